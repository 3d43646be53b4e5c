/*
 * Carries a ping made of a target type, a sender id and a position. read must take the fields in
 * the same order write emits them: the enum, the long, then the position's own encoding.
 */
package app.core;

public class PingPacket implements Packet
{
   private static String token;

   /**
    * Leaves every field empty for read to fill; write dereferences pingData, so it needs read or
    * the three-argument constructor first.
    */
   public PingPacket()
   {
   }

   public PingPacket(TargetType target, long sender, PingPosition request)
   {
      targetType = target;
      senderId = sender;
      pingData = request;
   }

   private TargetType targetType;
   private long       senderId;
   private PingPosition  pingData;

   public TargetType getTargetType()
   {
      return targetType;
   }

   public PingPosition getPingData()
   {
      return pingData;
   }

   public long getSenderId()
   {
      return senderId;
   }

   @Override
   public void read(PacketBuffer buffer)
   {
      targetType = buffer.readEnum(TargetType.class);
      senderId   = buffer.readLong();
      pingData   = new PingPosition(buffer);
   }

   @Override
   public void write(PacketBuffer buffer)
   {
      buffer.writeEnum(targetType);
      buffer.writeLong(senderId);
      pingData.write(buffer);
   }

   static
   {
      if (PingPacket.getToken() != null)
      {
         PingPacket.setToken("VASlOc");
      }
   }

   public static String getToken()
   {
      return token;
   }

   public static void setToken(String token)
   {
      PingPacket.token = token;
   }
}
