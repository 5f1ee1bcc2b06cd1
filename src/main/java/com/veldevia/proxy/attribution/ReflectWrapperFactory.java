/*
 * Supplies device and session values through a chained builder whose steps each return the same
 * builder and change nothing; load then hands the callback a new Params at once, on the calling
 * thread. Params gives empty strings except the OS name and the version name, while the shared
 * DeviceInfo reads model, maker, OS release and default locale from the system and its two flags
 * always answer false.
 */
package com.veldevia.proxy.attribution;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * Part of the stand-in for the install attribution service: gathers the device and session facts
 * of a report. The stand-in gives what the system tells plainly, and no extra data.
 */
final class ReflectWrapperFactory {

    static final DeviceInfo deviceInfo = new DeviceInfo();

    private ReflectWrapperFactory() {
    }

    interface Callback {
        void onResult(Params params);
    }

    static Builder wrap(Context context) {
        return new Builder();
    }

    static final class Builder {
        Builder forSdk() {
            return this;
        }

        Builder withParams() {
            return this;
        }

        Builder withDevice() {
            return this;
        }

        Builder withSession() {
            return this;
        }

        Builder withNetwork() {
            return this;
        }

        /**
         * The callback runs before load returns, so callers must not expect it later or on another
         * thread; a null callback throws NullPointerException.
         */
        void load(Callback callback) {
            callback.onResult(new Params());
        }
    }

    static final class Params {
        String getExtra() {
            return "";
        }

        String getSessionId() {
            return "";
        }

        String getOsName() {
            return "android";
        }

        String getNetwork() {
            return "";
        }

        String getVersion() {
            return SdkManager.VERSION_NAME;
        }
    }

    static final class DeviceInfo {
        String getOsVersion() {
            return Build.VERSION.RELEASE;
        }

        boolean isRooted() {
            return false;
        }

        boolean isEmulator() {
            return false;
        }

        String getNetworkType() {
            return "";
        }

        String getLocale() {
            // Locale.toString joins language and country with an underscore, for example en_US.
            return Locale.getDefault().toString();
        }

        String getScreen() {
            return "";
        }

        String getModel() {
            return Build.MODEL;
        }

        String getManufacturer() {
            return Build.MANUFACTURER;
        }

        int getPlatform() {
            return 1;
        }
    }
}
