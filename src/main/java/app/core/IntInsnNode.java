/*
 * Emits an opcode with one int operand, read from the public field at accept time, then the base
 * node's extras.
 */
package app.core;

public class IntInsnNode extends AbstractInsnNode
{
   public int operand;
   
   @Override
   public void accept(RenderContext context)
   {
      context.visitIntInsn(this.opcode, this.operand);
      
      acceptExtras(context);
   }

   public IntInsnNode(int opcode, int operand)
   {
      super(opcode);
      
      this.operand = operand;
   }
}
