#version 120
// The current colour over the rect (x, y, w, h), fading out over 12 units outside it.
varying vec2 pos;
uniform vec4 rect;

void main() {
    vec2 q = abs(pos - rect.xy - rect.zw * 0.5) - rect.zw * 0.5;
    float dist = min(max(q.x, q.y), 0.0) + length(max(q, 0.0));
    gl_FragColor = vec4(gl_Color.rgb, gl_Color.a * (1.0 - smoothstep(0.0, 12.0, dist)));
}
