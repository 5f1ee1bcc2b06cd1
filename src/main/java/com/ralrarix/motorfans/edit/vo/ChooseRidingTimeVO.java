/*
 * Data item for a riding-time choice row that holds a year and a date string. As a DataSet.Data,
 * it binds by passing itself to ChooseRidingTimeVH.setData.
 */
package com.ralrarix.motorfans.edit.vo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.ralrarix.motorfans.edit.view.ChooseRidingTimeVH;

public class ChooseRidingTimeVO implements DataSet.Data<ChooseRidingTimeVO, ChooseRidingTimeVH> {
    // 年
    public String year;
    // 骑行日期
    public String date;

    /**
     * year may be null, while date is expected to be non-null; both are stored as given and stay
     * mutable through the public fields and setters.
     */
    public ChooseRidingTimeVO(@Nullable String year, @NonNull String date) {
        this.year = year;
        this.date = date;
    }

    @Override
    public void setToViewHolder(ChooseRidingTimeVH holder) {
        holder.setData(this);
    }

    public String getDate() {
        return date;
    }

    public String getYear() {
        return year;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
