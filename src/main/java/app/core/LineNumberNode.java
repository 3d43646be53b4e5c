package app.core;

public class LineNumberNode extends AbstractInsnNode
{
   public int         value;
   public LabelNode item;
   
   @Override
   public void accept(RenderContext context)
   {
      context.visitLineNumber(value, item.getContainer());
   }
   
   public LineNumberNode(int value, LabelNode item)
   {
      super(-1);
      
      this.value = value;
      this.item  = item;
   }
}
