/*
 * Declares the typed view holder for the title game share poster layout. It has one final field
 * per view with an id, each set once by the constructor, plus static inflate and bind factories.
 * The factories pass this layout's resource id to ViewDataBinding and cast the result to this
 * type. Because the class is abstract, a concrete subclass maps the view tree and supplies the
 * binding logic.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.view.font.DinProTextView;
import com.zennerel.emotofine.refit.game.HorizontalImageList;

/**
 * Abstract, so executeBindings, setVariable and the dirty tracking come from the concrete subclass
 * that the factories return.
 */
public abstract class FragmentTitleGameSharePosterBinding extends ViewDataBinding {

    @NonNull
    public final View contentBg;

    @NonNull
    public final View headBg;

    @NonNull
    public final CircleImageView headImg;

    @NonNull
    public final TextView historyTv1;

    @NonNull
    public final TextView historyTv2;

    @NonNull
    public final TextView historyTv3;

    @NonNull
    public final DinProTextView historyValueTv1;

    @NonNull
    public final DinProTextView historyValueTv2;

    @NonNull
    public final DinProTextView historyValueTv3;

    @NonNull
    public final ConstraintLayout historyView1;

    @NonNull
    public final ConstraintLayout historyView2;

    @NonNull
    public final ConstraintLayout historyView3;

    @NonNull
    public final HorizontalImageList horizontalImageList;

    @NonNull
    public final ConstraintLayout monthRankLayout;

    @NonNull
    public final DinProTextView monthRankValue;

    @NonNull
    public final LinearLayoutCompat monthRankValueLayout;

    @NonNull
    public final ImageView monthRankValueTip;

    @NonNull
    public final TextView name;

    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final ConstraintLayout parentPoster;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    /**
     * Takes the views positionally after the local field count. The parameter order must match the
     * subclass's casts, and several neighbours share a type (the three DinProTextView history
     * values, for example). A swap would therefore still compile but attach the wrong view to a
     * field.
     */
    public FragmentTitleGameSharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View contentBg, View headBg, CircleImageView headImg, TextView historyTv1, TextView historyTv2
        , TextView historyTv3, DinProTextView historyValueTv1, DinProTextView historyValueTv2
        , DinProTextView historyValueTv3, ConstraintLayout historyView1, ConstraintLayout historyView2
        , ConstraintLayout historyView3, HorizontalImageList horizontalImageList, ConstraintLayout monthRankLayout
        , DinProTextView monthRankValue, LinearLayoutCompat monthRankValueLayout, ImageView monthRankValueTip
        , TextView name, ConstraintLayout parentLayout, ConstraintLayout parentPoster, TextView time
        , TextView tip, TextView tv3, TextView tv4) {
        // The superclass records the component, the root and the count of observable local fields
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBg = contentBg;
        this.headBg = headBg;
        this.headImg = headImg;
        this.historyTv1 = historyTv1;
        this.historyTv2 = historyTv2;
        this.historyTv3 = historyTv3;
        this.historyValueTv1 = historyValueTv1;
        this.historyValueTv2 = historyValueTv2;
        this.historyValueTv3 = historyValueTv3;
        this.historyView1 = historyView1;
        this.historyView2 = historyView2;
        this.historyView3 = historyView3;
        this.horizontalImageList = horizontalImageList;
        this.monthRankLayout = monthRankLayout;
        this.monthRankValue = monthRankValue;
        this.monthRankValueLayout = monthRankValueLayout;
        this.monthRankValueTip = monthRankValueTip;
        this.name = name;
        this.parentLayout = parentLayout;
        this.parentPoster = parentPoster;
        this.time = time;
        this.tip = tip;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true, the inflated tree is added
     * to root.
     */
    @NonNull
    public static FragmentTitleGameSharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the inflated root gets no layout parameters from a container and
     * is not attached anywhere.
     */
    @NonNull
    public static FragmentTitleGameSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component arrives as Object and is forwarded unchanged to inflateInternal, whose result
     * is cast to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentTitleGameSharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTitleGameSharePosterBinding) inflateInternal(inflater, R.layout.fragment_title_game_share_poster, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentTitleGameSharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Differs from the overload above only in forwarding root and attachToRoot instead of null
        // and false.
        return (FragmentTitleGameSharePosterBinding)inflateInternal(inflater, R.layout.fragment_title_game_share_poster, root, attachToRoot, component);
    }
    /**
     * Binds a view that is already inflated, passing this layout's resource id so ViewDataBinding
     * can match the view to it.
     */
    public static FragmentTitleGameSharePosterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTitleGameSharePosterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTitleGameSharePosterBinding)bind(component, view, R.layout.fragment_title_game_share_poster);
    }
}
