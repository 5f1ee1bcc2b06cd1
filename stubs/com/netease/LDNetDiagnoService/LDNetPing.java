/* Stand-in for the LDNetDiagnoService network-diagnosis library (com.netease.LDNetDiagnoService): ping, with the system's ping tool when there is one, else a reachability check. */
package com.netease.LDNetDiagnoService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;

public class LDNetPing {
    public interface LDNetPingListener {
        void onNetPingUpdated(String log);

        void onNetPingFinished();
    }

    private final LDNetPingListener listener;
    private final int count;

    public LDNetPing(LDNetPingListener listener, int count) {
        this.listener = listener;
        this.count = count;
    }

    /** Output lines of "ping -c count [-t ttl] host", or null when there is no ping tool. */
    static String run(String host, int count, int ttl) {
        try {
            Process p = new ProcessBuilder(ttl > 0
                    ? new String[]{"ping", "-c", String.valueOf(count), "-t", String.valueOf(ttl), "-W", "2", host}
                    : new String[]{"ping", "-c", String.valueOf(count), "-W", "2", host})
                    .redirectErrorStream(true).start();
            StringBuilder out = new StringBuilder();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                String line;
                while ((line = r.readLine()) != null) out.append(line).append('\n');
            }
            p.waitFor();
            return out.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public void exec(String host) {
        String out = run(host, count, 0);
        if (out != null) {
            listener.onNetPingUpdated(out);
        } else {
            try {
                InetAddress address = InetAddress.getByName(host);
                for (int i = 0; i < count; i++) {
                    long start = System.currentTimeMillis();
                    boolean reached = address.isReachable(2000);
                    listener.onNetPingUpdated(reached
                            ? host + " reachable, " + (System.currentTimeMillis() - start) + "ms\n"
                            : host + " unreachable\n");
                }
            } catch (Exception e) {
                listener.onNetPingUpdated("ping " + host + " failed: " + e + "\n");
            }
        }
        listener.onNetPingFinished();
    }
}
