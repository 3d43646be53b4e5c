package app.core;

public class FieldInsnNode extends AbstractInsnNode
{
   public String first;
   public String second;
   public String third;
   
   public FieldInsnNode(int nodeType, String str1, String str2, String str3)
   {
      super(nodeType);
      
      first  = str1;
      second = str2;
      third  = str3;
   }

   @Override
   public void accept(RenderContext context)
   {
      context.visitFieldInsn(nodeType, first, second, third);
      
      acceptExtras(context);
   }
}
