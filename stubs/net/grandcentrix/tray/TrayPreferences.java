/* Stand-in for Tray's TrayPreferences (net.grandcentrix.tray): a module of string preferences, kept in
 * the app's SharedPreferences file named after the module (the cross-process provider is not rebuilt). */
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

public class TrayPreferences {
    private final SharedPreferences prefs;
    private final int version;

    public TrayPreferences(Context context, String module, int version) {
        this.prefs = context.getSharedPreferences("tray_" + module, Context.MODE_PRIVATE);
        this.version = version;
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean put(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean remove(String key) {
        return prefs.edit().remove(key).commit();
    }

    public int getVersion() {
        return version;
    }
}
