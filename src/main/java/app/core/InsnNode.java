/*
 * Emits a bare opcode with no operand, then any extras the base node carries.
 */
package app.core;

public class InsnNode extends AbstractInsnNode
{
   public InsnNode(int opcode)
   {
      super(opcode);
   }

   @Override
   public void accept(RenderContext context)
   {
      context.visitInsn(opcode);
      
      acceptExtras(context);
   }
}
