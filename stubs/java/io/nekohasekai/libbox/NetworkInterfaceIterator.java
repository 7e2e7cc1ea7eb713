// Stand-in for io.nekohasekai.libbox.NetworkInterfaceIterator of the sing-box libbox library (not served).
package io.nekohasekai.libbox;

public interface NetworkInterfaceIterator {
    boolean hasNext();

    NetworkInterface next();
}
