/*
 * Conditional jump that, in mode 2, is rewritten as the inverted condition jumping over a wide
 * goto that carries the original target.
 */
package app.core;

class IfNullInstruction extends OpcodeInstruction {
	
	@Override
	int getLength() {
        try {
            // Mode 2 yields 8 - 3 = 5 extra bytes; every other mode yields 0.
            return (mode == 2 ? 8-3 : 0);
        } catch (BadBytecodeException e) {
            throw e;
            }
		}

	@Override
	void emit(int opcodeAddr, byte[] opcode, int opcodeLen, byte[] operand) {
		int oldOp = opcode[opcodeAddr] & 0xFF;
		int newOp = flipOpcode(oldOp);
    	operand[opcodeLen] = (byte)newOp;			//put modified opcode
		operand[opcodeLen + 1] = 0;					//branch offset high byte
		operand[opcodeLen + 2] = 8;					//branch offset low byte: skip 8 bytes
		operand[opcodeLen + 3] = (byte) 200;			//goto_w opcode
		// Three is subtracted because the wide goto starts three bytes after the rewritten
		// condition, and the offset is measured from the goto.
		ByteArrayUtils.writeInt(branchOffset-3, operand, opcodeLen + 4);	
		}
	
	/**
	 * Swaps 198 and 199; other opcodes are paired upward from 153, so an even distance from 153
	 * goes up one and an odd distance goes down one, e.g. 153 becomes 154 and 154 becomes 153.
	 */
	int flipOpcode(int oldOp) {
        try {
            if (oldOp == 198) return 199;
            if (oldOp == 199) return 198;
            if ((oldOp - 153 & 1) == 0) return oldOp + 1;
            return oldOp - 1;
        } catch (BadBytecodeException e) {
            throw e;
		}
		}

	IfNullInstruction(int pos, int op) {
		super(pos, op);
		}

	}
