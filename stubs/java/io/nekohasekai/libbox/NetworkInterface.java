// Stand-in for io.nekohasekai.libbox.NetworkInterface of the sing-box libbox library (not served):
// one network interface of the device as the platform reports it to the engine.
package io.nekohasekai.libbox;

public class NetworkInterface {
    private int index;
    private int mtu;
    private String name;
    private StringIterator addresses;

    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public int getMTU() { return mtu; }
    public void setMTU(int mtu) { this.mtu = mtu; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public StringIterator getAddresses() { return addresses; }
    public void setAddresses(StringIterator addresses) { this.addresses = addresses; }
}
