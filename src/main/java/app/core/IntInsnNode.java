package app.core;

public class IntInsnNode extends AbstractInsnNode
{
   public int value;
   
   @Override
   public void accept(RenderContext context)
   {
      context.visitIntInsn(this.nodeType, this.value);
      
      acceptExtras(context);
   }

   public IntInsnNode(int nodeType, int value)
   {
      super(nodeType);
      
      this.value = value;
   }
}
