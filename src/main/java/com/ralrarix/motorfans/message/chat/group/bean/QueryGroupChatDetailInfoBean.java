package com.ralrarix.motorfans.message.chat.group.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The date-ride (约骑) a group chat belongs to: where and when it gathers and where it goes.
 */
@Keep
public class QueryGroupChatDetailInfoBean {
    public String activityId;
    public String activityName;
    public String cover;
    public String activityAddress;
    public String destinationAddress;
    /** When it gathers, in ms. */
    public long assembleTime;

    /** e.g. "06月01日 08:30"; "" when no time is set. */
    @NonNull
    public String getFormatTime() {
        if (assembleTime <= 0) return "";
        return new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(new Date(assembleTime));
    }

    /** Whether the chat may open the date-ride's page. */
    public boolean chatCanJump() {
        return !TextUtils.isEmpty(activityId);
    }
}
