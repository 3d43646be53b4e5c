#version 120
// Disc of the given radius around center whose edge fades out over its last thickness units;
// filled with the current colour, times the bound texture when textured is 1.
varying vec2 pos;
uniform sampler2D tex;
uniform float textured;
uniform float radius;
uniform float thickness;
uniform vec2 center;

void main() {
    float a = 1.0 - smoothstep(radius - thickness, radius, distance(pos, center));
    vec4 c = textured > 0.5 ? texture2D(tex, gl_TexCoord[0].st) * gl_Color : gl_Color;
    gl_FragColor = vec4(c.rgb, c.a * a);
}
