/*
 * Declares typed, final references to the views of the activity_parts_detail layout, along with
 * the usual inflate and bind factories for that layout id. Several fields are plain View, and
 * several use the app's own widget classes (DynamicHeightFrameLayout, MyRelativeLayout), so the
 * declared types decide what callers can do without casting. The data binding runtime creates the
 * concrete binding when a factory runs, and that binding must pass its views to the constructor in
 * exactly the parameter order listed. The non-deprecated factories supply the default component,
 * then delegate to the deprecated ones that carry the layout resource id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.DynamicHeightFrameLayout;
import com.ralrarix.motorfans.modules.ride.clockin.MyRelativeLayout;

/**
 * Abstract: the data binding runtime chooses the concrete class for R.layout.activity_parts_detail
 * when inflate or bind runs.
 */
public abstract class ActivityPartsDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarlayout;

    /**
     * Typed CoordinatorLayout, and the constructor parameter names the same class with its full
     * package.
     */
    @NonNull
    public final CoordinatorLayout clRoot;

    @NonNull
    public final TextView emptyPrice;

    @NonNull
    public final TextView idTitleBlack;

    @NonNull
    public final ImageView imageBackBlack;

    @NonNull
    public final ImageView imgShareBlack;

    @NonNull
    public final ImageView imgShareNormalBlack;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final FrameLayout ivTransparentPngBg;

    /**
     * Uses the app's DynamicHeightFrameLayout type, so code touching this field depends on that
     * class.
     */
    @NonNull
    public final DynamicHeightFrameLayout layoutMainImage;

    /**
     * This field and the other View-typed fields expose only View members. Anything more specific
     * needs a cast.
     */
    @NonNull
    public final View layoutToolbarTransparent;

    @NonNull
    public final View line;

    @NonNull
    public final View lineTop;

    @NonNull
    public final LinearLayout llPriceActivityParent;

    @NonNull
    public final LinearLayout llPriceRoot;

    /**
     * Typed with MyRelativeLayout from the app's own sources rather than a platform layout class.
     */
    @NonNull
    public final MyRelativeLayout parent;

    @NonNull
    public final RecyclerView styleRv;

    /**
     * Typed as XTabLayout, not a platform or Material tab widget, so its API is that class's own.
     */
    @NonNull
    public final XTabLayout tabLayout;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textTotalNum;

    @NonNull
    public final TextView textWgNum;

    @NonNull
    public final TextView textXjNum;

    @NonNull
    public final View titleBgLayout;

    @NonNull
    public final RelativeLayout titleLayoutBlack;

    /**
     * The androidx appcompat Toolbar, not android.widget.Toolbar, as the import shows.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View topView2;

    @NonNull
    public final View topViewBlack;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceActivityDesc;

    @NonNull
    public final LinearLayout vSettingLL;

    @NonNull
    public final ImageView vSingCoverIV;

    @NonNull
    public final RecyclerView vTagRV;

    @NonNull
    public final View viewLineOne;

    @NonNull
    public final View viewLineZero;

    @NonNull
    public final View viewPriceSpace;

    @NonNull
    public final View viewToolbarTransparentPicBg;

    @NonNull
    public final View viewTopMargin;

    /**
     * Thirty-seven views follow in a fixed order. Several neighbours share a type (TextView, View,
     * ImageView), so an argument passed in the wrong position would compile and land in the wrong
     * field.
     */
    public ActivityPartsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appbarlayout,
        androidx.coordinatorlayout.widget.CoordinatorLayout clRoot,
        TextView emptyPrice,
        TextView idTitleBlack,
        ImageView imageBackBlack,
        ImageView imgShareBlack,
        ImageView imgShareNormalBlack,
        ImageView ivSetting,
        FrameLayout ivTransparentPngBg,
        DynamicHeightFrameLayout layoutMainImage,
        View layoutToolbarTransparent,
        View line,
        View lineTop,
        LinearLayout llPriceActivityParent,
        LinearLayout llPriceRoot,
        MyRelativeLayout parent,
        RecyclerView styleRv,
        XTabLayout tabLayout,
        TextView textTitle,
        TextView textTotalNum,
        TextView textWgNum,
        TextView textXjNum,
        View titleBgLayout,
        RelativeLayout titleLayoutBlack,
        Toolbar toolbar,
        View topView2,
        View topViewBlack,
        TextView tvPrice,
        TextView tvPriceActivityDesc,
        LinearLayout vSettingLL,
        ImageView vSingCoverIV,
        RecyclerView vTagRV,
        View viewLineOne,
        View viewLineZero,
        View viewPriceSpace,
        View viewToolbarTransparentPicBg,
        View viewTopMargin) {
        // Java requires this call first. It hands the component, root and field count to
        // ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.clRoot = clRoot;
        this.emptyPrice = emptyPrice;
        this.idTitleBlack = idTitleBlack;
        this.imageBackBlack = imageBackBlack;
        this.imgShareBlack = imgShareBlack;
        this.imgShareNormalBlack = imgShareNormalBlack;
        this.ivSetting = ivSetting;
        this.ivTransparentPngBg = ivTransparentPngBg;
        this.layoutMainImage = layoutMainImage;
        this.layoutToolbarTransparent = layoutToolbarTransparent;
        this.line = line;
        this.lineTop = lineTop;
        this.llPriceActivityParent = llPriceActivityParent;
        this.llPriceRoot = llPriceRoot;
        this.parent = parent;
        this.styleRv = styleRv;
        this.tabLayout = tabLayout;
        this.textTitle = textTitle;
        this.textTotalNum = textTotalNum;
        this.textWgNum = textWgNum;
        this.textXjNum = textXjNum;
        this.titleBgLayout = titleBgLayout;
        this.titleLayoutBlack = titleLayoutBlack;
        this.toolbar = toolbar;
        this.topView2 = topView2;
        this.topViewBlack = topViewBlack;
        this.tvPrice = tvPrice;
        this.tvPriceActivityDesc = tvPriceActivityDesc;
        this.vSettingLL = vSettingLL;
        this.vSingCoverIV = vSingCoverIV;
        this.vTagRV = vTagRV;
        this.viewLineOne = viewLineOne;
        this.viewLineZero = viewLineZero;
        this.viewPriceSpace = viewPriceSpace;
        this.viewToolbarTransparentPicBg = viewToolbarTransparentPicBg;
        this.viewTopMargin = viewTopMargin;
    }

    @NonNull
    public static ActivityPartsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component and forwards to the four-argument overload with the same
        // root and flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPartsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: root is null and attachToRoot is false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPartsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPartsDetailBinding>inflateInternal(inflater, R.layout.activity_parts_detail, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPartsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The single point, with the overload above, where R.layout.activity_parts_detail is
        // passed for inflation.
        return ViewDataBinding.<ActivityPartsDetailBinding>inflateInternal(inflater, R.layout.activity_parts_detail, root, attachToRoot, component);
    }
    public static ActivityPartsDetailBinding bind(@NonNull View view) {
        // For a view already inflated from activity_parts_detail, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPartsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the runtime's binding for this view belongs to the
        // activity_parts_detail layout.
        return (ActivityPartsDetailBinding)bind(component, view, R.layout.activity_parts_detail);
    }
}
