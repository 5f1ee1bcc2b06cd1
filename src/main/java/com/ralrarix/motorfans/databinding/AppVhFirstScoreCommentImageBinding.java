/*
 * Declares the binding for the score-comment image item layout, holding three bindable variables
 * with plain getters: the interaction handler, the view holder and the view object. Their setters
 * are left abstract for the implementation. The non-deprecated factories fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads, which inflate
 * R.layout.app_vh_first_score_comment_image through ViewDataBinding.inflateInternal or wrap an
 * already inflated view of that layout.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppVhFirstScoreCommentImageBinding extends ViewDataBinding {

    /**
     * These fields are written only by the subclass setters, so a null getter result means the
     * variable was never set or was set to null.
     */
    @Bindable
    public com.ralrarix.motorfans.modules.global.widget.FirstScoreCommentImageItemInteract mItemInteract;
    @Bindable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
    @Bindable
    public com.ralrarix.motorfans.modules.global.widget.FirstScoreCommentImageVO2 mVo;

    @SuppressWarnings("unchecked")
    public AppVhFirstScoreCommentImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The local field count goes straight to ViewDataBinding; this layout's implementation
        // passes 0 because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.FirstScoreCommentImageItemInteract ItemInteract);
    @Nullable
    public com.ralrarix.motorfans.modules.global.widget.FirstScoreCommentImageItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh);
    @Nullable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
        return mVh;
    }
    public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.FirstScoreCommentImageVO2 Vo);
    @Nullable
    public com.ralrarix.motorfans.modules.global.widget.FirstScoreCommentImageVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhFirstScoreCommentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhFirstScoreCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AppVhFirstScoreCommentImageBinding bind(@NonNull View view) {
        // The view must be the root of this layout for the cast in the delegate to hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhFirstScoreCommentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppVhFirstScoreCommentImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_first_score_comment_image, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AppVhFirstScoreCommentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AppVhFirstScoreCommentImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_first_score_comment_image, null, false, component);
    }
    @Deprecated
    public static AppVhFirstScoreCommentImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppVhFirstScoreCommentImageBinding)bind(component, view, R.layout.app_vh_first_score_comment_image);
    }
}
