/*
 * Declares the typed view fields of the refix index screen and static factories that inflate or
 * bind R.layout.activity_refix_index into one. The overloads without a component pass
 * DataBindingUtil's default component to the component-taking versions. Those versions call
 * ViewDataBinding, which builds the concrete binding, and the result is cast to this type. The
 * constructor stores each already-cast view in a final field, so the fields never change after
 * construction.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.IrregularImage1View;
import com.youth.banner.Banner;

public abstract class ActivityRefixIndexBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Banner banner;

    @NonNull
    public final CardView bannerLayout;

    @NonNull
    public final RecyclerView bannerRv;

    @NonNull
    public final TextView carportBtn;

    @NonNull
    public final IrregularImage1View exteriorRefit;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView ivPublish;

    @NonNull
    public final ImageView ivToTop;

    /**
     * Declared only as View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout mallBrandHeadScroll;

    @NonNull
    public final CoordinatorLayout mallCoordinator;

    @NonNull
    public final ImageView moreBtn;

    /**
     * The root of this layout is a LinearLayout, unlike the RelativeLayout root in the carport
     * binding.
     */
    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final IrregularImage1View ridingRefit;

    @NonNull
    public final SwipeRefreshLayout slRefresh;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titleLayoutWhite;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final RecyclerView topRv;

    @NonNull
    public final MotorSlidingTabLayout vZoneIndexTabLayout;

    @NonNull
    public final ViewPager vZoneIndexVP;

    /**
     * Arguments must come in exactly this order, because several parameters share a type and a
     * swap would still compile. There are four ImageView (imageBack, ivPublish, ivToTop, moreBtn),
     * two RecyclerView, two IrregularImage1View, two LinearLayout and two TextView.
     */
    public ActivityRefixIndexBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout, Banner banner, CardView bannerLayout,
            RecyclerView bannerRv, TextView carportBtn, IrregularImage1View exteriorRefit,
            ImageView imageBack, ImageView ivPublish, ImageView ivToTop, View line,
            LinearLayout mallBrandHeadScroll, CoordinatorLayout mallCoordinator,
            ImageView moreBtn, LinearLayout parent, IrregularImage1View ridingRefit,
            SwipeRefreshLayout slRefresh, TextView title, RelativeLayout titleLayoutWhite,
            ConstraintLayout topLayout, RecyclerView topRv,
            MotorSlidingTabLayout vZoneIndexTabLayout, ViewPager vZoneIndexVP) {
        // _localFieldCount tells ViewDataBinding how many observable slots to track. The subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.bannerLayout = bannerLayout;
        this.bannerRv = bannerRv;
        this.carportBtn = carportBtn;
        this.exteriorRefit = exteriorRefit;
        this.imageBack = imageBack;
        this.ivPublish = ivPublish;
        this.ivToTop = ivToTop;
        this.line = line;
        this.mallBrandHeadScroll = mallBrandHeadScroll;
        this.mallCoordinator = mallCoordinator;
        this.moreBtn = moreBtn;
        this.parent = parent;
        this.ridingRefit = ridingRefit;
        this.slRefresh = slRefresh;
        this.title = title;
        this.titleLayoutWhite = titleLayoutWhite;
        this.topLayout = topLayout;
        this.topRv = topRv;
        this.vZoneIndexTabLayout = vZoneIndexTabLayout;
        this.vZoneIndexVP = vZoneIndexVP;
    }

    @NonNull
    public static ActivityRefixIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefixIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToRoot false, so the returned root is not attached
        // anywhere yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRefixIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, LayoutInflater cannot apply the layout parameters declared on the
        // layout's root element.
        return (ActivityRefixIndexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_refix_index, null, false, component);
    }

    @Deprecated
    public static ActivityRefixIndexBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an already inflated view instead of inflating. The view is expected to be the root
        // of an activity_refix_index tree.
        return (ActivityRefixIndexBinding)ViewDataBinding.bind(component, view, R.layout.activity_refix_index);
    }

    @Deprecated
    @NonNull
    public static ActivityRefixIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is also added to root.
        return (ActivityRefixIndexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_refix_index, root, attachToRoot, component);
    }

    public static ActivityRefixIndexBinding bind(@NonNull View view) {
        // Same as the component-taking bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
