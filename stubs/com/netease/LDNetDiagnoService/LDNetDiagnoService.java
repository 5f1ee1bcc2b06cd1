/* Stand-in for the LDNetDiagnoService network-diagnosis library (com.netease.LDNetDiagnoService): runs a diagnosis of the domain on a background thread:
 * app facts, the network and DNS lookup (and the download speed of fileDownloadUrl when set), TCP
 * connections to port 80, ping and a route trace, telling each part's listener (those the given listener
 * implements) as it goes, and the whole log at the end (status 0 when the domain resolved and connected). */
package com.netease.LDNetDiagnoService;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;

public class LDNetDiagnoService {
    public interface AppInfoListener {
        void onAppInfoUpdated(String info);
    }

    public interface NetEnvListener {
        void onNetEnvStart(String info);

        void onNetEnvUpdated(String info);

        void onNetEnvFinished(String info, int status);
    }

    private final Context context;
    private final LDNetDiagnoListener listener;
    private final String domain;
    private final String appName;
    private final String appVersion;
    private final String locationInfo;
    private boolean useJniConn;
    private boolean useJniTrace;
    private String fileDownloadUrl;
    private volatile Thread worker;
    private volatile LDNetTraceRoute trace;
    private final StringBuilder log = new StringBuilder();

    private LDNetDiagnoService(Builder b) {
        context = b.context;
        listener = b.listener;
        domain = b.domain;
        appName = b.appName;
        appVersion = b.appVersion;
        locationInfo = b.locationInfo;
    }

    public static Builder newBuilder(Context context, LDNetDiagnoListener listener) {
        return new Builder(context, listener);
    }

    public static final class Builder {
        private final Context context;
        private final LDNetDiagnoListener listener;
        private String domain;
        private String appName;
        private String appVersion;
        private String locationInfo;

        Builder(Context context, LDNetDiagnoListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder domain(String domain) { this.domain = domain; return this; }
        public Builder appName(String appName) { this.appName = appName; return this; }
        public Builder appVersion(String appVersion) { this.appVersion = appVersion; return this; }
        public Builder locationInfo(String locationInfo) { this.locationInfo = locationInfo; return this; }

        public LDNetDiagnoService build() {
            return new LDNetDiagnoService(this);
        }
    }

    /** The native connect test is not rebuilt; the Java one always runs. */
    public void setIfUseJNICConn(boolean use) { useJniConn = use; }

    /** The native tracer is not rebuilt; the ping-based one always runs. */
    public void setIfUseJNICTrace(boolean use) { useJniTrace = use; }

    public String getFileDownloadUrl() { return fileDownloadUrl; }

    public void setFileDownloadUrl(String url) { fileDownloadUrl = url; }

    public synchronized void execute() {
        if (worker != null) return;
        worker = new Thread(this::run, "LDNetDiagno");
        worker.start();
    }

    public synchronized void stopNetDialogsis() {
        Thread t = worker;
        worker = null;
        if (trace != null) trace.stopped = true;
        if (t != null) t.interrupt();
    }

    private boolean cancelled() {
        return worker == null || Thread.currentThread().isInterrupted();
    }

