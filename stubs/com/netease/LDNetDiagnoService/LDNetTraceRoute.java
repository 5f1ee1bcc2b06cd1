/* Stand-in for the LDNetDiagnoService network-diagnosis library (com.netease.LDNetDiagnoService): a route trace made of pings with a growing TTL (the native tracer is not
 * rebuilt); without a ping tool it reports that it can't trace. */
package com.netease.LDNetDiagnoService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LDNetTraceRoute {
    public interface LDNetTraceRouteListener {
        void onNetTraceUpdated(String log);

        void onNetTraceFinished();
    }

    static final int MAX_HOPS = 30;
    private static final Pattern FROM = Pattern.compile("[Ff]rom ([\\w.:-]+)");
    private final LDNetTraceRouteListener listener;
    volatile boolean stopped;

    public LDNetTraceRoute(LDNetTraceRouteListener listener) {
        this.listener = listener;
    }

    public void exec(String host) {
        for (int ttl = 1; ttl <= MAX_HOPS && !stopped; ttl++) {
            String out = LDNetPing.run(host, 1, ttl);
            if (out == null) {
                listener.onNetTraceUpdated("traceroute: no ping tool on this device\n");
                break;
            }
            Matcher m = FROM.matcher(out);
            if (out.contains("ttl=") || out.contains("TTL=")) {
                listener.onNetTraceUpdated(ttl + "\t" + host + "\n");
                break;
            }
            listener.onNetTraceUpdated(ttl + "\t" + (m.find() ? m.group(1) : "*") + "\n");
        }
        listener.onNetTraceFinished();
    }
}
