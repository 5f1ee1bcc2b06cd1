/*
 * Provides typed references to the six views of the case_comment_pager_item layout and two
 * bindable variables: a motor name string and a SelfMallConfirmOrderData object. Callers reach it
 * through the inflate overloads, which create views from the layout, or through bind, which wraps
 * an existing view. The subclass implements both setters, and the getters return whatever was last
 * stored, null by default.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderData;

/**
 * Auto-generated based on R.layout.case_comment_pager_item
 */
public abstract class CaseCommentPagerItemBinding extends ViewDataBinding {

    /**
     * Each view field is non-null and assigned only in the constructor.
     */
    @NonNull
    public final TextView city;
    @NonNull
    public final TextView content;
    @NonNull
    public final CircleImageView imgHead;
    /**
     * Is a child of the layout's root; the subclass keeps the root itself in its own
     * parentLayoutView field.
     */
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final TextView replyBtn;
    @NonNull
    public final TextView time;

    /**
     * Both variables stay null until the subclass setters assign them.
     */
    @Bindable
    protected String mMotorName;
    @Bindable
    protected SelfMallConfirmOrderData mSelfMallConfirmOrderData;

    /**
     * The int is passed to the base class as the number of observable fields to watch.
     */
    public CaseCommentPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView city, TextView content, CircleImageView imgHead, ConstraintLayout parentLayout, TextView replyBtn, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.city = city;
        this.content = content;
        this.imgHead = imgHead;
        this.parentLayout = parentLayout;
        this.replyBtn = replyBtn;
        this.time = time;
    }

    @Nullable
    public String getMotorName() {
        return mMotorName;
    }

    @Nullable
    public SelfMallConfirmOrderData getSelfMallConfirmOrderData() {
        return mSelfMallConfirmOrderData;
    }

    /**
     * The subclass stores the value and does nothing else with it.
     */
    public abstract void setMotorName(@Nullable String MotorName);

    public abstract void setSelfMallConfirmOrderData(@Nullable SelfMallConfirmOrderData SelfMallConfirmOrderData);

    /**
     * Uses the default component and inflates without a parent view.
     */
    @NonNull
    public static CaseCommentPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false root only supplies
     * layout params.
     */
    @NonNull
    public static CaseCommentPagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CaseCommentPagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CaseCommentPagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.case_comment_pager_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CaseCommentPagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (CaseCommentPagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.case_comment_pager_item, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static CaseCommentPagerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaseCommentPagerItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (CaseCommentPagerItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.case_comment_pager_item);
    }
}
