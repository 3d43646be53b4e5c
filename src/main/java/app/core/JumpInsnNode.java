package app.core;

public class JumpInsnNode extends AbstractInsnNode
{
   public LabelNode item;

   @Override
   public void accept(RenderContext context)
   {
      context.visitJumpInsn(nodeType, item.getContainer());
      
      acceptExtras(context);
   }

   public JumpInsnNode(int value, LabelNode itemPacket)
   {
      super(value);
      
      this.item = itemPacket;
   }
}
