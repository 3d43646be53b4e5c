package app.core;

public class LabelNode extends AbstractInsnNode
{
   private CodeLabel container;
   
   @Override
   public void accept(RenderContext context)
   {
      context.visitLabel(getContainer());
   }

   public void clear()
   {
      this.container = null;
   }

   public LabelNode(CodeLabel aabb)
   {
      super(-1);
      
      container = aabb;
   }
   
   public LabelNode()
   {
      super(-1);
   }
   
   public CodeLabel getContainer()
   {
      
      try
      {
         if (container == null)
         {
            container = new CodeLabel();
         }
      }
      catch (WrappedException e)
      {
         throw rethrow(e);
      }
      
      return container;
   }

   private static WrappedException rethrow(WrappedException e)
   {
      return e;
   }
}
