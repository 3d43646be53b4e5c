package app.core;

/**
 * A branch with a two-byte offset at position. mode 0: the offset fits; 1: it no longer fits
 * in 16 bits; 2: the branch has been widened and emit writes its wide form.
 */
abstract class OpcodeInstruction extends JumpInstruction {
	int branchOffset;
	int mode;

	OpcodeInstruction(int position, int branchOffset) {
		super(position);
		this.branchOffset = branchOffset;
		}

	@Override
	void seek(int limit, int offset, boolean direction) {
		branchOffset = computeOffset(position, branchOffset, limit, offset, direction);
		super.seek(limit, offset, direction);
		if (mode == 0 && (branchOffset < Short.MIN_VALUE || Short.MAX_VALUE < branchOffset))
			mode = 1;
		}

	/** A branch that no longer fits is widened; true when that happened now. */
	boolean expand() {
		if (mode != 1)
			return false;
		mode = 2;
		return true;
		}

	@Override
	boolean isWide() {
		return mode != 0;
		}

	/** Writes the branch at opcode[index] from the one at operand[offset]; returns 3, the old length. */
	@Override
	int encode(int offset, byte[] operand, int index, byte[] opcode) {
		if (mode == 2) {
			emit(offset, operand, index, opcode);
		} else {
			opcode[index] = operand[offset];
			ByteArrayUtils.writeShort(branchOffset, opcode, index + 1);
			}
		return 3;
		}

	abstract void emit(int opcodeAddr, byte[] opcode, int opcodeLen, byte[] operand);
	}
