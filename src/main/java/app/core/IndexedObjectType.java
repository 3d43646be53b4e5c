package app.core;

import java.util.Set;

/**
 * An object type tagged with an index. Once constructorCalled receives that same index, copy() returns an
 * SccNode over a plain ObjectType. Until then it wraps an unmatched copy in UninitializedType.
 */
public class IndexedObjectType extends ObjectType
{
    public IndexedObjectType copyIndexed()
    {
        // The copy always starts unmatched, because matched is not carried over.
        return new IndexedObjectType(this.index, this.getName());
    }

    int index;
    boolean matched;

    IndexedObjectType(int index, String name)
    {
        super(name);
        this.index = index;
        this.matched = false;
    }

    @Override
    String describe(Set<VerifierType> visited) {
        return super.getName() + "," + index;
    }

    @Override public VerifierType copy() {
        if (matched)
        {
            return new SccNode(new ObjectType(super.getName()));
        }
        else
        {
            return new UninitializedType(this.copyIndexed());
        }
    }

    @Override
    public void constructorCalled(int value)
    {
        if (value == this.index)
        {
            this.matched = true;
        }
    }

    /**
     * Equal only to another IndexedObjectType with the same index and name. Because isUninit()
     * is true, the ObjectType and AbstractReferenceType checks hand their decision to this method.
     */
    @Override
    public boolean isAssignableFrom(VerifierType other)
    {
        if (other instanceof IndexedObjectType)
        {
            IndexedObjectType type = (IndexedObjectType) other;
            if (this.index != type.index)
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
        return index;
    }

    @Override
    public int getTypeTag()
    {
        return 8;
    }

    public int getIndex()
    {
        return this.index;
    }
}
