/*
 * Adds handling for the zone-forbid failure code on top of task notifications. onZoneForbidCode
 * decodes ext into ZoneSimpleInfoDTO. When zoneId and zoneName are both non-empty and a top
 * NotifyManager exists, it requests a ZoneForbidNotification. The boolean result tells the caller
 * whether a notification was requested.
 */
package com.ralrarix.motorfans.http;

import android.text.TextUtils;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.ZoneSimpleInfoDTO;
import com.zenderen.android.log.L;
import com.zenderen.android.util.GsonUtil;
import com.google.gson.JsonElement;
import com.ralrarix.motorfans.modules.global.notify.NotifyManager;
import com.ralrarix.motorfans.modules.global.notify.ZoneForbidNotification;

public class ZoneCheckRetrofitSubscriber<T> extends TaskNotifyRetrofitSubscriber<T> {
    @Override
    public boolean onZoneForbidCode(int code, Result<T> result) {
        JsonElement extJsonElement = result.ext;
        if (null != extJsonElement) {
            ZoneSimpleInfoDTO zoneSimpleInfoDTO = null;
            try {
                // A decode exception is logged and leaves the DTO null, which ends in false.
                zoneSimpleInfoDTO = GsonUtil.fromJson(extJsonElement, ZoneSimpleInfoDTO.class);
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
            if (null != zoneSimpleInfoDTO && !TextUtils.isEmpty(zoneSimpleInfoDTO.zoneId) && !TextUtils.isEmpty(zoneSimpleInfoDTO.zoneName)) {
                NotifyManager topNm = NotifyManager.Companion.topNm();
                if (null != topNm) {
                    ZoneForbidNotification zoneForbidTask = new ZoneForbidNotification(zoneSimpleInfoDTO);
                    topNm.requestNotification(1, zoneForbidTask);
                    // True only when a notification request was made; null ext, bad JSON, a blank
                    // id or name, or no NotifyManager all give false.
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }
}
