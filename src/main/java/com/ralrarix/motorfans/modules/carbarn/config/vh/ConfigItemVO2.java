/*
 * Row model holding a configuration name and its raw value, with a display value and a two-color
 * "name value" text built on demand.
 */
package com.ralrarix.motorfans.modules.carbarn.config.vh;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.zennerel.emotofine.R;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface ConfigItemVO2 extends DataSet.Data {

    String getValue();

    String getName();

    CharSequence concatContent(Context context);

    class Impl implements ConfigItemVO2 {
        public String name;
        public String value;

        public transient CharSequence concatCache;

        public Impl(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public String getValue() {
            // Only the exact string 0 displays as a dash; null and all other values pass through
            // unchanged.
            if ("0".equals(value)) {
                return "-";
            }

            return value;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public CharSequence concatContent(Context context) {
            // The text is built on the first call and reused, so its colors come from the first
            // context passed and later changes to name or value are not reflected.
            if (TextUtils.isEmpty(concatCache)) {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

                stringBuilder.append(name).append(" ");
                // Example: the name ABS gives "ABS " with length 4, so the name color spans 0 to
                // 4, and a value of 0, appended as "-", gets the value color from 4 to 5.
                int valBeginPos = stringBuilder.length();

                stringBuilder.setSpan(
                        new ForegroundColorSpan(context.getResources().getColor(R.color.th1)), 0,
                        valBeginPos,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                stringBuilder.append(getValue());

                stringBuilder.setSpan(
                        new ForegroundColorSpan(context.getResources().getColor(R.color.th5)),
                        valBeginPos,
                        stringBuilder.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                concatCache = stringBuilder;
            }

            return concatCache;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> iViewHolder) {
            iViewHolder.setData(this);
        }
    }
}
