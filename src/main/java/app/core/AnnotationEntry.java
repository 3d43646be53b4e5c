/*
 * Represents one class-file annotation as a constant-pool index for its type plus named element
 * values, both resolved through the shared ConstantPool. Elements are keyed by their resolved
 * UTF-8 name, kept in insertion order, and the map stays null until the first element is added.
 * Equality and hashing use the resolved type descriptor and then the element maps.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnnotationEntry {
    int typeIndex;
    Map<String, Element> elements;
    ConstantPool constantPool;

    public AnnotationEntry(int typeIndex, ConstantPool constantPool) {
        this.constantPool = constantPool;
        this.typeIndex = typeIndex;
        this.elements = null;
    }

    public ElementValue getElementValue(String name) {
        if (elements != null && elements.get(name) != null)
            return elements.get(name).value;
        return null;
    }

    public void addElement(int nameIndex, ElementValue value) {
        Element element = new Element();
        element.nameIndex = nameIndex;
        element.value = value;
        this.putElement(element);
    }
    /**
     * The name is resolved once, here; a duplicate name replaces the earlier element but keeps its
     * original position in the LinkedHashMap.
     */
    private void putElement(Element element){
        String name = constantPool.getUtf8(element.nameIndex);
        if(elements == null)
            elements = new LinkedHashMap<>();
        elements.put(name, element);
    }

    public String descriptor() {
        return TypeDescriptors.toDescriptor(constantPool.getUtf8(typeIndex));
    }

    @Override
    public String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append('@').append(descriptor());
        if(elements != null){
            builder.append('(');
            for(String key : elements.keySet()){
                builder.append(key).append('=').append(getElementValue(key)).append(", ");
            }
            // The map is only created just before a put, so it is never empty here, and this trims
            // the trailing ", " so that "a=1, " becomes "a=1".
            builder.setLength(builder.length() - 2);
            builder.append(')');
        }
        return builder.toString();
    }
    @Override
    public boolean equals(Object obj) {
        if(obj == this)
            return true;
        if(obj == null || !(obj instanceof AnnotationEntry))
            return false;
        AnnotationEntry other = (AnnotationEntry) obj;
        // 注解类型不同
        if(!this.descriptor().equals(other.descriptor()))
            return false;
        Map<String, Element> thisElements = this.elements;
        Map<String, Element> otherElements = other.elements;
        // This covers the same map or both null.
        if(thisElements == otherElements)
            return true;
        if(thisElements == null)
            return otherElements == null;
        if(otherElements == null)
            return false;
        return thisElements.equals(otherElements);
    }
    @Override
    public int hashCode() {
        // A null map adds 0, matching equals, which treats two null maps as equal.
        return descriptor().hashCode() + (elements == null ? 0 :elements.hashCode());
    }
}
