/*
 * Base for branch records that keep their original and current positions and move when bytes are
 * inserted ahead of them. computeOffset applies the matching rule to a branch span, growing or
 * shrinking its length depending on where the insertion point falls.
 */
package app.core;

abstract class JumpInstruction {
	int origin;
	int position;
	
	abstract int encode(int offset, byte[] operand, int index, byte[] opcode) throws BadBytecodeException;
	
	JumpInstruction(int position) {
		origin = position;
		this.position = position;
		}

	void seek(int limit, int offset, boolean direction) {
        try {
            // Moves only when limit lies before position, or exactly at it with direction true;
            // e.g. position 10 with limit 4 becomes 10 + offset, while limit 12 leaves it at 10.
            if (((limit >= position) && ((limit != position) || !direction))) return;
            position += offset;
        } catch (BadBytecodeException e) {
            throw e;
            }
		}

	int getSize() {
		return 0;
		}

	// shifts length by adjustment depending on where limit lies relative to the range offset..offset+length
	static int computeOffset(int offset, int length, int limit, int adjustment, boolean direction) {
		int size = offset + length;
        try {
    		if ((offset < limit)) {
                if ((limit >= size) && (!direction || (limit != size))) return length;
                length = length + adjustment;
    			return length;
            }
            // With limit 10 at the span's start, offset 10 and length 5: direction true returns 5,
            // and direction false returns 5 + adjustment.
            if (offset == limit) {
                if ((size < limit) && direction) return length - adjustment;
                if ((limit >= size) || direction) return length;
                return length + adjustment;
            }
            // Limit before the start, e.g. limit 4 with offset 10 and length 5: the span ends
            // after limit, so it keeps its length of 5.
            if ((size >= limit) && (direction || (limit != size))) return length;
            return length - adjustment;
        } catch (BadBytecodeException e) {
            throw e;
            }
		}
	
	boolean isWide() {
		return false;
		}

	int getLength() {
		return 0;
		}
	}
