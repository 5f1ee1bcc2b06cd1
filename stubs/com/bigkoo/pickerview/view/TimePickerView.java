/* Stand-in for Android-PickerView (com.bigkoo.pickerview): one wheel for each shown field of the date (year,
 * month, day, hour, minute, second), kept inside the range; returnData tells the listener the date the
 * wheels show. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar start;
    private final Calendar end;
    private final Calendar current = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    /**
     * textColorCenter is accepted but never used, so the wheels keep NumberPicker's own text
     * colour. Android-PickerView draws the centred item in that colour.
     */
    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date,
                          Calendar start, Calendar end, int layoutRes, CustomListener customListener,
                          int submitColor, int cancelColor, int textColorCenter) {
        super(context, layoutRes, customListener, submitColor, cancelColor);
        this.listener = listener;
        this.type = type == null ? new boolean[]{true, true, true, false, false, false} : type;
        this.start = start;
        this.end = end;
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker p = new NumberPicker(context);
            final int field = FIELDS[i];
            p.setOnValueChangedListener((picker, oldVal, newVal) -> {
                current.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                clampAndShow();
            });
            pickers[i] = p;
            if (this.type[i]) wheels.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        setDate(date);
    }

    /** Shows the date (now when null), kept inside the range. */
    public void setDate(Calendar date) {
        current.setTimeInMillis((date == null ? Calendar.getInstance() : date).getTimeInMillis());
        for (int i = 0; i < FIELDS.length; i++) if (!type[i]) current.set(FIELDS[i], i == 2 ? 1 : 0);
        clampAndShow();
    }

    private void clampAndShow() {
        if (start != null && current.before(start)) current.setTimeInMillis(start.getTimeInMillis());
        if (end != null && current.after(end)) current.setTimeInMillis(end.getTimeInMillis());
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            NumberPicker p = pickers[i];
            p.setMinValue(field == Calendar.YEAR ? (start != null ? start.get(Calendar.YEAR) : 1900)
                    : current.getActualMinimum(field) + offset);
            p.setMaxValue(field == Calendar.YEAR ? (end != null ? end.get(Calendar.YEAR) : 2100)
                    : current.getActualMaximum(field) + offset);
            p.setValue(current.get(field) + offset);
        }
    }

    public Date getDate() {
        return current.getTime();
    }

    @Override
    public void returnData() {
        // As in OptionsPickerView, this passes the row of wheels, where Android-PickerView passes
        // the view that was clicked.
        if (listener != null) listener.onTimeSelect(current.getTime(), wheels);
    }
}
