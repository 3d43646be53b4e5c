package app.core;

// Holds a shared int array.
public class SharedIntBuffer {
    private static int[] buffer = new int[1];

    /**
     * The live array is returned, so writes through it are visible to every holder.
     */
    public static int[] getBuffer() {
        return buffer;
    }

    public static void setBuffer(int[] b) {
        buffer = b;
    }
}
