package app.core;

import java.util.Set;

/**
 * An object type tagged with the offset of its new instruction. Once constructorCalled receives
 * that same offset, copy() returns an SccNode over a plain ObjectType. Until then it wraps an
 * uninitialized copy in UninitializedType.
 */
public class IndexedObjectType extends ObjectType
{
    public IndexedObjectType copyIndexed()
    {
        // The copy always starts uninitialized, because initialized is not carried over.
        return new IndexedObjectType(this.offset, this.getName());
    }

    int offset;
    boolean initialized;

    IndexedObjectType(int offset, String name)
    {
        super(name);
        this.offset = offset;
        this.initialized = false;
    }

    @Override
    String describe(Set<VerifierType> visited) {
        return super.getName() + "," + offset;
    }

    @Override public VerifierType copy() {
        if (initialized)
        {
            return new SccNode(new ObjectType(super.getName()));
        }
        else
        {
            return new UninitializedType(this.copyIndexed());
        }
    }

    @Override
    public void constructorCalled(int offset)
    {
        if (offset == this.offset)
        {
            this.initialized = true;
        }
    }

    /**
     * Equal only to another IndexedObjectType with the same offset and name. Because isUninit()
     * is true, the ObjectType and AbstractReferenceType checks hand their decision to this method.
     */
    @Override
    public boolean isAssignableFrom(VerifierType other)
    {
        if (other instanceof IndexedObjectType)
        {
            IndexedObjectType type = (IndexedObjectType) other;
            if (this.offset != type.offset)
            {
                return false;
            }
            else
            {
                return this.getName().equals(type.getName());
            }
        }
        return false;
    }

    @Override
    public boolean isUninit()
    {
        return true;
    }

    @Override
    public int findIndex(ConstantPool constantPool)
    {
        return offset;
    }

    @Override
    public int getTypeTag()
    {
        return 8;
    }

    public int getOffset()
    {
        return this.offset;
    }
}
