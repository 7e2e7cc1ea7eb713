/*
 * Lets arrays of objects be serialized as collections. Reading uses an existing array's length and
 * iterator. Building fills an ArrayList through builder() and insert(), and toResult() then turns
 * the list into an array of the component type.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ArrayListDescriptorAdapter extends CollectionSerializerBase {
    public final ElementClass componentType;
    public final ArrayClassDescriptor descriptor;

    public ArrayListDescriptorAdapter(ElementClass componentType, ElementSerializer elementSerializer) {
        super(elementSerializer);
        this.componentType = componentType;
        // requireNonNull makes construction fail at once if the element serializer reports no
        // descriptor.
        this.descriptor = new ArrayClassDescriptor(Objects.requireNonNull(elementSerializer.getDescriptor()), 0);
    }

    @Override
    public final Object builder() {
        return new ArrayList();
    }

    @Override
    public final int builderSize(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        // Calling getClass() on a null value throws NullPointerException, so these lines work as
        // null checks before the value is used.
        arrayList.getClass();
        return arrayList.size();
    }

    @Override
    public final Iterator collectionIterator(Object obj) {
        Object[] objArr = (Object[]) obj;
        objArr.getClass();
        return new ArrayIterator(objArr);
    }

    @Override
    public final int collectionSize(Object obj) {
        Object[] objArr = (Object[]) obj;
        objArr.getClass();
        return objArr.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        throw null;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object toResult(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        // Reflection gives the new array the runtime class of componentType, not Object[]. It has
        // exactly as many slots as the list, so toArray fills this same array and returns it.
        Object newInstance = Array.newInstance(ImageResources.javaClassOf(this.componentType), arrayList.size());
        newInstance.getClass();
        Object[] array = arrayList.toArray((Object[]) newInstance);
        array.getClass();
        return array;
    }

    @Override
    public final void insert(int i, Object obj, Object obj2) {
        ((ArrayList) obj).add(i, obj2);
    }
}
