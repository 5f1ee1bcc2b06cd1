package com.ralrarix.motorfans.common.utils;

import android.text.TextUtils;
import android.util.Pair;

import com.ralrarix.motorfans.modules.log.MotorLogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracking points sent with a code and up to two values (empty values are left out); the
 * nearby variant marks points raised by the nearby page.
 */
public final class BuriedPointUtil {

    private BuriedPointUtil() {
    }

    public static void upData(String code, String type, String value) {
        MotorLogManager.track(code, params(type, value, false));
    }

    public static void upDataNearBy(String code, String type, String value) {
        MotorLogManager.track(code, params(type, value, true));
    }

    private static List<Pair<String, String>> params(String type, String value, boolean nearby) {
        List<Pair<String, String>> list = new ArrayList<>();
        if (!TextUtils.isEmpty(type)) list.add(Pair.create("type", type));
        if (!TextUtils.isEmpty(value)) list.add(Pair.create("value", value));
        if (nearby) list.add(Pair.create("nearby", "1"));
        return list;
    }
}
