/*
 * Builds one GL program from shape.vert and a named fragment shader and keeps its id in program,
 * where 0 means the link failed. begin() and end() bind the program for drawing, and subclass
 * setters go through uniform(). With id 0, begin() returns false and uniform() does nothing.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

/**
 * A GLSL program built from the shared vertex shader and /shaders/NAME.frag. The shapes are
 * drawn as quads in GUI units; the fragment shader gets that position as pos, so its uniforms
 * are in the same units. Uniforms may be set before or after begin().
 */
public class ShaderProgram {
    private final int program;

    public ShaderProgram(String name) {
        int vertex = compile(GL20.GL_VERTEX_SHADER, read("shape.vert"));
        int fragment = compile(GL20.GL_FRAGMENT_SHADER, read(name + ".frag"));
        int id = GL20.glCreateProgram();
        GL20.glAttachShader(id, vertex);
        GL20.glAttachShader(id, fragment);
        GL20.glLinkProgram(id);
        // On a failed link the log is printed and the program is deleted, which leaves id 0.
        if (GL20.glGetProgrami(id, GL20.GL_LINK_STATUS) == GL11.GL_FALSE) {
            System.err.println("shader " + name + ": " + GL20.glGetProgramInfoLog(id));
            GL20.glDeleteProgram(id);
            id = 0;
        }
        // The shaders are deleted either way, since GL keeps attached shaders until their program
        // is deleted.
        GL20.glDeleteShader(vertex);
        GL20.glDeleteShader(fragment);
        this.program = id;
    }

    public boolean isReady() {
        return this.program != 0;
    }

    public boolean begin() {
        if (!isReady()) {
            return false;
        }
        GL20.glUseProgram(this.program);
        return true;
    }

    public void end() {
        GL20.glUseProgram(0);
    }

    protected void uniform(String name, float... values) {
        if (!isReady()) {
            return;
        }
        // Saving and restoring the bound program lets uniforms be set inside or outside begin()
        // and end() without changing which program is bound.
        int previous = GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM);
        GL20.glUseProgram(this.program);
        int location = GL20.glGetUniformLocation(this.program, name);
        // Any count other than 1 to 3 goes to glUniform4f, which reads exactly four values.
        switch (values.length) {
            case 1: GL20.glUniform1f(location, values[0]); break;
            case 2: GL20.glUniform2f(location, values[0], values[1]); break;
            case 3: GL20.glUniform3f(location, values[0], values[1], values[2]); break;
            default: GL20.glUniform4f(location, values[0], values[1], values[2], values[3]); break;
        }
        GL20.glUseProgram(previous);
    }

    private static String read(String file) {
        // getResourceAsStream gives null for a missing file, so that NullPointerException is
        // caught along with read errors, and both become IllegalStateException.
        try (InputStream in = ShaderProgram.class.getResourceAsStream("/shaders/" + file)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        catch (IOException | NullPointerException e) {
            throw new IllegalStateException("missing shader " + file, e);
        }
    }

    private static int compile(int type, String source) {
        int shader = GL20.glCreateShader(type);
        GL20.glShaderSource(shader, source);
        GL20.glCompileShader(shader);
        // A compile error is only logged. The link then fails, and the constructor leaves id 0.
        if (GL20.glGetShaderi(shader, GL20.GL_COMPILE_STATUS) == GL11.GL_FALSE) {
            System.err.println("shader: " + GL20.glGetShaderInfoLog(shader));
        }
        return shader;
    }
}
