/*
 * An instruction node with one type operand, replayed to a RenderContext as visitTypeInsn,
 * followed by acceptExtras.
 */
package app.core;

public class TypeInsnNode extends AbstractInsnNode
{
   public String desc;

   @Override
   public void accept(RenderContext context)
   {
      context.visitTypeInsn(opcode, desc);
      
      acceptExtras(context);
   }

   public TypeInsnNode(int opcode, String desc)
   {
      super(opcode);
      
      this.desc = desc;
   }
}
