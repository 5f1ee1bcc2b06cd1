/*
 * Declares the binding type for the comment-answer error row. It holds three bindable variables
 * with getters and leaves their setters to the implementing class. Its factory methods inflate or
 * bind layout app_vh_comment_answer_error. Overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerErrorItemInteract;
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerErrorVO2;

public abstract class AppVhCommentAnswerErrorBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected CommentAnswerErrorItemInteract mItemInteract;
    @Bindable
    protected DataBindingViewHolder mVh;
    @Bindable
    protected CommentAnswerErrorVO2 mVo;
    // methods
    public abstract void setItemInteract(@Nullable CommentAnswerErrorItemInteract ItemInteract);
    @Nullable
    public CommentAnswerErrorItemInteract getItemInteract() {
        return this.mItemInteract;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder Vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return this.mVh;
    }
    public abstract void setVo(@Nullable CommentAnswerErrorVO2 Vo);
    @Nullable
    public CommentAnswerErrorVO2 getVo() {
        return this.mVo;
    }

    /**
     * _localFieldCount tells the base class how many observable fields to track for this layout.
     */
    public AppVhCommentAnswerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static AppVhCommentAnswerErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhCommentAnswerErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout, so the returned binding always matches this type's views.
        return ViewDataBinding.<AppVhCommentAnswerErrorBinding>inflateInternal(inflater,
            R.layout.app_vh_comment_answer_error, root, attachToRoot, component);
    }
    @NonNull
    public static AppVhCommentAnswerErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhCommentAnswerErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached anywhere and the caller must add
        // it.
        return ViewDataBinding.<AppVhCommentAnswerErrorBinding>inflateInternal(inflater,
            R.layout.app_vh_comment_answer_error, null, false, component);
    }
    public static AppVhCommentAnswerErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhCommentAnswerErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (AppVhCommentAnswerErrorBinding)bind(component, view, R.layout.app_vh_comment_answer_error);
    }
}
