/*
 * Turns the raw bytes of annotation data into element-value and annotation-entry objects bound to
 * a constant pool by overriding the walker's visit callbacks. getValues, getTable and build start
 * a parse and return whatever the callbacks left in annotations, parameters or current. Leaf
 * callbacks put one value into current. visitArray and visitMemberPair collect those values, and
 * visitAnnotation opens a fresh entry for member pairs to fill.
 */
package app.core;

/**
 * Decoded values pass between visits through the shared fields current, annotation and
 * annotations, so each read must be consumed before the next read overwrites it.
 */
class ValueDecoder extends AnnotationsWalker {

    ElementValue current;
    AnnotationEntry[] annotations;
    ConstantPool pool;
    AnnotationEntry annotation;
    AnnotationEntry[][] parameters;

    AnnotationEntry[] getValues() throws Exception {
        parseAnnotations();
        return annotations;
    }

    @Override
    int visitArray(int offset, int numvals) throws Exception {
        ArrayValue array = new ArrayValue(pool);
        ElementValue[] items = new ElementValue[numvals];
        for (int i = 0; i < numvals; i++) {
            // readValue returns the offset just past the value it read, so the loop steps through
            // the numvals values in sequence.
            offset = readValue(offset);
            items[i] = current;
        }
        array.setElements(items);
        // This is set only after the loop, because each element read overwrites current. The
        // finished array becomes the value the caller reads.
        current = array;
        return offset;
    }

    @Override
    int visitAnnotationArray(int offset, int count) throws Exception {
        AnnotationEntry[] entries = new AnnotationEntry[count];
        for (int i = 0; i < count; i++) {
            offset = readAnnotation(offset);
            entries[i] = annotation;
        }
        annotations = entries;
        return offset;
    }

    @Override
    int visitAnnotation(int offset, int typeIndex, int numvals) throws Exception {
        // visitMemberPair adds each decoded pair to this new entry.
        annotation = new AnnotationEntry(typeIndex, pool);
        return super.visitAnnotation(offset, typeIndex, numvals);
    }

    @Override
    int visitNestedAnnotation(int offset) throws Exception {
        // The nested annotation replaces annotation through visitAnnotation; restoring it keeps
        // later member pairs on the enclosing annotation.
        AnnotationEntry saved = this.annotation;
        offset = super.visitNestedAnnotation(offset);
        // The nested entry is wrapped as a value, so the enclosing member pair stores it like any
        // other element.
        current = new ObjectValue(annotation, pool);
        annotation = saved;
        return offset;
    }

    @Override
    void visitConstant(int tag, int valueOffset) throws Exception {
        // the tag is the descriptor character of the constant's type
        this.current = (switch (tag) {
            case 'I' -> new IntValue(valueOffset, pool);
            case 'B' -> new ByteValue(valueOffset, pool);
            case 'C' -> new CharValue(valueOffset, pool);
            case 'D' -> new DoubleValue(valueOffset, pool);
            case 'F' -> new FloatValue(valueOffset, pool);
            case 'J' -> new LongValue(valueOffset, pool);
            case 'S' -> new ShortField(valueOffset, pool);
            case 's' -> new StringValue(valueOffset, pool);
            case 'Z' -> new BoolValue(valueOffset, pool);
            // Any tag other than the nine listed letters throws and aborts the parse.
            default -> throw new RuntimeException("unknown tag:" + tag);
        });
        super.visitConstant(tag, valueOffset);
    }

    @Override
    void visitClass(int offset, int classInfoOffset) throws Exception {
        current = new ClassElementValue(classInfoOffset, pool);
        super.visitClass(offset, classInfoOffset);
    }

    AnnotationEntry[][] getTable() throws Exception {
        parseParameterAnnotations();
        return parameters;
    }

    ValueDecoder(byte[] bytes, ConstantPool pool) {
        super(bytes);
        this.pool = pool;
    }

    @Override
    void visitEnum(int offset, int typeIndex, int nameIndex) throws Exception {
        current = new QualifiedNameValue(typeIndex, nameIndex, pool);
        super.visitEnum(offset, typeIndex, nameIndex);
    }

    @Override
    int visitMemberPair(int offset, int nameIndex) throws Exception {
        offset = super.visitMemberPair(offset, nameIndex);
        // The superclass reads the pair's value first, so current already holds that value when it
        // is attached under nameIndex.
        annotation.addElement(nameIndex, current);
        return offset;
    }

    @Override
    void visitParameters(int numparms, int offset) throws Exception {
        // One row per parameter. A numparms of zero gives an empty table.
        AnnotationEntry[][] result = new AnnotationEntry[numparms][];
        for (int i = 0; i < numparms; i++) {
            offset = readAnnotationList(offset);
            // Each parameter's list is taken from annotations immediately after its read.
            result[i] = annotations;
        }
        parameters = result;
    }

    ElementValue build() throws Exception {
        // Decoding starts at offset 0 with a single element value. The returned end offset is not
        // needed here.
        readValue(0);
        return current;
    }
}
