package app.core;

public class JumpInsnNode extends AbstractInsnNode
{
   public ContainerPacket item;

   @Override
   public void accept(RenderContext context)
   {
      context.visitTarget(nodeType, item.getContainer());
      
      acceptExtras(context);
   }

   public JumpInsnNode(int value, ContainerPacket itemPacket)
   {
      super(value);
      
      this.item = itemPacket;
   }
}