    private void run() {
        log.setLength(0);
        log.append("诊断域名 ").append(domain).append("...\n");
        if (listener != null) listener.onNetDiagnoStart(log.toString());
        if (listener instanceof AppInfoListener) {
            String info = "应用名称:\t" + appName + "\n应用版本:\t" + appVersion + "\n机器类型:\t" + Build.MANUFACTURER
                    + ":" + Build.BRAND + ":" + Build.MODEL + "\n系统版本:\t" + Build.VERSION.RELEASE + "\n所在位置:\t"
                    + locationInfo + "\n";
            log.append(info);
            ((AppInfoListener) listener).onAppInfoUpdated(info);
        }
        InetAddress[] addresses = netEnv();
        boolean connected = false;
        if (!cancelled() && addresses != null) {
            LDNetSocket.LDNetSocketListener socketListener = new LDNetSocket.LDNetSocketListener() {
                @Override
                public void onNetSocketUpdated(String line) {
                    log.append(line);
                    if (listener instanceof LDNetSocket.LDNetSocketListener) ((LDNetSocket.LDNetSocketListener) listener).onNetSocketUpdated(line);
                }

                @Override
                public void onNetSocketFinished(String all, int status) {
                    if (listener instanceof LDNetSocket.LDNetSocketListener) ((LDNetSocket.LDNetSocketListener) listener).onNetSocketFinished(all, status);
                }
            };
            connected = new LDNetSocket(socketListener).exec(addresses);
        }
        if (!cancelled()) {
            new LDNetPing(new LDNetPing.LDNetPingListener() {
                @Override
                public void onNetPingUpdated(String line) {
                    log.append(line);
                    if (listener instanceof LDNetPing.LDNetPingListener) ((LDNetPing.LDNetPingListener) listener).onNetPingUpdated(line);
                }

                @Override
                public void onNetPingFinished() {
                    if (listener instanceof LDNetPing.LDNetPingListener) ((LDNetPing.LDNetPingListener) listener).onNetPingFinished();
                }
            }, 4).exec(domain);
        }
        if (!cancelled()) {
            trace = new LDNetTraceRoute(new LDNetTraceRoute.LDNetTraceRouteListener() {
                @Override
                public void onNetTraceUpdated(String line) {
                    log.append(line);
                    if (listener instanceof LDNetTraceRoute.LDNetTraceRouteListener) ((LDNetTraceRoute.LDNetTraceRouteListener) listener).onNetTraceUpdated(line);
                }

                @Override
                public void onNetTraceFinished() {
                    if (listener instanceof LDNetTraceRoute.LDNetTraceRouteListener) ((LDNetTraceRoute.LDNetTraceRouteListener) listener).onNetTraceFinished();
                }
            });
            trace.exec(domain);
        }
        synchronized (this) {
            worker = null;
        }
        if (listener != null) listener.onNetDiagnoFinished(log.toString(), connected ? 0 : 1);
    }

    /** Network type, DNS lookup and download speed; the addresses, or null when the lookup failed. */
    private InetAddress[] netEnv() {
        NetEnvListener env = listener instanceof NetEnvListener ? (NetEnvListener) listener : null;
        if (env != null) env.onNetEnvStart("开始诊断网络环境...\n");
        StringBuilder text = new StringBuilder();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
        text.append("当前是否联网:\t").append(active != null && active.isConnected() ? "已联网" : "未联网").append('\n');
        if (active != null) text.append("当前联网类型:\t").append(active.getTypeName()).append('\n');
        InetAddress[] addresses = null;
        long start = System.currentTimeMillis();
        try {
            addresses = InetAddress.getAllByName(domain);
            text.append("DNS解析结果:\t");
            for (InetAddress a : addresses) text.append(a.getHostAddress()).append(' ');
            text.append("(").append(System.currentTimeMillis() - start).append("ms)\n");
        } catch (Exception e) {
            text.append("DNS解析结果:\t解析失败 ").append(e.getMessage()).append('\n');
        }
        if (fileDownloadUrl != null && !cancelled()) text.append(downloadSpeed(fileDownloadUrl));
        log.append(text);
        if (env != null) {
            env.onNetEnvUpdated(text.toString());
            env.onNetEnvFinished(text.toString(), addresses != null ? 0 : 1);
        }
        return addresses;
    }

    private static String downloadSpeed(String url) {
        long start = System.currentTimeMillis();
        long bytes = 0;
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) bytes += n;
            }
            long ms = Math.max(1, System.currentTimeMillis() - start);
            return "下载测试:\t" + bytes + " bytes, " + (bytes * 1000 / ms / 1024) + "KB/s\n";
        } catch (Exception e) {
            return "下载测试:\t失败 " + e.getMessage() + "\n";
        } finally {
            if (c != null) c.disconnect();
        }
    }
}
