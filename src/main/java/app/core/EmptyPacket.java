package app.core;

public class EmptyPacket extends AbstractInsnNode
{
   public EmptyPacket(int nodeType)
   {
      super(nodeType);
   }

   @Override
   public void accept(RenderContext context)
   {
      context.visitPlain(nodeType);
      
      acceptExtras(context);
   }
}
