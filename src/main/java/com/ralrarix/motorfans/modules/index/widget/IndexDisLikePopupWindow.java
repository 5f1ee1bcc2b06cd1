/*
 * Data-binding popup menu for dismissing a feed item. The host turns its entries on or off, and
 * its arrow points up or down at the anchor. create inflates the layout with no parent and builds
 * a full-width, content-height window. Callers then pick entries with the set*Enable methods,
 * attach an OnDisLikeClickListener, and choose an arrow with displayAsStyle. All state lives in
 * binding variables, and executePendingBindings follows every style change so the views update at
 * once.
 */
package com.ralrarix.motorfans.modules.index.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zenderen.android.framework.DataBindingPopupWindow;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.databinding.PopupIndexRemoveBinding;

import osp.leobert.android.tracker.LayoutInflaterWrapper;

public class IndexDisLikePopupWindow extends DataBindingPopupWindow<PopupIndexRemoveBinding> {

    /**
     * The IntDef lets lint limit displayAsStyle arguments to these four values.
     */
    @IntDef({ArrowStyle.STYLE_TOP_CENTER,
            ArrowStyle.STYLE_TOP_RIGHT,
            ArrowStyle.STYLE_BOTTOM_CENTER,
            ArrowStyle.STYLE_BOTTOM_RIGHT})
    public @interface ArrowStyle {
        /**
         * 箭头在上方,偏左
         */
        int STYLE_TOP_CENTER = 0;
        /**
         * 箭头在上方，偏右
         */
        int STYLE_TOP_RIGHT = 1;
        /**
         * 箭头在下方，偏左
         */
        int STYLE_BOTTOM_CENTER = 2;
        /**
         * 箭头在下方，偏右
         */
        int STYLE_BOTTOM_RIGHT = 3;
    }

    public IndexDisLikePopupWindow(@NonNull Context context,
                                   @NonNull PopupIndexRemoveBinding binding,
                                   int width, int height) {
        super(context, binding, width, height);
        // An empty ColorDrawable gives the window a transparent background.
        setBackgroundDrawable(new ColorDrawable());
        // -1 matches none of the ArrowStyle values, so the popup starts with no arrow style chosen
        // until displayAsStyle is called.
        getBinding().setStyle(-1);
        getBinding().executePendingBindings();
    }

    public static IndexDisLikePopupWindow create(Context context) {
        PopupIndexRemoveBinding viewDataBinding =
                DataBindingUtil.inflate(LayoutInflaterWrapper
                                .from(context),
                        R.layout.popup_index_remove,
                        null,
                        false);

        return new IndexDisLikePopupWindow(context,
                viewDataBinding,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Empty because views are reached through the generated binding.
     */
    @Override
    public void bindView() {

    }

    public void setAuthorEnable(boolean enable) {
        getBinding().setEnableAuthor(enable);
    }

    public void setCarportEnable(boolean enable) {
        getBinding().setEnableCarport(enable);
    }

    /**
     * An ad item turns off both the author and the vehicle entries, and a non-ad item turns both
     * on. Either way this overrides earlier setAuthorEnable or setCarportEnable calls.
     */
    public void setAdStyle(boolean adStyle) {
        setAuthorEnable(!adStyle);
        setCarportEnable(!adStyle);
    }

    public void setReportEnable(boolean enable) {
        getBinding().setEnableReport(enable);
    }

    @Override
    public int setContentViewId() {
        return R.layout.popup_index_remove;
    }

    /**
     * The listener becomes the binding's callback variable, so the layout's click handlers call
     * it.
     */
    public void setOnDisLikeClickListener(OnDisLikeClickListener listener) {
        getBinding().setCallback(listener);
    }


    public void displayAsStyle(@ArrowStyle int style) {
        getBinding().setStyle(style);
        getBinding().executePendingBindings();
    }

    /**
     * Sets the end margin of both center arrows, then applies the style. Any exception here, such
     * as a failed cast of the layout params, is caught and ignored, so the style is still set. A
     * margin set here stays in place for later displayAsStyle calls.
     */
    public void displayAsStyle(@ArrowStyle int style, int endMargin) {
        try {
            LinearLayout.LayoutParams lpBottom = (LinearLayout.LayoutParams) getBinding().ivArrowBottomCenter.getLayoutParams();
            LinearLayout.LayoutParams lpTop = (LinearLayout.LayoutParams) getBinding().ivArrowTopCenter.getLayoutParams();
            if (lpBottom!=null) {
                lpBottom.setMarginEnd(endMargin);
                getBinding().ivArrowBottomCenter.setLayoutParams(lpBottom);
            }
            if (lpTop!=null){
                lpTop.setMarginEnd(endMargin);
                getBinding().ivArrowTopCenter.setLayoutParams(lpTop);
            }
        }catch (Exception e){

        }

        getBinding().setStyle(style);
        getBinding().executePendingBindings();
    }

    public interface OnDisLikeClickListener {
        /**
         * 不看该作者
         */
        void onExceptUserClicked();

        /**
         * 不喜欢此车款
         */
        void onMotorDislikeClicked();

        /**
         * 不喜欢点击
         */
        void onDislikeClicked();

        /**
         * 举报点击
         */
        void onReportClicked();
    }

}
