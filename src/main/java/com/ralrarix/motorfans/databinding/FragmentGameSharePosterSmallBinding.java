/*
 * Holds typed references to the views of the small game share poster layout and offers the static
 * entry points that create such an object. The inflate overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those inflate
 * R.layout.fragment_game_share_poster_small through ViewDataBinding.inflateInternal. bind wraps a
 * view tree already inflated from that layout. The subclass fills every final field once in the
 * constructor, so each reference stays fixed for the life of the binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.view.font.DinProTextView;
import com.zennerel.emotofine.refit.game.HorizontalImageList;

/**
 * Abstract because finding and casting the views is done by a subclass; callers obtain instances
 * only through inflate or bind.
 */
public abstract class FragmentGameSharePosterSmallBinding extends ViewDataBinding {
    @NonNull
    public final ImageView carImg;
    @NonNull
    public final TextView content1;
    @NonNull
    public final DinProTextView content2;
    @NonNull
    public final TextView content3;
    @NonNull
    public final TextView content4;
    @NonNull
    public final TextView content5;
    @NonNull
    public final TextView content6;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View dottedLine;
    @NonNull
    public final HorizontalImageList horizontalImageList;
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final CircleImageView imgBg;
    @NonNull
    public final CircleImageView imgHead;
    @NonNull
    public final ImageView launch1;
    @NonNull
    public final ImageView launch2;
    @NonNull
    public final TextView name;
    /**
     * The outermost ConstraintLayout: the subclass fills it from slot 0 of the mapped views, which
     * is the root of the inflated tree.
     */
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView topView;
    @NonNull
    public final ImageView view1;
    @NonNull
    public final ImageView view2;
    @NonNull
    public final ImageView view3;

    /**
     * Receives the views already found and cast by the subclass, in exactly this parameter order,
     * and stores each one. _localFieldCount tells the base class how many observable fields it
     * must track; the subclass passes zero.
     */
    public FragmentGameSharePosterSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView carImg, TextView content1, DinProTextView content2, TextView content3, TextView content4,
            TextView content5, TextView content6, ConstraintLayout contentLayout, View dottedLine,
            HorizontalImageList horizontalImageList, ImageView icon1, CircleImageView imgBg, CircleImageView imgHead,
            ImageView launch1, ImageView launch2, TextView name, ConstraintLayout parentLayout, TextView title,
            ImageView topView, ImageView view1, ImageView view2, ImageView view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carImg = carImg;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.content5 = content5;
        this.content6 = content6;
        this.contentLayout = contentLayout;
        this.dottedLine = dottedLine;
        this.horizontalImageList = horizontalImageList;
        this.icon1 = icon1;
        this.imgBg = imgBg;
        this.imgHead = imgHead;
        this.launch1 = launch1;
        this.launch2 = launch2;
        this.name = name;
        this.parentLayout = parentLayout;
        this.title = title;
        this.topView = topView;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * Use when inflating into a parent: root supplies layout params, and attachToRoot decides
     * whether the new tree is also added to it.
     */
    @NonNull
    public static FragmentGameSharePosterSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, by way of the component-taking overload
     * below.
     */
    @NonNull
    public static FragmentGameSharePosterSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned tree gets no layout params from a container.
     */
    @Deprecated
    @NonNull
    public static FragmentGameSharePosterSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding
                .<FragmentGameSharePosterSmallBinding>inflateInternal(inflater,
                        R.layout.fragment_game_share_poster_small, null, false, bindingComponent);
    }

    /**
     * Every other inflate overload ends here. inflateInternal inflates the layout and returns the
     * binding built for it, typed by the explicit type argument.
     */
    @Deprecated
    @NonNull
    public static FragmentGameSharePosterSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding
                .<FragmentGameSharePosterSmallBinding>inflateInternal(inflater,
                        R.layout.fragment_game_share_poster_small, root, attachToRoot, bindingComponent);
    }

    /**
     * For a tree inflated elsewhere: view must be the root inflated from
     * fragment_game_share_poster_small, because the lookup below is keyed by that layout id.
     */
    public static FragmentGameSharePosterSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameSharePosterSmallBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast narrows the base type that ViewDataBinding.bind returns. The layout id selects
        // which binding the library builds for the view.
        return (FragmentGameSharePosterSmallBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_game_share_poster_small);
    }
}
