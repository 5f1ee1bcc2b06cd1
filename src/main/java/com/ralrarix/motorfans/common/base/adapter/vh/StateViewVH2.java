/*
 * A list row that rebuilds a StateView on every bind and shows loading, empty or error content
 * described by a StateViewVO2. setData clears the RelativeLayout, binds a fresh StateView with the
 * VO's three layouts, and sizes the StateView (and optionally the row). It then picks the state,
 * applies an optional shared background, and finally lets the VO's style decorator adjust each of
 * the three state views. Retry clicks go through performRetryClick, which reads the data field at
 * click time. The creators differ only in how they prepare the row: bare, minimum size with
 * matching layout params, or that plus a colored background.
 */
package com.ralrarix.motorfans.common.base.adapter.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.zenderen.android.R;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.StateView;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

public class StateViewVH2 extends AbsViewHolder2<StateViewVO2> {
    public final RelativeLayout layout;

    public StateViewVH2(View itemView) {
        super(itemView);

        if (itemView instanceof RelativeLayout) {
            layout = (RelativeLayout) itemView;
        } else {
            throw new RuntimeException("use relativeLayout");
        }
    }

    /**
     * Set by setData, possibly to null; performRetryClick copies it to a local so the null check
     * and the use see the same value.
     */
    @Nullable
    public StateViewVO2 data;

    private void performRetryClick() {
        StateViewVO2 data = this.data;
        if (data != null) {
            View.OnClickListener listener = data.onRetryClickListener();
            if (listener != null)
                listener.onClick(itemView);
        }
    }

    @Override
    public void setData(StateViewVO2 data) {
        this.data = data;

        if (null != data) {
            // Each bind discards the previous children and binds a new StateView, so layouts from
            // an earlier VO don't carry over to a recycled row.
            layout.removeAllViews();
            StateView stateView = StateView.bind(layout);
            // The returned views are kept for the decorator calls at the end of this method.
            View ev = stateView.setErrorResource(data.getErrorLayout());
            View lv = stateView.setLoadingResource(data.getLoadingLayout());
            View nv = stateView.setEmptyResource(data.getEmptyLayout());

            // When handleParent is true the row itself also takes the VO's size; otherwise only
            // the StateView inside it is resized.
            if (data.handleParent()) {
                ViewGroup.LayoutParams lp = layout.getLayoutParams();
                if (lp != null) {
                    lp.width = data.getWidth();
                    lp.height = data.getHeight();
                    layout.setLayoutParams(lp);
                }
            }

            ViewGroup.LayoutParams lp = stateView.getLayoutParams();
            if (lp != null) {
                lp.width = data.getWidth();
                lp.height = data.getHeight();
                stateView.setLayoutParams(lp);
            }

            layout.requestLayout();

            // 2: empty, 1: error, otherwise loading
            if (data.getState() == 2) {
                stateView.showEmpty();
                if (data.getMsg() != null) {
                    stateView.setEmptyViewText(data.getMsg());
                }
            } else if (data.getState() == 1) {
                stateView.showError();
                if (data.getMsg() != null) {
                    stateView.setEmptyViewText(data.getMsg());
                }
                // The method reference makes the listener consult this.data when clicked, so it
                // follows whichever VO was bound last.
                stateView.setOnRetryClickListener(this::performRetryClick);
            } else {
                stateView.showLoading();
                if (data.getMsg() != null) {
                    stateView.setEmptyViewText(data.getMsg());
                }
            }

            // A background of 0 means no override; a nonzero value is used as a drawable resource
            // id on each state view that exists.
            if (this.data.getBackground() != 0) {
                if (stateView.getEmptyView() != null) {
                    stateView.getEmptyView().setBackgroundResource(this.data.getBackground());
                }
                if (stateView.getLoadingView() != null) {
                    stateView.getLoadingView().setBackgroundResource(this.data.getBackground());
                }
                if (stateView.getErrorView() != null) {
                    stateView.getErrorView().setBackgroundResource(this.data.getBackground());
                }
            }

            // 1: error, 4: loading, 2: empty
            data.getStyleDecorator().decor(ev, 1);
            data.getStyleDecorator().decor(lv, 4);
            data.getStyleDecorator().decor(nv, 2);

        }
    }

    /**
     * Gives the row a minimum size and layout params of exactly minWidth by minHeight; a failure
     * while setting them is logged and the holder is still returned.
     */
    public static final class Creator2 extends osp.leobert.android.pandora.rv.ViewHolderCreator {
        public final int minWidth;
        public final int minHeight;

        public Creator2(int minWidth, int minHeight) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
        }

        @Override
        public AbsViewHolder2<StateViewVO2> createViewHolder(ViewGroup parent) {
            RelativeLayout rl = new RelativeLayout(parent.getContext());
            rl.setMinimumWidth(minWidth);
            rl.setMinimumHeight(minHeight);
            try {
                rl.setLayoutParams(new ViewGroup.LayoutParams(minWidth, minHeight));
            } catch (Exception e) {
                L.e(e);
            }
            return new StateViewVH2(rl);
        }
    }

    @Deprecated
    public static final class Creator3 extends osp.leobert.android.pandora.rv.ViewHolderCreator {
        public final int minWidth;
        public final int minHeight;

        public Creator3(int minWidth, int minHeight) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
        }

        @Override
        public AbsViewHolder2<StateViewVO2> createViewHolder(ViewGroup parent) {
            RelativeLayout rl = new RelativeLayout(parent.getContext());
            rl.setMinimumWidth(minWidth);
            rl.setMinimumHeight(minHeight);

            // The deprecated variant additionally paints the row with a colored shape background
            // before sizing it.
            UiViewBindingKt.setSimpleColoredShapeBackground(
                    rl,
                    R.color.primary_bg_dark,
                    null,
                    false);

            try {
                // A freshly created RelativeLayout has no layout params yet, so new ones are made
                // with the minimum size; lp is non-null from here on.
                ViewGroup.LayoutParams lp = rl.getLayoutParams();
                if (lp == null)
                    lp = new ViewGroup.LayoutParams(minWidth, minHeight);
                if (lp != null) {
                    lp.width = minWidth;
                    lp.height = minHeight;
                }

                rl.setLayoutParams(lp);
            } catch (Exception e) {
                L.e(e);
            }

            return new StateViewVH2(rl);
        }
    }

    public static final class Creator extends osp.leobert.android.pandora.rv.ViewHolderCreator {

        @Override
        public AbsViewHolder2<StateViewVO2> createViewHolder(ViewGroup parent) {
            // No size is set here; sizing is left entirely to setData.
            RelativeLayout rl = new RelativeLayout(parent.getContext());
            return new StateViewVH2(rl);
        }
    }
}
