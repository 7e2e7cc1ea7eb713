package unnamed;

/**
 * Holder that always returns the same boolean value.
 */
public final class ConstantBooleanValue implements androidx.compose.runtime.State {

    public final boolean value;

    public ConstantBooleanValue(final boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        // Returns the boxed final field, so every call gives the same result.
        return value;
    }
}
