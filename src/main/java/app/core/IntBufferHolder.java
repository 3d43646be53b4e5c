/*
 * Holds one static int array shared by every instance, each built with the INT_BUFFER channel
 * type; class initialisation installs a three-element array while none is set.
 */
package app.core;

public class IntBufferHolder extends Settings2
{
    private static int[] buffer;

    public IntBufferHolder()
    {
        super(ChannelType.INT_BUFFER);
    }

    public static void setBuffer(int[] value)
    {
        buffer = value;
    }

    public static int[] getBuffer()
    {
        return buffer;
    }

    static
    {
        if (getBuffer() == null)
        {
            setBuffer(new int[3]);
        }
    }
}
