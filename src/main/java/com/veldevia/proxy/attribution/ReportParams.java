/*
 * Decides whether reporting may run and builds the report payloads from SDK, device, session and
 * network data. getConnectionState turns SdkCore's state into a signed value, and shouldReport
 * checks it against ReportGate. buildPayload starts a ReflectWrapperFactory chain whose callback
 * builds the base map with buildBaseParams and then adds more fields. getAppKey loads the key
 * lazily and falls back to a default. sendReport passes the work to SdkCore and logs any failure.
 */
package com.veldevia.proxy.attribution;

import android.text.TextUtils;

import java.util.HashMap;

public class ReportParams {
    /**
     * Maps SdkCore state 1 to 1, state 0 to -1 and any other state to 0, so this method never
     * returns 2.
     */
    public static int getConnectionState() {
        int state = SdkCore.getState();
        byte result;
        if (state == 1) {
            result = 1;
        } else if (state == 0) {
            result = -1;
        } else {
            result = 0;
        }

        return result;
    }

    public static boolean shouldReport() {
        boolean allowed = true;
        int state = getConnectionState();
        // A result of -1 or 0 skips the gate, so reporting stays allowed in those states.
        if (state == 2 || state == 1) {
            SdkCore.loadCustomId();
            // XOR with true negates the flag, so reporting is allowed only when ReportGate does
            // not block it; the custom id is loaded before the gate is asked.
            allowed = true ^ ReportGate.isBlocked();
        }

        return allowed;
    }

    public static HashMap<String, Object> buildPayload() {
        // A one-element array lets the anonymous callback replace the map, because a captured
        // local variable cannot be reassigned.
        final HashMap<String, Object>[] holder = new HashMap[1];
        // The caller gets this empty map unless onResult has already run by the time load returns.
        holder[0] = new HashMap();

        ReflectWrapperFactory.wrap(SdkManager.resolveContext())
                .forSdk()
                .withParams()
                .withDevice()
                .withSession()
                .withNetwork()
                .load(
                        new ReflectWrapperFactory.Callback() {
                            @Override
                            public void onResult(ReflectWrapperFactory.Params params) {
                                // This replaces the holder's map, so the fields below are added on
                                // top of the base parameters.
                                holder[0] = buildBaseParams(params.getExtra());
                                holder[0].put(KeyLookup.lookup("006Efidcehdd+f<dj"), SdkManager.VERSION_CODE);
                                holder[0].put(KeyLookup.lookup("004Idcdgdidc"), DeviceIds.getId(null));
                                holder[0].put(KeyLookup.lookup("006djj]dd8f;dj"), ReflectWrapperFactory.deviceInfo.getOsVersion());
                                holder[0].put(KeyLookup.lookup("007cdCdjdjdi=f=dj"), params.getSessionId());
                                holder[0].put(KeyLookup.lookup("005Hdfdkdc1fg"), ReflectWrapperFactory.deviceInfo.isRooted());
                                holder[0].put(KeyLookup.lookup("007Xef1dciTdkdjec"), ReflectWrapperFactory.deviceInfo.isEmulator());
                                holder[0].put(KeyLookup.lookup("006_fiecfidd;f>dj"), ReflectWrapperFactory.deviceInfo.getNetworkType());
                                holder[0].put(KeyLookup.lookup("005BdgdiddRf3dj"), params.getOsName());
                                holder[0].put(KeyLookup.lookup("009[fiecfidd@fVdjdiTei"), ReflectWrapperFactory.deviceInfo.getLocale());
                                // Wall-clock time in milliseconds, taken when the callback runs
                                // rather than when buildPayload was called.
                                holder[0].put(KeyLookup.lookup("010cg3di!feiAfcdidf,f"), System.currentTimeMillis());
                                holder[0].put(KeyLookup.lookup("006djj?dfdchi"), params.getNetwork());
                                holder[0].put(KeyLookup.lookup("005Kffdj!de[dc"), ReflectWrapperFactory.deviceInfo.getScreen());
                                holder[0].put("usridt", UserInfo.getUserId());
                                holder[0].put(KeyLookup.lookup("0047dfdkdidc"), params.getVersion());
                            }
                        }
                );
        return holder[0];
    }

    public static String getAppKey() {
        // The key is loaded only when it is null or empty and a context can be found.
        // resolveContext may run init first as a side effect.
        if (TextUtils.isEmpty(SdkConfig.appKey) && SdkManager.resolveContext() != null) {
            SdkConfig.loadAppKey(SdkManager.resolveContext());
        }

        // If loading still leaves the key empty, the default key is used instead.
        return TextUtils.isEmpty(SdkConfig.appKey) ? SdkConfig.defaultAppKey : SdkConfig.appKey;
    }

    public static HashMap<String, Object> buildBaseParams(String extra) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(KeyLookup.lookup("006djj4eh,f7ec"), getAppKey());
        params.put(KeyLookup.lookup("006djjjKehej"), ReflectWrapperFactory.deviceInfo.getModel());
        params.put(KeyLookup.lookup("006djjZdd@f?dj"), ReflectWrapperFactory.deviceInfo.getManufacturer());
        params.put(KeyLookup.lookup("004jgdi"), String.valueOf(ReflectWrapperFactory.deviceInfo.getPlatform()));
        params.put(KeyLookup.lookup("011efiGfgdkdjeh7i5ecIjf"), extra);
        // The other id is added only when it is non-empty, so an empty value leaves the key out of
        // the map instead of storing null or "".
        String otherId = DeviceIds.getOtherId();
        if (!TextUtils.isEmpty(otherId)) {
            params.put(KeyLookup.lookup("004Wdcdgdidc"), otherId);
        }

        return params;
    }

    public static void sendReport(boolean refresh) {
        // Catching Throwable means a failed report is only logged and never reaches init.
        try {
            SdkCore.reportNow(refresh);
        } catch (Throwable e) {
            Logger2.getInstance().error(e);
        }

    }
}
