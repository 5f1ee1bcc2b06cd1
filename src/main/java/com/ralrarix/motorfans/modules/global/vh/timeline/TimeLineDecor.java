package com.ralrarix.motorfans.modules.global.vh.timeline;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Fills the time-line texts (day, month) of the row at index of a history list.
 */
public interface TimeLineDecor {
    void decor(RecyclerView.ViewHolder viewHolder, int index, TextView textView, TextView dateView, List list);
}
