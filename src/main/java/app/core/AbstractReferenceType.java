/*
 * Reference verifier type whose assignability is a name comparison, except that an uninitialized
 * operand makes the decision itself; tag 7, and findIndex adds a constant-pool class entry.
 */
package app.core;

public abstract class AbstractReferenceType extends VerifierType
{
    public abstract void accept(VerifierType type);

    @Override
    public boolean isAssignableFrom(VerifierType verifierType)
    {
        if (verifierType.isUninit())
        {
            return verifierType.isAssignableFrom(this);
        }
        return this.getName().equals(verifierType.getName());
    }

    @Override
    public int getTypeTag()
    {
        return 7;
    }

    @Override
    public int findIndex(ConstantPool constantPool)
    {
        return constantPool.addClass(this.getName());
    }
}
