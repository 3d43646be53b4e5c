/*
 * On bind, makes two int instruction nodes from the key's primary and secondary parts, both using
 * the same channel, and sets each into its own target.
 */
package app.core;

public class StepBinding extends BaseBinding {
   @Override
   public void bind(Session session, Callback callback) {
      this.firstTarget.set(this.firstPacket = new IntInsnNode(KeyUtil.primaryOf(this.key), this.channel));
      this.secondTarget.set(this.secondPacket = new IntInsnNode(KeyUtil.secondaryOf(this.key), this.channel));
   }

   public StepBinding(int id, String key) {
      super(id);
      this.key = key;
   }
}
