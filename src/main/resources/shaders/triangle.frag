#version 120
// Arc around pivot: a band offset.y to either side of radius offset.x, edges fading over size
// units, from angle range.x (degrees, y down) sweeping range.y degrees (negative: the other way).
varying vec2 pos;
uniform vec2 offset;
uniform vec2 pivot;
uniform float size;
uniform vec2 range;

void main() {
    vec2 d = pos - pivot;
    float a = 1.0 - smoothstep(offset.y - size, offset.y, abs(length(d) - offset.x));
    float angle = mod(degrees(atan(d.y, d.x)), 360.0);
    float from = range.y < 0.0 ? range.x + range.y : range.x;
    float inside = step(mod(angle - from + 720.0, 360.0), abs(range.y));
    gl_FragColor = vec4(gl_Color.rgb, gl_Color.a * a * inside);
}
