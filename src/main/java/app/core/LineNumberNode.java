/*
 * Ties a source line to its start node's label, creating that label if absent. The opcode is -1,
 * and accept emits no extras.
 */
package app.core;

public class LineNumberNode extends AbstractInsnNode
{
   public int         line;
   public LabelNode start;
   
   @Override
   public void accept(RenderContext context)
   {
      context.visitLineNumber(line, start.getLabel());
   }
   
   public LineNumberNode(int line, LabelNode start)
   {
      super(-1);
      
      this.line = line;
      this.start = start;
   }
}
