/*
 * Wraps one private SharedPreferences file, named by prefsName, in a singleton bound to the
 * application context. keep writes a value according to its runtime type and saves it with apply.
 * read returns the value stored under the key, cast to the caller's type, or the given default
 * when the key is absent.
 */
package com.ralrarix.motorfans.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.MainApplication;

import java.util.Map;

/**
 * 用来处理Pref
 */
@Deprecated
public class SharePrefrenceUtil{
	public Context context;

	public String prefsName = "motorsShare";
	public static SharePrefrenceUtil instance;

	public static final String TAG = "SharePrefrenceUtil";

	public SharePrefrenceUtil() {
		// context has no initializer, so it is always null here and the application instance is
		// always used.
		if (context == null) {
			context = MainApplication.getInstance();
		}
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized SharePrefrenceUtil getInstance() {
		if (instance == null) {
			instance = new SharePrefrenceUtil();
		}
		return instance;
	}

	/**
	 * 存储数据
	 *
	 * @param key                   key
	 * @param value                 value
	 */
	public void keep(String key, @NonNull Object value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(prefsName,
				Context.MODE_PRIVATE).edit();
		// Values of types other than String, Integer, Boolean, Float and Long are not written, but
		// apply still commits the empty edit.
		if (value instanceof String) { // String类型
			editor.putString(key, value.toString());
		} else if (value instanceof Integer) { // int类型
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Boolean) { // boolean类型
			editor.putBoolean(key, (Boolean) value);
		} else if (value instanceof Float) { // float类型
			editor.putFloat(key, (Float) value);
		} else if (value instanceof Long) { // long类型
			editor.putLong(key, (Long) value);
		}
		// apply writes to disk asynchronously but updates the in-memory values at once, so a
		// following read already sees the new value.
		editor.apply();
	}

	/**
	 * 读取数据
	 *
	 * @param key          key
	 * @param defaultValue 该key不存在或对应的value为null时返回此默认值
	 */
	@SuppressWarnings("unchecked")
	public <T> T read(String key, Object defaultValue) {
		SharedPreferences sp = context.getSharedPreferences(prefsName,
				Context.MODE_PRIVATE);
		// The value is cast to T without a check, so a key stored as an Integer but read into a
		// String variable throws ClassCastException at the caller.
		Map<String, Object> values = (Map<String, Object>) sp.getAll();
		if (values != null && values.containsKey(key)) {
			Object value = values.get(key);
			if (null == value) {
				return (T) defaultValue;
			} else {
				return (T) value;
			}
		} else {
			return (T) defaultValue;
		}
	}


	public static final String FORUM_VIEWS_HISTORY_KEY = "FORUM_VIEWS_HISTORY";

	public SharedPreferences getDefault() {
		return context.getSharedPreferences(prefsName,
				Context.MODE_PRIVATE);
	}

}
