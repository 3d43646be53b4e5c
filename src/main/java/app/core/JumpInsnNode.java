/*
 * Emits a jump to its target node's label, which getLabel creates on first use, then the base
 * node's extras.
 */
package app.core;

public class JumpInsnNode extends AbstractInsnNode
{
   public LabelNode label;

   @Override
   public void accept(RenderContext context)
   {
      context.visitJumpInsn(opcode, label.getLabel());
      
      acceptExtras(context);
   }

   public JumpInsnNode(int opcode, LabelNode label)
   {
      super(opcode);
      
      this.label = label;
   }
}
