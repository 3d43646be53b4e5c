#version 120
// color over the rect (x, y, w, h) with corners rounded by spread, fading out over blur units
// outside it.
varying vec2 pos;
uniform vec4 rect;
uniform float blur;
uniform float spread;
uniform vec4 color;

void main() {
    vec2 hs = rect.zw * 0.5;
    vec2 q = abs(pos - rect.xy - hs) - hs + spread;
    float dist = min(max(q.x, q.y), 0.0) + length(max(q, 0.0)) - spread;
    float a = blur > 0.0 ? 1.0 - smoothstep(0.0, blur, dist) : step(dist, 0.0);
    gl_FragColor = vec4(color.rgb, color.a * a);
}
