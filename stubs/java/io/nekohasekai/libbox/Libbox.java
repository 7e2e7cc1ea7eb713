// Stand-in for io.nekohasekai.libbox.Libbox of the sing-box libbox library (not served).
package io.nekohasekai.libbox;

import org.json.JSONObject;

public class Libbox {
    /** Parses the sing-box JSON config; a config that is not JSON or has no outbound fails here. */
    public static BoxService newService(String configContent, PlatformInterface platformInterface) throws Exception {
        JSONObject config = new JSONObject(configContent);
        if (config.optJSONArray("outbounds") == null) throw new Exception("missing outbounds");
        return new BoxService(config, platformInterface);
    }
}
