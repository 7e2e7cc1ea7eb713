// Stand-in for io.nekohasekai.libbox.StringIterator of the sing-box libbox library (not served).
package io.nekohasekai.libbox;

public interface StringIterator {
    int len();

    boolean hasNext();

    String next();
}
