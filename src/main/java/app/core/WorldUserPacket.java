/*
 * Packet that sends a world action with a list of user ids. The layout is the enum, then a varint
 * count, then one long per user. Factories exist for the ADD and CHANGED_WORLD actions.
 */
package app.core;

import java.util.Arrays;

public class WorldUserPacket implements Packet
{
	private WorldAction action;
	private long[] users;

	@Override
	public void read(PacketBuffer buf) {
		action = buf.readEnum(WorldAction.class);
		
		int count = buf.readVarInt();
		// A negative count is rejected before any array is allocated.
		if (count < 0) {
			throw new IllegalArgumentException("Negative user count: " + count);
		}
		// The array starts at no more than 16 slots and doubles, capped at count, as reads fill
		// it. A count of 40 grows 16, 32, 40. A large claimed count therefore allocates only as
		// far as longs are actually read.
		long[] read = new long[Math.min(count, 16)];
		for (int i = 0 ; i < count ; i++) {
			if (i == read.length) {
				read = Arrays.copyOf(read, (int) Math.min(count, read.length * 2L));
			}
			read[i] = buf.readLong();
		}
		users = read;
	}

	@Override
	public void write(PacketBuffer buf) {
		buf.writeEnum(action);
		// The count written is users.length, so users must be set before write.
		buf.writeVarInt(users.length);
		for (long l : users) {
			buf.writeLong(l);
		}
	}
	
	public WorldUserPacket()
	{
	}
	
	private WorldUserPacket(WorldAction action, long[] users)
	{
		this.action = action;
		this.users = users;
	}
	
	public static WorldUserPacket add(long[] users)
	{
		return new WorldUserPacket(WorldAction.ADD, users);
	}
	
	public static WorldUserPacket changedWorld(long[] users)
	{
		return new WorldUserPacket(WorldAction.CHANGED_WORLD, users);
	}
	
	public long[] getUsers()
	{
		return users;
	}
	
	public WorldAction getAction()
	{
		return action;
	}
	
	private static String tag;
	
	static {
		if (getTag() == null) {
			setTag("x3xmGb");
		}
	}
	
	public static String getTag()
	{
		return tag;
	}
	
	public static void setTag(String tag)
	{
		WorldUserPacket.tag = tag;
	}

}
