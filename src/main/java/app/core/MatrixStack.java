/*
 * Keeps a stack of transformation matrices, and every transform call edits only the top one. The
 * constructor pushes an identity and restore never pops the last entry, so currentMatrix always
 * has a matrix to return.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Deque;

public class MatrixStack {
    private final Deque<Matrix> stack = new ArrayDeque<Matrix>();

    public void translate(float x, float y, float z) {
        this.currentMatrix().translate(x, y, z);
    }

    /**
     * Pushes a fresh identity rather than a copy of the top, so transforms after save start from
     * identity.
     */
    public void save() {
        this.stack.push(new Matrix().loadIdentity());
    }

    public void scale(float x, float y, float z) {
        this.currentMatrix().scale(x, y, z);
    }

    public void rotate(float degrees, float x, float y, float z) {
        this.currentMatrix().rotate(degrees, x, y, z);
    }

    public Matrix currentMatrix() {
        return this.stack.peek();
    }

    public void loadIdentity() {
        this.currentMatrix().loadIdentity();
    }

    /**
     * Leaves the base matrix in place, so extra restore calls do nothing.
     */
    public void restore() {
        if (this.stack.size() > 1) {
            this.stack.pop();
        }
    }

    public void multiply(Matrix m) {
        this.currentMatrix().multiply(m);
    }

    public void transform(float m0, float m1, float m2, float m3, float m4, float m5) {
        this.currentMatrix().transform(m0, m1, m2, m3, m4, m5);
    }

    public MatrixStack() {
        this.stack.push(new Matrix().loadIdentity());
    }

    public void rotateZ(float degrees) {
        this.currentMatrix().rotateZ(degrees);
    }
}
