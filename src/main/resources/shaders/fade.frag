#version 120
// One pass of a Gaussian blur of the bound texture (size pixels): along x when direction is 0,
// along y when it is 1, over radius pixels each side.
uniform sampler2D tex;
uniform float radius;
uniform vec2 size;
uniform float direction;

void main() {
    vec2 step1 = direction < 0.5 ? vec2(1.0 / size.x, 0.0) : vec2(0.0, 1.0 / size.y);
    float sigma = max(radius / 2.0, 0.5);
    vec4 sum = vec4(0.0);
    float total = 0.0;
    for (float i = -radius; i <= radius; i += 1.0) {
        float w = exp(-(i * i) / (2.0 * sigma * sigma));
        sum += texture2D(tex, gl_TexCoord[0].st + step1 * i) * w;
        total += w;
    }
    gl_FragColor = vec4(sum.rgb / total, 1.0);
}
