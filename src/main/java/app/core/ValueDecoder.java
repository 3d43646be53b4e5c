package app.core;

/**
 * Decoded values pass between visits through the shared fields current, frame and values, so each
 * read must be consumed before the next read overwrites it.
 */
class ValueDecoder extends AnnotationsWalker {

    ElementValue current; // valuetype
    AnnotationEntry[] values;
    ConstantPool config;
    AnnotationEntry frame;
    AnnotationEntry[][] table;

    AnnotationEntry[] getValues() throws Exception {
        parseAnnotations();
        return values;
    }

    @Override
    int visitArray(int offset, int numvals) throws Exception {
        ArrayValue array = new ArrayValue(config);
        ElementValue[] items = new ElementValue[numvals];
        for (int i = 0; i < numvals; i++) {
            // Each readValue leaves its decoded element in current, so it is captured right after
            // the read.
            offset = readValue(offset);
            items[i] = current;
        }
        array.setElements(items);
        current = array;
        return offset;
    }

    @Override
    int visitAnnotationArray(int offset, int count) throws Exception {
        AnnotationEntry[] entries = new AnnotationEntry[count];
        for (int i = 0; i < count; i++) {
            offset = readAnnotation(offset);
            entries[i] = frame;
        }
        values = entries;
        return offset;
    }

    @Override
    int visitAnnotation(int offset, int typeIndex, int numvals) throws Exception {
        frame = new AnnotationEntry(typeIndex, config);
        return super.visitAnnotation(offset, typeIndex, numvals);
    }

    @Override
    int visitNestedAnnotation(int offset) throws Exception {
        // The nested annotation replaces frame through visitAnnotation; restoring it keeps later
        // member pairs on the enclosing annotation.
        AnnotationEntry saved = this.frame;
        offset = super.visitNestedAnnotation(offset);
        current = new ObjectValue(frame, config);
        frame = saved;
        return offset;
    }

    @Override
    void visitConstant(int tag, int valueOffset) throws Exception {
        ConstantPool pool = this.config;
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
            default -> throw new RuntimeException("unknown tag:" + tag);
        });
        super.visitConstant(tag, valueOffset);
    }

    @Override
    void visitClass(int offset, int classInfoOffset) throws Exception {
        current = new ClassElementValue(classInfoOffset, config);
        super.visitClass(offset, classInfoOffset);
    }

    AnnotationEntry[][] getTable() throws Exception {
        parseParameterAnnotations();
        return table;
    }

    ValueDecoder(byte[] bytes, ConstantPool pool) {
        super(bytes);
        this.config = pool;
    }

    @Override
    void visitEnum(int offset, int type_ref, int idx) throws Exception {
        current = new QualifiedNameValue(type_ref, idx, config);
        super.visitEnum(offset, type_ref, idx);
    }

    @Override
    int visitMemberPair(int offset, int typ) throws Exception {
        // The value is decoded first, so current holds this pair's value when it is added.
        offset = super.visitMemberPair(offset, typ);
        frame.addElement(typ, current);
        return offset;
    }

    @Override
    void visitParameters(int numparms, int offset) throws Exception {
        AnnotationEntry[][] result = new AnnotationEntry[numparms][];
        for (int i = 0; i < numparms; i++) {
            offset = readAnnotationList(offset);
            // Each parameter's list is taken from values immediately after its read.
            result[i] = values;
        }
        table = result;
    }

    ElementValue build() throws Exception {
        readValue(0);
        return current;
    }
}
