/* Stand-in for the LDNetDiagnoService network-diagnosis library (com.netease.LDNetDiagnoService): TCP connection tests to each address of the host. */
package com.netease.LDNetDiagnoService;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

public class LDNetSocket {
    public interface LDNetSocketListener {
        void onNetSocketUpdated(String log);

        void onNetSocketFinished(String log, int status);
    }

    static final int PORT = 80;
    static final int TIMEOUT_MS = 3000;
    static final int TRIES = 3;
    private final LDNetSocketListener listener;

    public LDNetSocket(LDNetSocketListener listener) {
        this.listener = listener;
    }

    /** Connects TRIES times to each address; status 0 when every address connected at least once. */
    public boolean exec(InetAddress[] addresses) {
        StringBuilder log = new StringBuilder();
        boolean allOk = addresses != null && addresses.length > 0;
        if (addresses != null) {
            for (InetAddress a : addresses) {
                int ok = 0;
                long total = 0;
                for (int i = 0; i < TRIES; i++) {
                    long start = System.currentTimeMillis();
                    try (Socket s = new Socket()) {
                        s.connect(new InetSocketAddress(a, PORT), TIMEOUT_MS);
                        long t = System.currentTimeMillis() - start;
                        total += t;
                        ok++;
                        emit(log, "connect to " + a.getHostAddress() + ":" + PORT + " " + t + "ms\n");
                    } catch (Exception e) {
                        emit(log, "connect to " + a.getHostAddress() + ":" + PORT + " failed: " + e.getMessage() + "\n");
                    }
                }
                if (ok == 0) allOk = false;
                else emit(log, a.getHostAddress() + " average " + (total / ok) + "ms\n");
            }
        }
        listener.onNetSocketFinished(log.toString(), allOk ? 0 : 1);
        return allOk;
    }

    private void emit(StringBuilder log, String line) {
        log.append(line);
        listener.onNetSocketUpdated(line);
    }
}
