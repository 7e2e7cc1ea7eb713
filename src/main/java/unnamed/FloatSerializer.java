/*
 * Serializes float values through a shared singleton whose primitive descriptor is named
 * kotlin.Float with kind FLOAT.
 */
package unnamed;

public final class FloatSerializer implements ValueSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Float", ValueKind.FLOAT);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return Float.valueOf(decoder.decodeFloat());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Any Number is accepted and narrowed with floatValue, so a Double 1.5 is written as 1.5f;
        // a value that is not a Number fails the cast.
        float floatValue = ((Number) value).floatValue();
        encoder.encodeFloat(floatValue);
    }
}
