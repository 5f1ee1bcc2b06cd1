/*
 * Each subclass opens one private-mode SharedPreferences store, whose file name it supplies
 * through spName(). The constructor opens it, and subclasses read and write it through the
 * protected field.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public abstract class PrefsBase {
    protected SharedPreferences sharedPreferences;

    /**
     * spName() runs inside this constructor, before any subclass field initialisers, so an
     * override that reads such fields sees their defaults.
     */
    public PrefsBase(@NonNull Context context) {
        sharedPreferences = context.getSharedPreferences(spName(), Context.MODE_PRIVATE);
    }

    public abstract String spName();
}
