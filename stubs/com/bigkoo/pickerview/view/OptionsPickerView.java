/* Stand-in for Android-PickerView (com.bigkoo.pickerview): one wheel of options; returnData tells the listener
 * the picked index (the second and third are 0: one level only). */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker picker;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes,
                             CustomListener customListener, int submitColor, int cancelColor) {
        super(context, layoutRes, customListener, submitColor, cancelColor);
        this.listener = listener;
        picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(false);
        wheels.addView(picker);
    }

    public void setPicker(List<T> options) {
        int n = options == null ? 0 : options.size();
        String[] labels = new String[Math.max(1, n)];
        labels[0] = "";
        for (int i = 0; i < n; i++) labels[i] = String.valueOf(options.get(i));
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(0);
    }

    public void setSelectOptions(int option1) {
        picker.setValue(Math.max(picker.getMinValue(), Math.min(picker.getMaxValue(), option1)));
    }

    public int getSelectedOption() {
        return picker.getValue();
    }

    @Override
    public void returnData() {
        // This passes the row of wheels as the view, unlike Android-PickerView, which passes the
        // view that was clicked.
        if (listener != null) listener.onOptionsSelect(picker.getValue(), 0, 0, wheels);
    }
}
