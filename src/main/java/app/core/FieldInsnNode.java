/*
 * A field-access instruction node: it keeps the opcode with the field's owner, name and
 * descriptor, and replays them into a RenderContext.
 */
package app.core;

public class FieldInsnNode extends AbstractInsnNode
{
   public String owner;
   public String name;
   public String desc;
   
   public FieldInsnNode(int opcode, String owner, String name, String desc)
   {
      super(opcode);
      
      this.owner = owner;
      this.name = name;
      this.desc = desc;
   }

   @Override
   public void accept(RenderContext context)
   {
      // The field visit goes out first, and the base class's extra step runs only after it.
      context.visitFieldInsn(opcode, owner, name, desc);
      
      acceptExtras(context);
   }
}
