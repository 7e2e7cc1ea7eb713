// Stand-in for io.nekohasekai.libbox.PlatformInterface of the sing-box libbox library (not
// served): what the engine asks of the Android side (the VPN service).
package io.nekohasekai.libbox;

public interface PlatformInterface {
    /** Opens the tun device and returns its file descriptor. */
    int openTun(TunOptions options) throws Exception;

    /** Protects a socket of the engine from being routed into the tun. */
    void autoDetectInterfaceControl(int fd) throws Exception;

    NetworkInterfaceIterator getInterfaces() throws Exception;
}
