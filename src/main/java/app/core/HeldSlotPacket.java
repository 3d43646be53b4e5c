/*
 * Packet carrying one held-slot number, written and read as a VarInt so that read restores exactly
 * what write sent.
 */
package app.core;

public class HeldSlotPacket implements Packet {
   private int heldSlot;

   @Override
   public void write(PacketBuffer buffer) {
      buffer.writeVarInt(this.heldSlot);
   }

   public int getHeldSlot() {
      return this.heldSlot;
   }

   /**
    * Leaves heldSlot at 0 until read fills it.
    */
   public HeldSlotPacket() {
   }

   public HeldSlotPacket(int heldSlot) {
      this.heldSlot = heldSlot;
   }

   @Override
   public void read(PacketBuffer buffer) {
      this.heldSlot = buffer.readVarInt();
   }
}
