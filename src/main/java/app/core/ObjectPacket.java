/*
 * Holds a value together with its codec, both fixed at construction. A static state is given a
 * default when the class loads, and resolveCode derives a code from it.
 */
package app.core;

public class ObjectPacket extends TutorialNode {

  private final Object value;
private final Codec codec;

private static int initState;

static {
      if (getInitState() == 0) setInitState(83);
}

public static int getInitState() {
    return initState;
}

public Object getValue() {
      return value;
   }

   public ObjectPacket(Context context, Codec codec, Object value) {
      super(context);
      this.codec = codec;
      this.value = value;
   }

   public Codec getCodec() {
      return codec;
   }

   public static void setInitState(int state) {
       ObjectPacket.initState = state;
   }

   public static int resolveCode() {
       int state = getInitState();
       // After the default is set at load the state is non-zero, so this returns 0. It returns 51
       // only after setInitState(0) has been called.
       return state == 0 ? 51 : 0;
   }
}
