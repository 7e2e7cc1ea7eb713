// Stand-in for io.nekohasekai.libbox.BoxService of the sing-box libbox library (not served).
// start() reads the config's tun inbound and opens the tun through the platform, then reads the
// platform's interfaces (the real engine picks its default route from them); no traffic is moved.
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class BoxService {
    private final JSONObject config;
    private final PlatformInterface platform;
    private boolean running;

    BoxService(JSONObject config, PlatformInterface platform) {
        this.config = config;
        this.platform = platform;
    }

    public void start() throws Exception {
        if (running) throw new IllegalStateException("service already started");
        JSONArray inbounds = config.optJSONArray("inbounds");
        JSONObject tun = null;
        for (int i = 0; inbounds != null && i < inbounds.length(); i++) {
            if ("tun".equals(inbounds.getJSONObject(i).optString("type"))) tun = inbounds.getJSONObject(i);
        }
        if (tun == null) throw new Exception("missing tun inbound");
        final JSONObject t = tun;
        List<String> addresses = new ArrayList<>();
        JSONArray a = t.optJSONArray("inet4_address");
        for (int i = 0; a != null && i < a.length(); i++) addresses.add(a.getString(i));
        final Iterator<String> it = addresses.iterator();
        final int size = addresses.size();
        int fd = platform.openTun(new TunOptions() {
            public int getMTU() { return t.optInt("mtu", 9000); }
            public StringIterator getInet4Address() {
                return new StringIterator() {
                    public int len() { return size; }
                    public boolean hasNext() { return it.hasNext(); }
                    public String next() { return it.next(); }
                };
            }
        });
        if (fd < 0) throw new Exception("open tun failed");
        NetworkInterfaceIterator interfaces = platform.getInterfaces();
        while (interfaces.hasNext()) interfaces.next();
        running = true;
    }

    public void close() {
        running = false;
    }
}
