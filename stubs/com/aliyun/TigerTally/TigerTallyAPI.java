/* Stand-in for the bot-protection signing SDK (com.aliyun.TigerTally): there is no signing key or service
 * here, so vmpSign refuses (throws); the callers then send no token. */
package com.aliyun.TigerTally;

public final class TigerTallyAPI {
    private TigerTallyAPI() {
    }

    public static String vmpSign(int mode, byte[] body) {
        throw new IllegalStateException("TigerTally is not initialised: no signing service");
    }
}
