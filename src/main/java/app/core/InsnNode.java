package app.core;

public class InsnNode extends AbstractInsnNode
{
   public InsnNode(int nodeType)
   {
      super(nodeType);
   }

   @Override
   public void accept(RenderContext context)
   {
      context.visitInsn(nodeType);
      
      acceptExtras(context);
   }
}
