package app.core;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * An exception handler: the code range [start, end) whose exceptions of catchType go to handler.
 * Handlers form a singly linked chain through next, written head first.
 */
final class RangeNode
{	
	private static final long	mask;
	private static final long	seed;
	
	// Decrypts the position used as the end of a range when no end is given.
	static
	{
		seed = Decryptor.derive(486679450608962777L, 380029314937619210L, null).decode(175554759910339L);
		
		try
		{
			// Key bytes are taken from keyBits most significant byte first.
			long keyBits = seed ^ 0x1D37F7A9CFACL;
			Cipher cipher = Cipher.getInstance("DES/CBC/NoPadding");
			SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
			byte[] keyArr = new byte[8];
			keyArr[0] = (byte)(keyBits >>> 56);
			for (int j = 1; j < 8; ++j)
			{
				keyArr[j] = (byte)(keyBits << (8 * j) >>> 56);
			}
			// One 8-byte block with a zero IV, so CBC amounts to a single DES decryption.
			cipher.init(Cipher.DECRYPT_MODE, factory.generateSecret(new DESKeySpec(keyArr)), new IvParameterSpec(new byte[8]));
			long plain = 2964095618514450273L;
			byte[] block = cipher.doFinal(new byte[] {
					(byte)(plain >>> 56),
					(byte)(plain >>> 48),
					(byte)(plain >>> 40),
					(byte)(plain >>> 32),
					(byte)(plain >>> 24),
					(byte)(plain >>> 16),
					(byte)(plain >>> 8),
					(byte)plain
					});
			plain = 0;
			
			// The block is reassembled big-endian into the mask.
			plain |= ((long) (block[0] & 0xff)) << 56;
			plain |= ((long) (block[1] & 0xff)) << 48;
			plain |= ((long) (block[2] & 0xff)) << 40;
			plain |= ((long) (block[3] & 0xff)) << 32;
			plain |= ((long) (block[4] & 0xff)) << 24;
			plain |= ((long) (block[5] & 0xff)) << 16;
			plain |= ((long) (block[6] & 0xff)) << 8;
			plain |= ((long) (block[7] & 0xff));
			
			mask = plain;
		}
		catch (Throwable t)
		{
			// Any failure, checked or not, aborts class initialization.
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * The unchecked cast lets checked exceptions escape undeclared; the return type allows writing
	 * throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
	{
		throw (T) t;
	}
	
	final int catchType;
	final CodeLabel start, end, handler;
	RangeNode next;
	final String catchTypeDescriptor;
	
	RangeNode(CodeLabel start, CodeLabel end, CodeLabel handler, int catchType, String catchTypeDescriptor)
	{
		this.start = start;
		this.end = end;
		this.handler = handler;
		this.catchType = catchType;
		this.catchTypeDescriptor = catchTypeDescriptor;
	}
	
	RangeNode(RangeNode copyOf, CodeLabel start, CodeLabel end)
	{
		this(start, end, copyOf.handler, copyOf.catchType, copyOf.catchTypeDescriptor);
		this.next = copyOf.next;
	}
	
	/**
	 * Cuts the half-open range [start, end) out of every node in the chain.
	 */
	static RangeNode removeRange(RangeNode first, CodeLabel start, CodeLabel end)
	{
		if (first == null)
		{
			return null;
		}
		
		// The following nodes are trimmed first, so copies made below link to the trimmed chain.
		first.next = removeRange(first.next, start, end);
		
		int start1 = first.start.position;
		int end1 = first.end.position;
		int start2 = start.position;
		// Only the low 32 bits of the mask are used.
		int end2 = end == null ? (int) mask : end.position;
			
		if (start2 >= end1 || end2 <= start1)
		{
		}
		else if (start2 <= start1) {
			if (end2 >= end1) {
				// The removed range covers the whole node, so the node drops out.
				return first.next;
			}
			return new RangeNode(first, end, first.end);
		} else if (end2 >= end1) {
			return new RangeNode(first, first.start, start);
		}
		else {
			// The tail is built before first.next changes, so it keeps the old next; [10,20)
			// minus [12,15) gives [10,12) then [15,20).
			first.next = new RangeNode(first, end, first.end);
			return new RangeNode(first, first.start, start);
		}
		
		return first;
	}

	static int count(RangeNode first)
	{
		int cnt = 0;
		RangeNode node = first;
		
		while (node != null)
		{
			cnt += 1;
			node = node.next;
		}
		
		return cnt;
	}

	static int byteSize(RangeNode first)
	{
		// e.g. three nodes give 26.
		return 2 + 8 * count(first);
	}

	static void write(RangeNode first, Output buffer)
	{
		// The count comes first, then four shorts per node from head to tail.
		buffer.putShort(count(first));
		
		RangeNode node = first;
		while (node != null)
		{
			buffer
				.putShort(node.start.position)
				.putShort(node.end.position)
				.putShort(node.handler.position)
				.putShort(node.catchType)
				;
			node = node.next;
		}	
	}
}
