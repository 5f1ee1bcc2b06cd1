/*
 * Data-binding class for the red packet comments screen. It holds final references to the layout's
 * views: the amount text, collapsing app bar and toolbar, comment list, add-reply frame and state
 * placeholder. It also holds three bindable variables, whose setters are abstract and whose
 * getters only read the matching field. The static inflate and bind methods create an instance
 * through ViewDataBinding for R.layout.activity_red_packet_comments, using DataBindingUtil's
 * default component when no component is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDetailActivity;
import com.ralrarix.motorfans.modules.zone.redpacket.comment.RedPacketCommentsContract;
import com.ralrarix.motorfans.view.bar.BarStyle4;

import osp.leobert.android.tracker.BuryPointContext;

@SuppressWarnings("unchecked")
public abstract class ActivityRedPacketCommentsBinding extends ViewDataBinding {

    @NonNull
    public final TextView amount;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final BarStyle4 bar;
    @NonNull
    public final FrameLayout flAddReply;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final View headerBg;
    @NonNull
    public final RecyclerView rvRedPacketComments;
    @NonNull
    public final RelativeLayout stateViewStub;
    @NonNull
    public final CollapsingToolbarLayout toolBarLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Read by getInfo; how this field is assigned and how views refresh is decided by the concrete
     * subclass's setInfo.
     */
    @Bindable
    public RedPacketDetailActivity.RedPacketInfo mInfo;
    @Bindable
    public BuryPointContext mBp;
    /**
     * Screen-side contract the layout's expressions can call into; like the other variables it may
     * be null until setCallback runs.
     */
    @Bindable
    public RedPacketCommentsContract.View mCallback;

    /**
     * Passes the binding component, root view and local field count up to ViewDataBinding first,
     * then keeps each view so callers reach them without findViewById.
     */
    public ActivityRedPacketCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amount, AppBarLayout appBarLayout, BarStyle4 bar, FrameLayout flAddReply, RelativeLayout header, View headerBg, RecyclerView rvRedPacketComments, RelativeLayout stateViewStub, CollapsingToolbarLayout toolBarLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.appBarLayout = appBarLayout;
        this.bar = bar;
        this.flAddReply = flAddReply;
        this.header = header;
        this.headerBg = headerBg;
        this.rvRedPacketComments = rvRedPacketComments;
        this.stateViewStub = stateViewStub;
        this.toolBarLayout = toolBarLayout;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so the concrete binding can store the value and schedule the dependent expressions
     * to rebind.
     */
    public abstract void setInfo(@Nullable RedPacketDetailActivity.RedPacketInfo info);

    @Nullable
    public RedPacketDetailActivity.RedPacketInfo getInfo() {
        return mInfo;
    }

    public abstract void setBp(@Nullable BuryPointContext bp);

    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }

    public abstract void setCallback(@Nullable RedPacketCommentsContract.View callback);

    @Nullable
    public RedPacketCommentsContract.View getCallback() {
        return mCallback;
    }

    @NonNull
    public static ActivityRedPacketCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, this goes through the deprecated overload below, so the root is
        // inflated detached (null parent, attachToRoot false).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRedPacketCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRedPacketCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout params are not resolved against any container, and
        // the caller must add the returned root view itself.
        return (ActivityRedPacketCommentsBinding) ViewDataBinding.<ActivityRedPacketCommentsBinding>inflateInternal(inflater, R.layout.activity_red_packet_comments, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRedPacketCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root; with false, root only
        // supplies layout params.
        return (ActivityRedPacketCommentsBinding) ViewDataBinding.<ActivityRedPacketCommentsBinding>inflateInternal(inflater, R.layout.activity_red_packet_comments, root, attachToRoot, component);
    }

    public static ActivityRedPacketCommentsBinding bind(@NonNull View view) {
        // For a view already inflated from activity_red_packet_comments, such as an activity's
        // content view; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRedPacketCommentsBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's bind with this layout id; the cast narrows its general
        // return type to this binding.
        return (ActivityRedPacketCommentsBinding) bind(component, view, R.layout.activity_red_packet_comments);
    }
}
