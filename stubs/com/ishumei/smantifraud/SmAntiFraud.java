/* Stand-in for the device-fingerprint anti-fraud SDK (com.ishumei.smantifraud): no server is reached, so
 * no device id is handed out; the server-id callback hears onError. */
package com.ishumei.smantifraud;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class SmAntiFraud {
    public static final int ERROR_NO_SERVICE = -1;

    private SmAntiFraud() {
    }

    public interface IServerSmidCallback {
        void onSuccess(String smid);

        void onError(int code);
    }

    public static class SmOption {
        private final Set<String> notCollect = new HashSet<>();
        private String organization;
        private String appId;
        private String publicKey;

        public void setNotCollect(Set<String> items) {
            notCollect.clear();
            if (items != null) notCollect.addAll(items);
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }
    }

    public static boolean create(Context context, SmOption option) {
        return option != null;
    }

    public static void registerServerIdCallback(IServerSmidCallback callback) {
        if (callback != null) callback.onError(ERROR_NO_SERVICE);
    }

    /** Null: no id was handed out. */
    public static String getDeviceId() {
        return null;
    }
}
