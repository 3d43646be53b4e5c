/*
 * Tests the class-file toolkit against one class that is compiled at run time. The source has
 * annotations, a loop with a try/catch, a ternary inside a constructor argument, parameter
 * annotations and an inner class of a generic type. It is compiled once into a temporary
 * directory, and each test reads attributes of it through javassist. The tests check how the
 * toolkit decodes attributes, copies them into another constant pool with classes renamed, and
 * shifts code offsets around inserted bytes. Other tests build their input by hand: goto widening,
 * verifier type merging, instruction replay, exception range splitting and node lists.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.tools.ToolProvider;

import javassist.ClassPool;
import javassist.bytecode.ClassFile;
import javassist.bytecode.CodeAttribute;
import javassist.bytecode.MethodInfo;
import javassist.bytecode.StackMapTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClassFileToolkitTest {
    @TempDir
    static Path dir;
    /**
     * Parsed once in compile; the tests that shift offsets work on cloned attribute bytes, so this
     * class keeps its compiled data for every test.
     */
    static ClassFile sample;

    @BeforeAll
    static void compile() throws Exception {
        // Each part of the source feeds some test. Tag's elements cover an int, a string, a class,
        // an enum, an array and a nested annotation. loop has a backward branch and an exception
        // handler. spin's ternary puts a branch between new StringBuilder and its constructor
        // call, so frames hold an uninitialized object. boxed takes a generic inner-class
        // parameter, which gives a LocalVariableTypeTable entry.
        Files.writeString(dir.resolve("Sample.java"), String.join("\n",
                "import java.lang.annotation.*;",
                "@Retention(RetentionPolicy.RUNTIME) @interface Tag { int k(); String s(); Class<?> c(); ElementType e(); long[] arr(); Retention r(); }",
                "@Retention(RetentionPolicy.RUNTIME) @interface Mark { String value(); }",
                "class Box<T> { class In {} }",
                "@Tag(k = 3, s = \"hi\", c = String.class, e = ElementType.TYPE, arr = {1, 2}, r = @Retention(RetentionPolicy.CLASS))",
                "public class Sample {",
                "  static int loop(int n) {",
                "    int sum = 0;",
                "    for (int i = 0; i < n; i++) { sum += i; }",
                "    try { sum = sum / n; } catch (ArithmeticException e) { sum = -1; }",
                "    return sum;",
                "  }",
                "  static Object spin(int n, boolean b) {",
                "    while (n > 0) n--;",
                "    return new StringBuilder(b ? \"x\" : \"y\");",
                "  }",
                "  static void marked(@Mark(\"a\") int a, int b, @Mark(\"c\") String c) {}",
                "  static void boxed(Box<String>.In in) {}",
                "}"));
        // -g keeps the local variable tables that several tests read; a return code of 0 means
        // javac succeeded.
        int rc = ToolProvider.getSystemJavaCompiler().run(null, null, null, "-g", "-d", dir.toString(), dir.resolve("Sample.java").toString());
        assertEquals(0, rc);
        // javassist's ClassFile parses the class file bytes directly, with no ClassPool involved.
        sample = new ClassFile(new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(dir.resolve("Sample.class")))));
    }

    /**
     * Returns a fresh decoder over the class's RuntimeVisibleAnnotations bytes, with the toolkit's
     * ConstantPool around javassist's pool; tests call it again rather than keep one.
     */
    static AnnotationsAttribute annotations() {
        ConstantPool pool = new ConstantPool(sample.getConstPool());
        return new AnnotationsAttribute(pool, "RuntimeVisibleAnnotations", sample.getAttribute("RuntimeVisibleAnnotations").get());
    }

    @Test
    void annotationsDecodeToTheirSourceValues() {
        // javac writes Tag as LTag; because Sample has no package. Class and enum values print by
        // their dotted names, and the nested annotation prints by its descriptor.
        assertEquals("@LTag;(k=3, s=\"hi\", c=java.lang.String.class, e=java.lang.annotation.ElementType.TYPE, arr={1, 2}, "
                + "r=@Ljava/lang/annotation/Retention;(value=java.lang.annotation.RetentionPolicy.CLASS))", annotations().toString());
        // getElementValue returns a typed value node, so the cast to IntValue checks the decoded
        // kind as well as the number 3.
        AnnotationEntry tag = annotations().getAnnotations()[0];
        assertEquals(3, ((IntValue) tag.getElementValue("k")).getIntValue());
    }

    @Test
    void annotationsCopyIntoAnotherPoolWithTypesRenamed() {
        ConstantPool target = new ConstantPool("Other");
        // The map takes JVM slash names, and Tag matches by its bare name because it is in no
        // package.
        ClassAttribute copy = annotations().copyWithRemap(target, Map.of("Tag", "pkg/Renamed"));
        assertSame(target, copy.getConstantPool());
        // Only the annotation type's name may differ; every element value has to render
        // identically when read through the target pool.
        assertEquals(annotations().toString().replace("@LTag;", "@Lpkg/Renamed;"), copy.toString());
    }

    @Test
    void parameterAnnotationsCopyIntoAnotherPoolWithTypesRenamed() throws Exception {
        // marked has three parameters; only the first and the third carry @Mark.
        byte[] data = sample.getMethod("marked").getAttribute("RuntimeVisibleParameterAnnotations").get();
        AnnotationsAttribute source = new AnnotationsAttribute(new ConstantPool(sample.getConstPool()), "RuntimeVisibleParameterAnnotations", data);
        ConstantPool target = new ConstantPool("Other");
        ClassAttribute copy = source.copyWithRemap(target, Map.of("Mark", "x/Marked"));
        // The decoded table has one row per parameter, so the unannotated b leaves an empty row in
        // the middle.
        assertEquals("[[@Lx/Marked;(value=\"a\")], [], [@Lx/Marked;(value=\"c\")]]",
                java.util.Arrays.deepToString(new ValueDecoder(copy.getData(), target).getTable()));
    }

    @Test
    void resultReaderReadsTheIntAfterTheCodeHeader() throws Exception {
        ConstantPool pool = new ConstantPool(sample.getConstPool());
        CodeAttribute code = loop().getCodeAttribute();
        // The body mimics the start of a Code attribute: max_stack and max_locals as two-byte
        // words, then the four-byte code length, 8 bytes in all.
        byte[] body = java.nio.ByteBuffer.allocate(8).putShort((short) code.getMaxStack())
                .putShort((short) code.getMaxLocals()).putInt(code.getCodeLength()).array();
        ResultReader reader = new ResultReader(new MethodNode(loop()), null);
        // readResult gets a factory from attribute name to attribute and is expected to return the
        // int after the two words, here loop's code length.
        assertEquals(code.getCodeLength(), reader.readResult(n -> new ClassAttribute(pool, n, body)));
        // Six bytes end two bytes short of the length field, so reading has to fail with
        // SourceException.
        assertThrows(SourceException.class, () -> reader.readResult(n -> new ClassAttribute(pool, n, new byte[6])));
    }

    static MethodInfo loop() {
        return sample.getMethod("loop");
    }

    /**
     * Decodes one attribute of loop's Code attribute by name, working on a copy of its bytes so
     * shifts never touch the shared sample; any other name is read as a local variable table.
     */
    static <T extends ClassAttribute> T attribute(String name, ConstantPool pool) {
        byte[] data = loop().getCodeAttribute().getAttribute(name).get().clone();
        ClassAttribute a = switch (name) {
            case "LineNumberTable" -> new LineNumberTableAttribute(pool, data);
            case "StackMapTable" -> new StackMapTableAttribute(pool, data);
            default -> new LocalVariableTableAttribute(pool, name, data);
        };
        // The unchecked cast lets each caller receive the concrete attribute type it assigns the
        // result to.
        @SuppressWarnings("unchecked") T t = (T) a;
        return t;
    }

    @Test
    void codeAttributeShiftsEveryOffsetByAnInsertedGap() throws Exception {
        ConstantPool pool = new ConstantPool(sample.getConstPool());
        Map<String, ClassAttribute> attrs = new java.util.HashMap<>();
        // CodePointers gets these same objects through attrs::get, so the shift is expected to
        // update them in place; the later checks read them back from the map.
        for (String n : List.of("LineNumberTable", "LocalVariableTable", "StackMapTable"))
            attrs.put(n, attribute(n, pool));
        CodeAttribute code = loop().getCodeAttribute();
        ExceptionTable handlers = new ExceptionTable();
        javassist.bytecode.ExceptionTable table = code.getExceptionTable();
        // The toolkit's ExceptionTable receives loop's single handler, the catch of
        // ArithmeticException, as start, end, handler pc and catch type.
        handlers.add(table.startPc(0), table.endPc(0), table.handlerPc(0), table.catchType(0));
        int length = code.getCodeLength();
        // Each of the two instructions takes one byte, so offset 2 comes just after sum's
        // initialisation: sum's range starts at the gap and i's starts after it.
        int gap = 4, at = 2; // after "iconst_0; istore_1"
        CodePointers pointers = new CodePointers(0, at, at, length, handlers, attrs::get);
        // Frame offsets, local ranges and line start pcs are recorded before the shift so each can
        // be compared with its moved value.
        List<Integer> framesBefore = frameOffsets(attrs.get("StackMapTable").getData());
        LocalVariableTableAttribute locals = (LocalVariableTableAttribute) attrs.get("LocalVariableTable");
        int sumVar = indexOfName(locals, "sum"), nVar = indexOfName(locals, "n"), iVar = indexOfName(locals, "i");
        int sumStart = locals.getStartPc(sumVar), iStart = locals.getStartPc(iVar), nLength = locals.getLength(nVar);

        // LineNumberTable data is a two-byte count followed by four bytes per entry, whose first
        // two are start_pc, hence the read at 2 + 4 * i.
        int[] linesBefore = new int[ByteArrayUtils.readUnsignedShort(attrs.get("LineNumberTable").getData(), 0)];
        for (int i = 0; i < linesBefore.length; i++)
            linesBefore[i] = ByteArrayUtils.readUnsignedShort(attrs.get("LineNumberTable").getData(), 2 + 4 * i);

        // With false, an entry starting exactly at 2 stays where it is and only later ones move by
        // 4; the stack map test below shows true moving it as well.
        pointers.shiftOffsets(at, gap, false);

        assertEquals(length + gap, pointers.codeSize);
        assertEquals(at, pointers.codeEnd);
        // Handler start, end and handler pcs all lie past offset 2, so each moves by 4; the catch
        // type is a pool index and stays the same.
        assertArrayEquals(new int[] {table.startPc(0) + gap, table.endPc(0) + gap, table.handlerPc(0) + gap, table.catchType(0)}, handlers.entries.get(0));
        assertEquals(sumStart, locals.getStartPc(sumVar)); // starts at the gap: stays
        assertEquals(iStart + gap, locals.getStartPc(iVar)); // starts after it: moves
        // n is a parameter, so its range begins at 0, before the gap; its start stays and its
        // length takes the extra 4 bytes.
        assertEquals(nLength + gap, locals.getLength(nVar)); // spans it: grows
        List<Integer> framesAfter = frameOffsets(attrs.get("StackMapTable").getData());
        // Every frame of loop is expected to lie past offset 2, so each one is checked for a move
        // of the full gap.
        for (int i = 0; i < framesBefore.size(); i++)
            assertEquals(framesBefore.get(i) + gap, framesAfter.get(i));
        byte[] lines = attrs.get("LineNumberTable").getData();
        for (int i = 0; i < linesBefore.length; i++)
            assertEquals(linesBefore[i] > at ? linesBefore[i] + gap : linesBefore[i], ByteArrayUtils.readUnsignedShort(lines, 2 + 4 * i));
    }

    @Test
    void localVariableTableCopiesIntoAnotherPool() throws Exception {
        LocalVariableTableAttribute locals = attribute("LocalVariableTable", new ConstantPool(sample.getConstPool()));
        ConstantPool target = new ConstantPool("Other");
        // Only ArithmeticException is renamed; it appears in the table as the descriptor of the
        // catch variable e.
        LocalVariableTableAttribute copy = (LocalVariableTableAttribute) locals.copyWithRemap(target, Map.of("java/lang/ArithmeticException", "x/Fault"));
        assertSame(target, copy.getConstantPool());
        // The copy keeps every entry, and its pcs carry over unchanged, while names must resolve
        // in target, as indexOfName on the copy shows.
        assertEquals(locals.getEntryCount(), copy.getEntryCount());
        int e = indexOfName(copy, "e");
        assertEquals("Lx/Fault;", copy.getDescriptor(e));
        assertEquals(locals.getStartPc(e), copy.getStartPc(e));
        // A primitive descriptor names no class, so it comes out unchanged.
        assertEquals("I", copy.getDescriptor(indexOfName(copy, "sum")));
        // boxed's LocalVariableTypeTable holds the generic signature of in, in which the inner
        // class follows the outer's type arguments as .In.
        LocalVariableTableAttribute types = new LocalVariableTableAttribute(new ConstantPool(sample.getConstPool()), "LocalVariableTypeTable",
                sample.getMethod("boxed").getCodeAttribute().getAttribute("LocalVariableTypeTable").get().clone());
        // The map names the inner class by its full JVM name, Box$In, but the signature writes
        // only the part after Box$, so it appears as .Core.
        copy = (LocalVariableTableAttribute) types.copyWithRemap(target, Map.of("Box$In", "Box$Core"));
        assertEquals("LBox<Ljava/lang/String;>.Core;", copy.getDescriptor(0)); // an inner class after type arguments
    }

    /**
     * Returns the first index with a matching name; an absent name fails the test with that name
     * as the message.
     */
    static int indexOfName(LocalVariableTableAttribute table, String name) {
        for (int i = 0; i < table.getEntryCount(); i++)
            if (table.getName(i).equals(name))
                return i;
        throw new AssertionError(name);
    }

    /**
     * Turns StackMapTable deltas into absolute offsets. Starting from -1 and adding delta + 1 each
     * time makes the first offset equal to its delta and each later one the previous offset plus
     * delta plus 1; for example, deltas 0 and 9 give 0 and 10.
     */
    static List<Integer> frameOffsets(byte[] data) throws Exception {
        List<Integer> offsets = new ArrayList<>();
        new StackMapTable.Walker(data) {
            int offset = -1;

            void add(int delta) {
                offset += delta + 1;
                offsets.add(offset);
            }

            // Every frame kind only reports its delta; the locals and stack contents of frames are
            // ignored here.
            @Override public void sameFrame(int pos, int offsetDelta) { add(offsetDelta); }
            @Override public void sameLocals(int pos, int offsetDelta, int stackTag, int stackData) { add(offsetDelta); }
            @Override public void chopFrame(int pos, int offsetDelta, int k) { add(offsetDelta); }
            @Override public void appendFrame(int pos, int offsetDelta, int[] tags, int[] data) { add(offsetDelta); }
            @Override public void fullFrame(int pos, int offsetDelta, int[] lt, int[] ld, int[] st, int[] sd) { add(offsetDelta); }
        }.parse();
        return offsets;
    }

    /** spin's frames: 0 (the loop's test), 10 (the new after it), 23 and 25 (the constructor's argument). */
    static StackMapTableAttribute spinFrames(ConstantPool pool) {
        // Clones the bytes so the shifting tests can change them without touching the shared
        // sample.
        return new StackMapTableAttribute(pool, sample.getMethod("spin").getCodeAttribute().getAttribute("StackMapTable").get().clone());
    }

    /** The class entries (by name) and uninitialized objects (by the offset of their new) of each frame, in order. */
    static List<String> frameItems(byte[] data, ConstantPool pool) throws Exception {
        // javassist's walker calls objectOrUninitialized only for Object and Uninitialized
        // entries, so primitive entries never reach the list.
        List<String> items = new ArrayList<>();
        new StackMapTable.Walker(data) {
            @Override public void objectOrUninitialized(int tag, int value, int pos) {
                // For OBJECT the value is a class index, resolved to a dotted name through
                // javassist's ConstPool; otherwise it is the offset of the new instruction.
                items.add(tag == StackMapTable.OBJECT ? pool.pool.getClassInfo(value) : "new@" + value);
            }
        }.parse();
        return items;
    }

    @Test
    void stackMapTableShiftsFramesAndNewOffsetsPastInsertedCode() throws Exception {
        StackMapTableAttribute frames = spinFrames(new ConstantPool(sample.getConstPool()));
        assertEquals(List.of(0, 10, 23, 25), frameOffsets(frames.getData()));
        frames.shiftAttributes(10, 3, true); // the frame at the gap moves with the branch to it
        // The frame at 0 lies before the gap and stays; 10, 23 and 25 each move by 3.
        assertEquals(List.of(0, 13, 26, 28), frameOffsets(frames.getData()));
        frames.shiftAttributes(13, 2, false); // now it stays
        // The frame now at 13 lies exactly on the gap and stays, while 26 and 28 move by 2.
        assertEquals(List.of(0, 13, 28, 30), frameOffsets(frames.getData()));
        // The new's offset moves with both gaps, 10 + 3 + 2 = 15, even though the frame at 13
        // stayed in the second shift; the String entry is the fifth item.
        assertEquals(List.of("new@15", "new@15", "new@15", "new@15", "java.lang.String"), frameItems(frames.getData(), frames.getConstantPool()));
    }

    @Test
    void stackMapTableCopiesIntoAnotherPoolWithClassesRenamed() throws Exception {
        StackMapTableAttribute frames = spinFrames(new ConstantPool(sample.getConstPool()));
        ConstantPool target = new ConstantPool("Other");
        // Only String is renamed; uninitialized entries carry an offset rather than a class, so
        // they come through as new@10.
        ClassAttribute copy = frames.copyWithRemap(target, Map.of("java/lang/String", "x/Text"));
        assertSame(target, copy.getConstantPool());
        // No code was inserted, so the frame offsets are copied unchanged.
        assertEquals(frameOffsets(frames.getData()), frameOffsets(copy.getData()));
        assertEquals(List.of("new@10", "new@10", "new@10", "new@10", "x.Text"), frameItems(copy.getData(), target));
    }

    @Test
    void stackMapCopiesIntoAnotherPoolAndShifts() {
        ConstantPool pool = new ConstantPool("Source");
        // Pool index of String in the source pool, used as the class of the first local below.
        int string = pool.addClass("java.lang.String");
        StackMapWriter writer = new StackMapWriter();
        writer.writeShort(2); // two entries
        // Old-style StackMap entries use absolute offsets. The first entry has offset 5 and two
        // locals, an Object (tag 7) of class String and an Integer (tag 1), followed by an empty
        // stack. Integer writes only its tag byte, which is why the second entry starts at byte
        // 12.
        writer.writeShort(5); writer.writeShort(2); writer.writeEntry(7, string); writer.writeEntry(1, 0); writer.writeShort(0);
        // The second entry has offset 20, no locals and one stack item: an Uninitialized (tag 8)
        // object whose new is at offset 12.
        writer.writeShort(20); writer.writeShort(0); writer.writeShort(1); writer.writeEntry(8, 12);
        StackMapAttribute map = writer.toPacket(pool);

        ConstantPool target = new ConstantPool("Target");
        // The padding entry makes String's class index in target differ from its index in source,
        // so the next check resolves the copied index by name rather than comparing numbers.
        target.addUtf8("padding");
        StackMapAttribute copy = (StackMapAttribute) map.copyWithRemap(target, Map.of("java/lang/String", "x/Text"));
        byte[] copied = copy.getData();
        // Byte 7 holds the first local's class index, after the count, the offset, the locals
        // count and the tag byte.
        assertEquals("x.Text", target.pool.getClassInfo(ByteArrayUtils.readUnsignedShort(copied, 7)));
        assertEquals(20, ByteArrayUtils.readUnsignedShort(copied, 12));

        // insertFrames works on the data in place: the checks below read the same array that
        // getData returned before the call.
        copy.insertFrames(10, 3, false);
        assertEquals(5, ByteArrayUtils.readUnsignedShort(copied, 2)); // before the gap
        assertEquals(23, ByteArrayUtils.readUnsignedShort(copied, 12)); // after it
        assertEquals(15, ByteArrayUtils.readUnsignedShort(copied, 19)); // the uninitialized object's new
    }

    @Test
    void gotoWidensWhenItsOffsetNoLongerFits() {
        GotoInstruction jump = new GotoInstruction(10, 100);
        // 40000 inserted bytes push the jump distance from 100 to 40100, past the 32767 that
        // goto's signed two-byte offset can hold.
        jump.seek(50, 40000, false);
        // Before expand no extra bytes are needed; expand reports the change, after which the
        // instruction needs 2 more, since goto_w takes 5 bytes and goto takes 3.
        assertEquals(0, jump.getLength());
        assertTrue(jump.expand());
        assertEquals(2, jump.getLength());
        byte[] out = new byte[5];
        // The 3-byte goto (opcode 167, offset 100) is written as goto_w, opcode 200, followed by a
        // four-byte offset of 40100.
        assertEquals(3, jump.encode(0, new byte[] {(byte) 167, 0, 100}, 0, out));
        assertEquals(200, out[0] & 0xff);
        assertEquals(40100, ByteArrayUtils.readInt(out, 1));
    }

    @Test
    void verifierTypesMergeToTheirCommonSuperclass() throws Exception {
        TypePool pool = new TypePool(ClassPool.getDefault());
        // Integer and Long meet at Number, their nearest common superclass, and arrays of them
        // meet at Number[].
        assertEquals("java.lang.Number", VerifierType.mergeTypes(pool.lookup("java.lang.Integer"), pool.lookup("java.lang.Long")).getName());
        assertEquals("java.lang.Number[]", VerifierType.mergeTypes(pool.lookup("java.lang.Integer[]"), pool.lookup("java.lang.Long[]")).getName());
        // Primitive arrays with different element types have only Object in common.
        assertEquals("java.lang.Object", VerifierType.mergeTypes(pool.lookup("int[]"), pool.lookup("long[]")).getName());
        assertEquals("java.lang.Object", VerifierType.mergeTypes(pool.lookup("java.lang.String"), pool.lookup("java.lang.Integer")).getName());
    }

    @Test
    void verifierTypesOfOneClassMergeToThatClass() throws Exception {
        TypePool pool = new TypePool(ClassPool.getDefault());
        // Each pair spells one class two ways, as with "int[]" and "[I"; the merge has to return
        // the very ClassRef that lookup gave, which TypePool's per-name map allows.
        for (String[] names : new String[][] {{"int", "int"}, {"int[]", "[I"}, {"int[][]", "int[][]"}})
            assertSame(pool.lookup(names[0]), VerifierType.mergeTypes(pool.lookup(names[0]), pool.lookup(names[1])));
    }

    @Test
    void instructionListReplaysItsNodesInOrder() {
        InsnList list = new InsnList();
        LabelNode label = new LabelNode();
        list.add(label);
        list.add(new IntInsnNode(16, 5));
        list.add(new FieldInsnNode(178, "java/lang/System", "out", "Ljava/io/PrintStream;"));
        list.add(new JumpInsnNode(167, label));
        // insertBefore(getLast()) puts the new instruction (187) between the getstatic and the
        // goto, so it is replayed right before 167.
        list.insertBefore(list.getLast(), new TypeInsnNode(187, "java/lang/Object"));
        list.add(new InsnNode(177));
        List<String> seen = new ArrayList<>();
        list.accept(new RenderContext() {
            // Each visit records its opcode and operands, and comparing labels by identity shows
            // the jump and the label node share one CodeLabel.
            @Override public void visitLabel(CodeLabel l) { seen.add("label" + (l == label.getLabel())); }
            @Override public void visitIntInsn(int op, int v) { seen.add(op + " " + v); }
            @Override public void visitFieldInsn(int op, String o, String n, String d) { seen.add(op + " " + o + "." + n); }
            @Override public void visitTypeInsn(int op, String t) { seen.add(op + " " + t); }
            @Override public void visitJumpInsn(int op, CodeLabel l) { seen.add(op + " label" + (l == label.getLabel())); }
            @Override public void visitInsn(int op) { seen.add("" + op); }
        });
        assertEquals(List.of("labeltrue", "16 5", "178 java/lang/System.out", "187 java/lang/Object", "167 labeltrue", "177"), seen);
    }

    @Test
    void exceptionTableSizeMatchesWhatIsWritten() {
        CodeLabel a = new CodeLabel(), b = new CodeLabel(), c = new CodeLabel(), h = new CodeLabel();
        a.position = 10; b.position = 12; c.position = 15; h.position = 30;
        CodeLabel d = new CodeLabel();
        d.position = 20;
        // Removing 12 to 15 from the range 10 to 20 is expected to leave two ranges, as count
        // checks.
        RangeNode split = RangeNode.removeRange(new RangeNode(a, d, h, 1, "java/lang/Exception"), b, c);
        assertEquals(2, RangeNode.count(split));
        Output out = new Output();
        RangeNode.write(split, out);
        // byteSize must agree with the number of bytes write actually produced for the split
        // ranges.
        assertEquals(RangeNode.byteSize(split), out.bytes.size());
    }

    @Test
    void switchShiftDropsTheExtendedFormOfTheLastFrame() {
        // The table holds one frame of type 251, same_frame_extended, with a two-byte delta of 70.
        StackMapTableAttribute table = new StackMapTableAttribute(new ConstantPool("T"), new byte[] {0, 1, (byte) 251, 0, 70});
        table.shiftOffsets(70, 10);
        // A delta of 60 fits a one-byte same_frame (types 0 to 63), so the frame shrinks to a
        // single byte.
        assertArrayEquals(new byte[] {0, 1, 60}, table.getData());
    }

    @Test
    void nodeListKeepsHeadAndCursorApart() {
        NodeList list = new NodeList(null);
        NodeList head = new NodeList(null), cursor = new NodeList(null);
        // insert and insertAtCursor are expected to set different nodes, so each getter must
        // return the node its own call supplied.
        list.insert(head);
        list.insertAtCursor(cursor);
        assertSame(head, list.getHeadNode());
        assertSame(cursor, list.getCursorNode());
    }
}
