package app.core;

/**
 * Reads a result out of the code of one method of a class.
 */
public abstract class BaseReader {
    protected final ClassRef owner;
    protected final MethodNode member;

    protected BaseReader(ClassRef owner, MethodNode member) {
        this.owner = owner;
        this.member = member;
    }

    public abstract String getName();

    abstract int readResult(AttributeSource source) throws SourceException;
}
