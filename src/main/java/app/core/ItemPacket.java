package app.core;

public class ItemPacket extends AbstractInsnNode
{
   public ContainerPacket item;

   @Override
   public void accept(RenderContext context)
   {
      context.visitTarget(nodeType, item.getContainer());
      
      acceptExtras(context);
   }

   public ItemPacket(int value, ContainerPacket itemPacket)
   {
      super(value);
      
      this.item = itemPacket;
   }
}
