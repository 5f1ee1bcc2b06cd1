/*
 * Builds a hostname verifier that first filters hostnames against an allow list and then still
 * requires the platform default verifier to accept the session.
 */
package com.zenderen.android.http;

import com.zenderen.android.log.L;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

public class HttpsUtil {
    public static HostnameVerifier getHostnameVerifier(String[] hosts, String meInUrl) {
        final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        return (hostname, session) -> {
            boolean ret = false;
            for (String host : hosts) {
                L.d("HttpsUtil", "host = " + host + ", hostname=" + hostname);
                // Passes when a listed host contains the hostname, or the hostname contains the
                // fixed domain or meInUrl. With an empty hosts array the loop never runs, and
                // every hostname is rejected.
                if (host.contains(hostname)||hostname.contains("api-host.example")||hostname.contains(meInUrl)) {
                    ret = true;
                    break;
                }
            }
            if (ret) {
                ret = defaultVerifier.verify(hostname, session);
            }
            L.d("HttpsUtil", "ret = " + ret);
            return ret;
        };
    }
}
