/*
 * A list row that hosts a StateView inside a RelativeLayout and shows either an empty or an error
 * look described by a DataSet.StateViewData. The constructor requires the row view to be a
 * RelativeLayout and binds the StateView once; setData stores the data, resizes the StateView to
 * the data's width and height, and then picks the state. The retry listener reads the stored data
 * at click time, so a later setData call changes which listener fires.
 */
package com.ralrarix.motorfans.common.base.adapter.vh;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zenderen.android.ui.StateView;
import com.ralrarix.motorfans.common.base.adapter.data.DataSet;

public class StateViewHolder extends AbsViewHolder<DataSet.StateViewData> {
    public RelativeLayout layout;
    public StateView stateView;

    public StateViewHolder(View itemView) {
        super(itemView);

        if (itemView instanceof RelativeLayout) {
            layout = (RelativeLayout) itemView;
            // The StateView is bound once here and reused by every later setData call.
            stateView = StateView.bind(layout);
        } else {
            throw new RuntimeException("use relativeLayout");
        }
    }

    /**
     * Read by the retry listener through getStateData when the click happens, not captured when
     * the listener is set.
     */
    public DataSet.StateViewData stateData;

    @Override
    public void setData(DataSet.StateViewData data) {
        stateData = data;

        // Null data only clears stateData; nothing on screen is touched.
        if (null != data) {
            ViewGroup.LayoutParams lp = stateView.getLayoutParams();
            if (lp != null) {
                lp.width = data.width;
                lp.height = data.height;
            }

            layout.requestLayout();

            // 0: empty, 1: error
            if (data.state == 0) {
                stateView.showEmpty();
                // The empty text is applied only when emptyStr is non-null and non-empty;
                // otherwise setEmptyViewText is not called.
                if (!TextUtils.isEmpty(data.emptyStr)) {
                    stateView.setEmptyViewText(data.emptyStr);
                }
            } else if (data.state == 1) {
                stateView.showError();
                stateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
                    @Override
                    public void onRetryClick() {
                        // Either the data or its listener may be null, and then the retry click
                        // does nothing.
                        if (null != getStateData(StateViewHolder.this) && null != getStateData(StateViewHolder.this).listener) {
                            getStateData(StateViewHolder.this).listener.onClick(itemView);
                        }
                    }
                });
            }
        }
    }

    public static DataSet.StateViewData getStateData(StateViewHolder holder) {
        return holder.stateData;
    }

    public static class Creator extends ViewHolderCreator {

        @Override
        public AbsViewHolder createViewHolder(ViewGroup parent) {
            // A bare RelativeLayout, so the constructor's type check passes.
            RelativeLayout rl = new RelativeLayout(parent.getContext());
            return new StateViewHolder(rl);
        }
    }
}
