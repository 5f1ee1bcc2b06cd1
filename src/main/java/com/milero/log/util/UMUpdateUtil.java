/*
 * Sends Umeng analytics events and forwards the Umeng id to EventManager as the um_id pair under
 * key S_00000000000154.
 */
package com.milero.log.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.util.TimeUtil;
import com.milero.log.EventManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class UMUpdateUtil {

	public static void updateStart(Context context) {
		HashMap<String, String> map = new HashMap<>();
		// The map's single entry holds the current time as text.
		map.put("启动", TimeUtil.getCurrentTimeInString());
		MobclickAgent.onEvent(context, "open_app", map);
	}

	public static void updateUMID(@NonNull Context context) {
		String umID = UMConfigure.getUMIDString(context);
		if (TextUtils.isEmpty(umID)) {
			// When the id is not ready yet, a single retry runs on the main thread after five
			// seconds. updateUmidDelayed posts whatever value it then reads, without checking for
			// empty.
			RxSchedulers.scheduleMainThread(() -> updateUmidDelayed(context), 5, TimeUnit.SECONDS);
		} else
			EventManager.getInstance().updateLogPair("S_00000000000154", Pair.create("um_id", umID));
	}

	public static void updateUmidDelayed(Context context) throws Exception {
		EventManager.getInstance().updateLogPair("S_00000000000154",
				Pair.create("um_id", UMConfigure.getUMIDString(context)));
	}

	//各类自定义友盟统计
	public static void uploadPoint(Context context, @NonNull String eventId) {
		MobclickAgent.onEvent(context, eventId);
	}
}
