/*
 * Builds transforms by post-multiplying. Each of ortho, perspective, translate, scale, rotate and
 * transform fills a fresh identity matrix and multiplies it onto the right of this one, so the
 * last call is the first applied to a vertex. Entry (row, col) lives at m[col * 4 + row].
 */
package app.core;

import java.nio.FloatBuffer;

/**
 * A 4x4 float matrix, column-major as GL takes it. Every operation changes this matrix and
 * returns it.
 */
public class Matrix {
    private final float[] m = new float[16];

    public Matrix identity() {
        // All entries are cleared first, because a matrix reused after other calls would otherwise
        // keep its off-diagonal values.
        java.util.Arrays.fill(m, 0.0f);
        m[0] = m[5] = m[10] = m[15] = 1.0f;
        return this;
    }

    public Matrix loadIdentity() {
        return identity();
    }

    public FloatBuffer get(FloatBuffer buffer) {
        // Writes all 16 floats, then flips the buffer so it can be read from position 0. The
        // buffer needs room for 16 floats.
        buffer.put(m).flip();
        return buffer;
    }

    /** this = this * other. */
    public Matrix multiply(Matrix other) {
        // The sums read m throughout the loop, and other may be this matrix, so results go to a
        // temporary array until every sum is done.
        float[] r = new float[16];
        for (int c = 0; c < 4; c++) {
            for (int row = 0; row < 4; row++) {
                float sum = 0.0f;
                for (int k = 0; k < 4; k++) {
                    sum += m[k * 4 + row] * other.m[c * 4 + k];
                }
                r[c * 4 + row] = sum;
            }
        }
        System.arraycopy(r, 0, m, 0, 16);
        return this;
    }

    public Matrix ortho(float left, float right, float bottom, float top, float near, float far) {
        Matrix o = new Matrix().identity();
        // For left 0 and right 800, m[0] is 0.0025 and m[12] is -1, which maps x 0 to -1 and x 800
        // to 1.
        o.m[0] = 2.0f / (right - left);
        o.m[5] = 2.0f / (top - bottom);
        o.m[10] = -2.0f / (far - near);
        o.m[12] = -(right + left) / (right - left);
        o.m[13] = -(top + bottom) / (top - bottom);
        o.m[14] = -(far + near) / (far - near);
        return multiply(o);
    }

    /** Perspective of fovy degrees (vertical) over aspect, between near and far. */
    public Matrix perspective(float fovy, float aspect, float near, float far) {
        // f is the cotangent of half the vertical angle; for fovy 90, f is 1.
        float f = (float) (1.0 / Math.tan(Math.toRadians(fovy) / 2.0));
        Matrix p = new Matrix().identity();
        p.m[0] = f / aspect;
        p.m[5] = f;
        p.m[10] = (far + near) / (near - far);
        p.m[11] = -1.0f;
        p.m[14] = 2.0f * far * near / (near - far);
        p.m[15] = 0.0f;
        return multiply(p);
    }

    public Matrix translate(float x, float y, float z) {
        // The translation goes in the fourth column, m[12] to m[14].
        Matrix t = new Matrix().identity();
        t.m[12] = x;
        t.m[13] = y;
        t.m[14] = z;
        return multiply(t);
    }

    public Matrix scale(float x, float y, float z) {
        Matrix s = new Matrix().identity();
        s.m[0] = x;
        s.m[5] = y;
        s.m[10] = z;
        return multiply(s);
    }

    /** Turns by degrees about the axis (x, y, z). */
    public Matrix rotate(float degrees, float x, float y, float z) {
        // The axis is normalized, so its length does not matter; a zero axis divides by zero and
        // gives NaN entries.
        float len = (float) Math.sqrt(x * x + y * y + z * z);
        x /= len;
        y /= len;
        z /= len;
        float c = (float) Math.cos(Math.toRadians(degrees));
        float s = (float) Math.sin(Math.toRadians(degrees));
        float t = 1.0f - c;
        Matrix r = new Matrix().identity();
        r.m[0] = t * x * x + c;
        r.m[1] = t * x * y + s * z;
        r.m[2] = t * x * z - s * y;
        r.m[4] = t * x * y - s * z;
        r.m[5] = t * y * y + c;
        r.m[6] = t * y * z + s * x;
        r.m[8] = t * x * z + s * y;
        r.m[9] = t * y * z - s * x;
        r.m[10] = t * z * z + c;
        return multiply(r);
    }

    public Matrix rotateZ(float degrees) {
        return rotate(degrees, 0.0f, 0.0f, 1.0f);
    }

    /** Applies the 2D affine transform x' = a x + c y + e, y' = b x + d y + f. */
    public Matrix transform(float a, float b, float c, float d, float e, float f) {
        // a and b fill the first column, c and d the second, and e and f the translation column.
        Matrix t = new Matrix().identity();
        t.m[0] = a;
        t.m[1] = b;
        t.m[4] = c;
        t.m[5] = d;
        t.m[12] = e;
        t.m[13] = f;
        return multiply(t);
    }
}
