package app.core;

import java.nio.FloatBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Collects 2D vertices into a buffer and draws them as one client-side vertex array.
 * allocate(capacity, mode, size): room for capacity floats, drawn as GL primitive mode (7 is
 * GL_QUADS) with size floats per vertex.
 */
public class VertexBuilder {
    private FloatBuffer buffer;
    private int mode;
    private int size;

    public void allocate(int capacity, int mode, int size) {
        this.buffer = BufferUtils.createFloatBuffer(capacity);
        this.mode = mode;
        this.size = size;
    }

    public void begin() {
        this.buffer.clear();
    }

    public void vertex(float x, float y) {
        this.buffer.put(x).put(y);
    }

    public void draw() {
        int count = this.buffer.position() / this.size;
        this.buffer.flip();
        GL11.glEnableClientState(GL11.GL_VERTEX_ARRAY);
        GL11.glVertexPointer(this.size, GL11.GL_FLOAT, 0, this.buffer);
        GL11.glDrawArrays(this.mode, 0, count);
        GL11.glDisableClientState(GL11.GL_VERTEX_ARRAY);
    }
}
