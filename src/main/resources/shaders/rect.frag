#version 120
// The bound tex, cut to the inner bounds (x1, y1, x2, y2) grown by radius with round
// corners; the edge fades out over softness units.
varying vec2 pos;
uniform sampler2D tex;
uniform vec4 rect;
uniform float radius;
uniform float softness;

void main() {
    vec2 q = abs(pos - (rect.xy + rect.zw) * 0.5) - (rect.zw - rect.xy) * 0.5;
    float dist = min(max(q.x, q.y), 0.0) + length(max(q, 0.0)) - radius;
    float a = softness > 0.0 ? 1.0 - smoothstep(0.0, softness, dist) : step(dist, 0.0);
    vec4 c = texture2D(tex, gl_TexCoord[0].st) * gl_Color;
    gl_FragColor = vec4(c.rgb, c.a * a);
}
