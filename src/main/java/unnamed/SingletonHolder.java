/*
 * Shared supplier whose get returns the FlagValues held by an InstanceSupplier built in the
 * constructor; INSTANCE is the shared holder.
 */
package unnamed;

public final class SingletonHolder implements ValueSupplier {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    public final InstanceSupplier lazy;

    public SingletonHolder() {
        FlagValues initializer = new FlagValues();
        lazy = new InstanceSupplier(initializer);
    }

    @Override
    public final Object get() {
        return (FlagValues) lazy.instance;
    }
}
