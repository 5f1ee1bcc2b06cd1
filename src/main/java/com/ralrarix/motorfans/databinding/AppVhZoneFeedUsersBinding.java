/*
 * Declares the typed view references and bound variables for the zone feed user row layout, and
 * the static entry points that inflate or bind that layout. Each view field is set once by the
 * constructor from the subclass's mapped views, while the three variables are held here and
 * written by the subclass's setters, which decide whether a change triggers a rebind. Every
 * inflate overload ends in inflateInternal with the same layout resource, and both bind overloads
 * pass that resource along with the view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorAuthorCertifyView4;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedUsersItemInteract;
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedUsersVO2;

public abstract class AppVhZoneFeedUsersBinding extends ViewDataBinding {
    @NonNull
    public final MotorAuthorCertifyView4 authorView4;
    @NonNull
    public final FrameLayout flMore;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final RelativeLayout rlComplaint;
    @NonNull
    public final TextView tvComplaintMessageType;
    @NonNull
    public final TextView tvComplaintTitle;
    @NonNull
    public final TextView tvComplaintType;
    @NonNull
    public final TextView tvExamining;
    @NonNull
    public final LinearLayout zoneItemUserRl;

    /**
     * Handler that receives the row's clicks; the getter returns whatever was last stored, which
     * may be null.
     */
    @Bindable
    public ZoneFeedUsersItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;
    /**
     * The row's data; the subclass reads the author, certify list and dateline from it.
     */
    @Bindable
    public ZoneFeedUsersVO2 mVo;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
     * 0.
     */
    public AppVhZoneFeedUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MotorAuthorCertifyView4 authorView4, FrameLayout flMore, ImageView ivMore, RelativeLayout rlComplaint,
        TextView tvComplaintMessageType, TextView tvComplaintTitle, TextView tvComplaintType, TextView tvExamining,
        LinearLayout zoneItemUserRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorView4 = authorView4;
        this.flMore = flMore;
        this.ivMore = ivMore;
        this.rlComplaint = rlComplaint;
        this.tvComplaintMessageType = tvComplaintMessageType;
        this.tvComplaintTitle = tvComplaintTitle;
        this.tvComplaintType = tvComplaintType;
        this.tvExamining = tvExamining;
        this.zoneItemUserRl = zoneItemUserRl;
    }

    /**
     * The subclass stores the value; whether a rebind follows is decided there.
     */
    public abstract void setItemInteract(@Nullable ZoneFeedUsersItemInteract itemInteract);
    @Nullable
    public ZoneFeedUsersItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }
    public abstract void setVo(@Nullable ZoneFeedUsersVO2 vo);
    @Nullable
    public ZoneFeedUsersVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhZoneFeedUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component for the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhZoneFeedUsersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so a parent's layout params are not
        // applied at inflate time.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppVhZoneFeedUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AppVhZoneFeedUsersBinding)inflateInternal(inflater, R.layout.app_vh_zone_feed_users, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static AppVhZoneFeedUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The other inflate overloads end here; the cast holds because the layout id selects this
        // binding class.
        return (AppVhZoneFeedUsersBinding)inflateInternal(inflater, R.layout.app_vh_zone_feed_users, root, attachToRoot, bindingComponent);
    }
    public static AppVhZoneFeedUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhZoneFeedUsersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (AppVhZoneFeedUsersBinding)bind(bindingComponent, view, R.layout.app_vh_zone_feed_users);
    }
}
