#version 120
// pos is the vertex in the units the quad was given in (GUI units), the unit of every uniform.
varying vec2 pos;

void main() {
    pos = gl_Vertex.xy;
    gl_TexCoord[0] = gl_MultiTexCoord0;
    gl_FrontColor = gl_Color;
    gl_Position = gl_ModelViewProjectionMatrix * gl_Vertex;
}
