/*
 * Jump instruction that, in mode 2, rewrites its branch in a wide form written into the operand
 * buffer.
 */
package app.core;

class GotoInstruction extends OpcodeInstruction {
	@Override
	void emit(int opcodeAddr, byte[] opcode, int opcodeLen, byte[] operand) {
        try {
            // Source opcode 167 maps to 200 and any other opcode to 201; that opcode is written at
            // opcodeLen, followed by the four-byte branchOffset.
            int wideOp = ((opcode[opcodeAddr] & 0xFF) == 167 ? 200 : 201); //get wide opcode
            operand[opcodeLen] = (byte)wideOp;										//put opcode, for wide, instruction
    		ByteArrayUtils.writeInt(branchOffset, operand, opcodeLen + 1);	
        } catch (BadBytecodeException e) {
            throw e;
            }
		}
	
	@Override
	int getLength() {
        try {
            // Mode 2 yields 5 - 3 = 2 extra bytes; every other mode yields 0.
            return (mode == 2 ? 5-3 : 0);
        } catch (BadBytecodeException e) {
            throw e;
            }
		}
	
	GotoInstruction(int position, int length) {
		super(position, length);
		}
	}
