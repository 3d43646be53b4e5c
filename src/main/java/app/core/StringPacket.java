package app.core;

public class StringPacket extends AbstractInsnNode
{
   public String text;

   @Override
   public void accept(RenderContext context)
   {
      context.visitString(nodeType, text);
      
      acceptExtras(context);
   }

   public StringPacket(int value, String str)
   {
      super(value);
      
      this.text = str;
   }
}
