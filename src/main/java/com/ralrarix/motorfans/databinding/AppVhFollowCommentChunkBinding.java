/*
 * Declares the binding for the follow-comment chunk layout. It exposes the content TextView and
 * the recycler RecyclerView as final fields, along with three bindable variables: interaction
 * handler, view holder and view object. Their setters are abstract and their getters return the
 * fields directly. The static factories fill in DataBindingUtil's default component when none is
 * given, then inflate R.layout.app_vh_follow_comment_chunk through ViewDataBinding.inflateInternal
 * or wrap an existing view of that layout.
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

public abstract class AppVhFollowCommentChunkBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from views that the implementation resolves, so these
     * references stay fixed for the binding's lifetime.
     */
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    /**
     * Written by the implementation's setters; a getter returns null until its setter runs.
     */
    @Bindable
    public com.ralrarix.motorfans.modules.global.widget.FollowCommentChunkItemInteract mItemInteract;
    @Bindable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
    @Bindable
    public com.ralrarix.motorfans.modules.global.widget.FollowCommentChunkVO2 mVo;

    @SuppressWarnings("unchecked")
    public AppVhFollowCommentChunkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
        , androidx.recyclerview.widget.RecyclerView recycler
        ) {
        // The two views follow the local field count in the order content then recycler, and the
        // constructor stores them after ViewDataBinding has been set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.recycler = recycler;
    }
    public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.FollowCommentChunkItemInteract ItemInteract);
    @Nullable
    public com.ralrarix.motorfans.modules.global.widget.FollowCommentChunkItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh);
    @Nullable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
        return mVh;
    }
    public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.FollowCommentChunkVO2 Vo);
    @Nullable
    public com.ralrarix.motorfans.modules.global.widget.FollowCommentChunkVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhFollowCommentChunkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only informs inflation and the view is not added.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhFollowCommentChunkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AppVhFollowCommentChunkBinding bind(@NonNull View view) {
        // The view must be the root of this layout, or the cast in the delegate will not match.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhFollowCommentChunkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding, so the cast relies on this layout id
        // producing this binding type.
        return (AppVhFollowCommentChunkBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_follow_comment_chunk, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AppVhFollowCommentChunkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AppVhFollowCommentChunkBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_follow_comment_chunk, null, false, component);
    }
    @Deprecated
    public static AppVhFollowCommentChunkBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an existing view through ViewDataBinding.bind, using the same
        // layout id as the inflate overloads.
        return (AppVhFollowCommentChunkBinding)bind(component, view, R.layout.app_vh_follow_comment_chunk);
    }
}
