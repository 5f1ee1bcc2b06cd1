/*
 * Holds a sign-in check result that Gson fills from JSON: today's and tomorrow's reward values,
 * whether the user has already signed, and the total sign days. It also builds the two reward
 * hints shown to the user. Both hint builders take the bean as a parameter, so a null bean simply
 * yields an empty string. Each builder appends the value, places the energy icon over a
 * placeholder character, then adds the unit text.
 */
package com.ralrarix.motorfans.modules.mine.index.bean;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.zenderen.android.ui.span.ImageSpanPlus;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.MainApplication;
import com.zennerel.emotofine.R;

public class CheckSignResBean {
    @SerializedName("tomorrowValue")
    private String tomorrowValue;
    @SerializedName("todayValue")
    private String todayValue;
    @SerializedName("isSign")
    private boolean isSign;
    @SerializedName("totalSignDays")
    private int totalSignDays;

    public static CharSequence getTodaySignInHint(CheckSignResBean bean) {
        if (bean == null) return "";

        SpannableStringBuilder hint = new SpannableStringBuilder();
        // With todayValue "10" the builder holds 今天签到可+10*, which is 9 chars, so the span set next
        // covers index 8 to 9, exactly the placeholder.
        hint.append("今天签到可+").append(bean.getTodayValue()).append("*");

        // the trailing "*" is replaced by the energy icon
        Drawable icon = MainApplication.getInstance().getResources().getDrawable(R.drawable.icon_energy);
        // A freshly loaded drawable has empty bounds, so they are set to its minimum size before
        // it goes into the span.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        hint.setSpan(new ImageSpanPlus(icon, 2),
                hint.length() - 1,
                hint.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Appended only after setSpan, because the span range is taken from the current length;
        // the exclusive-exclusive flag also keeps this unit text outside the icon span.
        hint.append("能量");
        return hint;
    }

    public static CharSequence getTomorrowSignInHint(CheckSignResBean bean) {
        if (bean == null) return "";

        SpannableStringBuilder hint = new SpannableStringBuilder();
        // Same steps as the today hint but with tomorrowValue, so a change to the hint layout must
        // be made in both builders.
        hint.append("明天签到可+").append(bean.getTomorrowValue()).append("*");

        // the trailing "*" is replaced by the energy icon
        Drawable icon = MainApplication.getInstance().getResources().getDrawable(R.drawable.icon_energy);
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        hint.setSpan(new ImageSpanPlus(icon, 2),
                hint.length() - 1,
                hint.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        hint.append("能量");
        return hint;
    }

    public String getTodayValue() {
        return todayValue;
    }

    public String getTomorrowValue() {
        return tomorrowValue;
    }

    public int getTotalSignDays() {
        return totalSignDays;
    }

    public boolean isIsSign() {
        return isSign;
    }

    public void setIsSign(boolean isSign) {
        this.isSign = isSign;
    }

    public void setTodayValue(String todayValue) {
        this.todayValue = todayValue;
    }

    public void setTomorrowValue(String tomorrowValue) {
        this.tomorrowValue = tomorrowValue;
    }

    public void setTotalSignDays(int totalSignDays) {
        this.totalSignDays = totalSignDays;
    }

    @Override
    public String toString() {
        return "CheckSignResBean{" +
                "tomorrowValue='" + tomorrowValue + '\'' +
                ", todayValue='" + todayValue + '\'' +
                ", isSign=" + isSign +
                ", totalSignDays=" + totalSignDays +
                '}';
    }
}
