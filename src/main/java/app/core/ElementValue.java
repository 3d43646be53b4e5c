package app.core;

/**
 * The value of one annotation element, tagged with its element_value tag.
 */
public abstract class ElementValue {
    char tag;
    ConstantPool pool;

    ElementValue(char tag, ConstantPool pool) {
        this.tag = tag;
        this.pool = pool;
    }
}
