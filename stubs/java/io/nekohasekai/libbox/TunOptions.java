// Stand-in for io.nekohasekai.libbox.TunOptions of the sing-box libbox library (not served): the
// tun inbound's settings that the engine hands to the platform when it opens the tun.
package io.nekohasekai.libbox;

public interface TunOptions {
    int getMTU();

    StringIterator getInet4Address();
}
