#version 120
// Outline of the inner bounds (x1, y1, x2, y2) grown by params.x with round corners: a band
// params.y wide inside that edge, fading out over params.z units.
varying vec2 pos;
uniform vec4 rect;
uniform vec3 params;

void main() {
    vec2 q = abs(pos - (rect.xy + rect.zw) * 0.5) - (rect.zw - rect.xy) * 0.5;
    float dist = min(max(q.x, q.y), 0.0) + length(max(q, 0.0)) - params.x;
    float band = abs(dist + params.y * 0.5) - params.y * 0.5;
    float a = params.z > 0.0 ? 1.0 - smoothstep(0.0, params.z, band) : step(band, 0.0);
    gl_FragColor = vec4(gl_Color.rgb, gl_Color.a * a);
}
