package app.core;

public class TypeInsnNode extends AbstractInsnNode
{
   public String text;

   @Override
   public void accept(RenderContext context)
   {
      context.visitTypeInsn(nodeType, text);
      
      acceptExtras(context);
   }

   public TypeInsnNode(int value, String str)
   {
      super(value);
      
      this.text = str;
   }
}
