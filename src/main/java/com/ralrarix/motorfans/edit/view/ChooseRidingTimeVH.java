/*
 * View holder for a day row in the ride picker. It shows ChooseRidingTimeVO's date, led by its
 * year when the year is not empty. Its Creator binds it to the app_rv_subtitle_1 layout.
 */
package com.ralrarix.motorfans.edit.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;
import com.ralrarix.motorfans.common.base.adapter.vh.ViewHolderCreator;
import com.ralrarix.motorfans.edit.vo.ChooseRidingTimeVO;

/**
 * Day row of the ride picker: "MM-dd", led by the year when it is not this year.
 */
public class ChooseRidingTimeVH extends AbsViewHolder<ChooseRidingTimeVO> {
    public final TextView titleText;

    public ChooseRidingTimeVH(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.base_rv_item_tv_subtitle1);
    }

    @Override
    public void setData(ChooseRidingTimeVO data) {
        // ChooseRidingDataSet passes null as the year for this year's dates. A date "05-12" with a
        // null year shows "05-12", and with year "2022" it shows "2022-05-12".
        titleText.setText(TextUtils.isEmpty(data.getYear())
                ? data.getDate() : data.getYear() + "-" + data.getDate());
    }

    public static class Creator extends ViewHolderCreator.LazyCreator<ChooseRidingTimeVH> {
        public Creator() {
            // Ties this holder class to the app_rv_subtitle_1 layout, whose
            // base_rv_item_tv_subtitle1 view the constructor looks up.
            super(R.layout.app_rv_subtitle_1, ChooseRidingTimeVH.class);
        }
    }
}
