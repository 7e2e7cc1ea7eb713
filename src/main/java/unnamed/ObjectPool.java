/*
 * Keeps reusable objects in a fixed-capacity array used as a stack. acquire pops the most recently
 * stored object, while recycle and addIfAbsent push onto the top while room remains. size counts
 * the filled slots from index 0, and every slot at or above size is null.
 */
package unnamed;

public class ObjectPool {
    public final Object[] pool;
    public int size;

    /**
     * The default capacity is 256 slots.
     */
    public ObjectPool() {
        this.pool = new Object[256];
    }

    public ObjectPool(int n) {
        super();
        if (n > 0) {
            this.pool = new Object[n];
            return;
        }
        ErrorUtils.throwIllegalArgument("The max pool size must be > 0");
        throw null;
    }

    public Object acquire() {
        int size = this.size;
        if (size > 0) {
            final int n = size - 1;
            final Object[] pool = this.pool;
            final Object o = pool[n];
            // Slots below size are expected to be non-null; a null here throws
            // NullPointerException before the slot is cleared or size changes.
            o.getClass();
            pool[n] = null;
            this.size -= 1;
            return o;
        }
        return null;
    }

    public void recycle(Poolable item) {
        int size = this.size;
        final Object[] pool = this.pool;
        // When the pool is full the item is dropped silently and size stays the same.
        if (size < pool.length) {
            pool[size] = item;
            this.size = size + 1;
        }
    }

    public boolean addIfAbsent(Object o) {
        o.getClass();
        final int size = this.size;
        // The check compares by identity rather than equals, so equal but distinct objects can
        // both be stored.
        for (int i = 0; i < size; i++) {
            final Object[] pool = this.pool;
            if (pool[i] == o) {
                ErrorUtils.throwIllegalState("Already in the pool!");
                return false;
            }
        }
        final int size2 = this.size;
        final Object[] pool2 = this.pool;
        if (size2 < pool2.length) {
            pool2[size2] = o;
            this.size = size2 + 1;
            return true;
        }
        return false;
    }
}
