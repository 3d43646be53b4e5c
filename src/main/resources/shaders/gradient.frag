#version 120
// Disc of the given radius around center, edge fading over softness units, its alpha sweeping
// from 0 to full once around from angle (degrees, y down).
varying vec2 pos;
uniform float radius;
uniform float softness;
uniform float angle;
uniform vec2 center;

void main() {
    vec2 d = pos - center;
    float a = softness > 0.0 ? 1.0 - smoothstep(radius - softness, radius, length(d)) : step(length(d), radius);
    float sweep = mod(degrees(atan(d.y, d.x)) - angle + 720.0, 360.0) / 360.0;
    gl_FragColor = vec4(gl_Color.rgb, gl_Color.a * a * sweep);
}
