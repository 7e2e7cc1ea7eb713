package unnamed;

import java.util.Iterator;

public abstract class CacheHolder {
    public static final LruCache cache = new LruCache(0);

    /**
     * Synchronized on the class, so concurrent callers run this one at a time.
     */
    public static synchronized void clear() {
        LruCache cache = CacheHolder.cache;
        Iterator iterator = cache.values().iterator();
        if (!iterator.hasNext()) {
            cache.clear();
            return;
        }
        // Any stored value cannot be cast to the expected entry type.
        if (iterator.next() == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
