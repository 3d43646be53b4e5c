package app.core;

public class ValuePair {

    public String name;
    public int count;

    public ValuePair(String name, int count) {
        this.name = name;
        this.count = count;
    }

    /**
     * Passes the name and count to the context as one entry.
     */
    public void writeTo(RenderContext context) {
        context.visitMultiANewArrayInsn(this.name, this.count);
    }
}
