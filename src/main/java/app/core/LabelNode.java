/*
 * Marks a position with a CodeLabel that is created on the first getLabel call and kept until
 * clear. Jumps and line numbers that name the same node therefore share one label.
 */
package app.core;

public class LabelNode extends AbstractInsnNode
{
   private CodeLabel label;
   
   @Override
   public void accept(RenderContext context)
   {
      // Unlike the instruction nodes, this emits no extras after the label.
      context.visitLabel(getLabel());
   }

   public void clear()
   {
      // After clear, the next getLabel creates a different label.
      this.label = null;
   }

   public LabelNode(CodeLabel label)
   {
      super(-1);
      
      this.label = label;
   }
   
   public LabelNode()
   {
      super(-1);
   }
   
   public CodeLabel getLabel()
   {
      
      try
      {
         if (label == null)
         {
            label = new CodeLabel();
         }
      }
      catch (WrappedException e)
      {
         throw rethrow(e);
      }
      
      return label;
   }

   private static WrappedException rethrow(WrappedException e)
   {
      return e;
   }
}
