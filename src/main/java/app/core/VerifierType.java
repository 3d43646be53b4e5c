/*
 * Models the types a bytecode verifier tracks and supplies the static rules for merging two class
 * types. Subclasses provide tags, sizes, names and assignability, while the base class defaults to
 * not uninitialized, not the null type, and a resolve that leaves the index unchanged. mergeTypes
 * handles arrays and primitives and then defers to commonSuperclass, which compares class chains
 * by name through sameType.
 */
package app.core;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class VerifierType {
  public abstract int getTypeTag();

  public boolean isUninit() {
    return false;
  }

  public boolean isNullType() {
    return false;
  }

  public abstract int findIndex(ConstantPool constantPool);

  public abstract boolean is2WordType();

  public abstract TypeKind getKind();

  public abstract boolean isAssignableFrom(VerifierType other);

  public abstract String getName();

  abstract String describe(Set<VerifierType> visited);

  public abstract VerifierType getArrayType(int dims) throws MissingSourceException;

  public int resolve(List<VerifierType> types, int index, TypePool pool) throws MissingSourceException {
    return index;
  }

  public abstract void setType(String typeName, TypePool pool) throws BadBytecodeException;

  public void constructorCalled(int offset) {}

  private static BaseWidget[] cache;

  public VerifierType copy() {
    return new SccNode(this);
  }

  protected VerifierType() {}

  static {
    if (getCache() == null)
      setCache(new BaseWidget[4]);
  }

  protected SccNode toTypeVar(int dims) {
    return null;
  }

  /**
   * Every slot is preset to PrimitiveTypes.TOP, so a new array has no null entries.
   */
  public static VerifierType[] newArray(int size) {
    VerifierType[] types = new VerifierType[size];
    for (int i = 0; i < size; i++)
      types[i] = PrimitiveTypes.TOP;
    return types;
  }

  /**
   * Arrays merge by their component types. If the merge returns one side's component, that side's
   * array is reused. A null merge (a primitive component) falls back to Object; otherwise the pool
   * looks up the merged name plus []. For example, String[] and Integer[] merge their components
   * to Object, giving java.lang.Object[].
   */
  public static ClassRef mergeTypes(ClassRef first, ClassRef second) throws MissingSourceException {
    if (first == second)
      return first;
    if (first.isArray() && second.isArray()) {
      ClassRef firstComponent = first.getComponentType();
      ClassRef secondComponent = second.getComponentType();
      ClassRef merged = mergeTypes(firstComponent, secondComponent);
      if (merged == firstComponent)
        return first;
      if (merged == secondComponent)
        return second;
      return first.getPool().lookup((merged == null) ? "java.lang.Object" : (merged.getName() + "[]"));
    }
    // A primitive on either side has no common reference type, so null is returned. One array
    // against a plain class can meet only at Object.
    if (first.isPrimitive() || second.isPrimitive())
      return null;
    if (first.isArray() || second.isArray())
      return first.getPool().lookup("java.lang.Object");
    return commonSuperclass(first, second);
  }

  /**
   * Finds the nearest shared superclass by equalizing chain depths. Both chains climb in step, and
   * whichever reaches the root first marks the shallower start. The inner loop then moves the
   * deeper start up by the leftover distance, and both climb together until their names match.
   * Example: with D extends B extends A and C extends A, the outer loop stops at A and Object, D
   * moves up to B, then B/C and A/A are compared, returning A.
   */
  public static ClassRef commonSuperclass(ClassRef first, ClassRef second) throws MissingSourceException {
    ClassRef left = first;
    ClassRef right = second;
    ClassRef otherStart = right;
    ClassRef deeperStart = left;
    while (true) {
      // A name match is accepted here only below the root, so two unrelated classes fall through
      // to the aligned walk, which ends at their shared root.
      if (sameType(left, right) && left.getSuperclass() != null)
        return left;
      ClassRef leftSuper = left.getSuperclass();
      ClassRef rightSuper = right.getSuperclass();
      ClassRef shallower;
      if (rightSuper == null) {
        shallower = otherStart;
      } else {
        if (leftSuper != null) {
          left = leftSuper;
          right = rightSuper;
          continue;
        }
        shallower = deeperStart;
        deeperStart = otherStart;
        left = right;
      }
      // advance the deeper chain until both chains have the same remaining depth, then walk them together
      while (true) {
        left = left.getSuperclass();
        if (left == null) {
          ClassRef result;
          for (result = deeperStart; !sameType(result, shallower); result = result.getSuperclass(), shallower = shallower.getSuperclass()) {}
          return result;
        }
        deeperStart = deeperStart.getSuperclass();
      }
    }
  }

  /**
   * Identity is checked first, then name equality, so two refs to the same class from different
   * lookups still match; two nulls count as equal.
   */
  static boolean sameType(ClassRef first, ClassRef second) {
    return (first == second || (first != null && second != null && first
      .getName().equals(second.getName())));
  }

  public static void checkArrayStore(VerifierType array, VerifierType value, TypePool pool) throws BadBytecodeException {
    // The null type never records an element type for the array.
    if (array instanceof AbstractReferenceType && !value.isNullType()) {
      ((AbstractReferenceType)array).accept(ArrayTypes.of(value));
    }
    // Only a reference-typed value is checked further: it is linked to a reference-typed array, or
    // takes the element name of a non-null object array. Any other array kind is rejected.
    if (value instanceof AbstractReferenceType) {
      if (array instanceof AbstractReferenceType) {
        ElementTypes.link(array);
      } else if (array instanceof ObjectType) {
        if (!array.isNullType())
          value.setType(ElementTypes.elementName(array.getName()), pool);
      } else {
        throw new BadBytecodeException("bad AASTORE: " + array);
      }
    }
  }

  public static void setCache(BaseWidget[] widgets) {
    cache = widgets;
  }

  public static BaseWidget[] getCache() {
    return cache;
  }

  @Override
  public String toString() {
    // A fresh visited set is passed on each call, so each top-level description starts with
    // nothing marked.
    return super.toString() + "(" + describe(new HashSet<>()) + ")";
  }
}
