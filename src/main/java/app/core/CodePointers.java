package app.core;

/**
 * Code offsets and the attributes whose offsets are shifted together with them.
 */
class CodePointers {

  ExceptionTable exceptionTable;
  int codeStart;
  int codeEnd;
  int codeLimit;
  int codeSize;
  LineNumberTableAttribute lineNumbers;
  LocalVariableTableAttribute localVars;
  LocalVariableTableAttribute localVarTypes;
  StackMapTableAttribute stackMapFrames;
  StackMapAttribute stackMap;

  CodePointers(int codeStart, int codeEnd, int codeLimit, int codeSize, ExceptionTable exceptionTable, AttributeSource source) {
    this.codeStart = codeStart;
    this.codeEnd = codeEnd;
    this.codeLimit = codeLimit;
    this.codeSize = codeSize;
    this.exceptionTable = exceptionTable;
    // Any of these attributes may be absent and left null. Both shift methods skip the null ones.
    this.lineNumbers = (LineNumberTableAttribute) source.getAttribute("LineNumberTable");
    this.localVars = (LocalVariableTableAttribute) source.getAttribute("LocalVariableTable");
    this.localVarTypes = (LocalVariableTableAttribute) source.getAttribute("LocalVariableTypeTable");
    this.stackMapFrames = (StackMapTableAttribute) source.getAttribute("StackMapTable");
    this.stackMap = (StackMapAttribute) source.getAttribute("StackMap");
  }

  /**
   * Offsets after from move by delta. An offset equal to from moves only when firstIsOK is true.
   * Example: from=10, delta=3 turns 12 into 15, leaves 8 alone, and turns 10 into 13 only with
   * firstIsOK.
   */
  void shiftOffsets(int from, int delta, boolean firstIsOK) throws BadBytecodeException {
    if ((from < codeStart) || ((from == codeStart) && firstIsOK)) {
      codeStart += delta;
    }
    if ((from < codeEnd) || ((from == codeEnd) && firstIsOK)) {
      codeEnd += delta;
    }
    if ((from < codeLimit) || ((from == codeLimit) && firstIsOK)) {
      codeLimit += delta;
    }
    if ((from < codeSize) || ((from == codeSize) && firstIsOK)) {
      codeSize += delta;
    }
    // The exception table and each present table are shifted with the same from, delta and
    // firstIsOK, so they stay aligned with the bounds above.
    exceptionTable.shift(from, delta, firstIsOK);
    if (lineNumbers != null) {
      lineNumbers.shiftPcs(from, delta, firstIsOK);
    }
    if (localVars != null) {
      localVars.shiftEntries(from, delta, firstIsOK);
    }
    if (localVarTypes != null) {
      localVarTypes.shiftEntries(from, delta, firstIsOK);
    }
    if (stackMapFrames != null) {
      stackMapFrames.shiftAttributes(from, delta, firstIsOK);
    }
    if (stackMap != null) {
      stackMap.insertFrames(from, delta, firstIsOK);
    }
  }

  /**
   * Only the stack map attributes move here. The code bounds, exception table, line numbers and local
   * variable tables keep their offsets.
   */
  void adjustFrames(int from, int delta) throws BadBytecodeException {
    if (stackMapFrames != null) {
      stackMapFrames.shiftOffsets(from, delta);
    }
    if (stackMap != null) {
      stackMap.shiftFrames(from, delta);
    }
  }
}
