/*
 * Reflection type for an array whose element type may be generic. Equality and text form come from
 * Gson's $Gson$Types helpers.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = componentType;
    }

    @Override
    public final Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public final boolean equals(Object obj) {
        // Gson's helper compares component types, so this equals any GenericArrayType with an
        // equal component, whatever class implements it.
        return obj instanceof GenericArrayType && com.google.gson.internal.$Gson$Types.equals(this, (GenericArrayType) obj);
    }

    @Override
    public final int hashCode() {
        return componentType.hashCode();
    }

    @Override
    public final String toString() {
        // A String.class component prints as "java.lang.String[]".
        return com.google.gson.internal.$Gson$Types.typeToString(componentType) + "[]";
    }
}
