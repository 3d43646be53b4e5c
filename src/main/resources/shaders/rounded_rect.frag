#version 120
// Rect of inner bounds (x1, y1, x2, y2) grown by radius with round corners; the corners whose
// bit is set in sides (1 top left, 2 top right, 4 bottom right, 8 bottom left) are round. The
// edge fades out over softness units.
varying vec2 pos;
uniform vec4 rect;
uniform float radius;
uniform float softness;
uniform float sides;

void main() {
    vec2 d = pos - (rect.xy + rect.zw) * 0.5;
    float bit = d.x < 0.0 ? (d.y < 0.0 ? 1.0 : 8.0) : (d.y < 0.0 ? 2.0 : 4.0);
    float r = mod(floor(sides / bit), 2.0) > 0.5 ? radius : 0.0;
    vec2 q = abs(d) - (rect.zw - rect.xy) * 0.5 - radius + r;
    float dist = min(max(q.x, q.y), 0.0) + length(max(q, 0.0)) - r;
    float a = softness > 0.0 ? 1.0 - smoothstep(0.0, softness, dist) : step(dist, 0.0);
    gl_FragColor = vec4(gl_Color.rgb, gl_Color.a * a);
}
