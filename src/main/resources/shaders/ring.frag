#version 120
// Ring around center: outer radius size.x, band size.y wide, both edges fading over thickness.
varying vec2 pos;
uniform vec2 size;
uniform float thickness;
uniform vec2 center;

void main() {
    float d = distance(pos, center);
    float outer = 1.0 - smoothstep(size.x - thickness, size.x, d);
    float inner = 1.0 - smoothstep(size.x - size.y - thickness, size.x - size.y, d);
    gl_FragColor = vec4(gl_Color.rgb, gl_Color.a * (outer - inner));
}
