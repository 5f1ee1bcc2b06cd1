/*
 * Exposes the views of the activity_parts_brand_search layout as final fields and provides
 * factories to inflate that layout or bind to an existing inflated view. All factory paths pass
 * the layout id R.layout.activity_parts_brand_search to the data binding runtime, which builds the
 * concrete subclass. The subclass then passes its mapped views into the constructor here in a
 * fixed order. The overloads without a component argument look up the default component first,
 * then delegate.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;

/**
 * Abstract: ActivityPartsBrandSearchBindingImpl supplies the views and adds one more field of its
 * own.
 */
public abstract class ActivityPartsBrandSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView fireIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView homeIvSearch;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout hotLayout;

    @NonNull
    public final RecyclerView hotRv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView idCancel;

    /**
     * Declared as plain View. The subclass passes bindings[2] cast only to View, so callers must
     * cast for anything more specific.
     */
    @NonNull
    public final View layoutHistory;

    /**
     * The subclass fills this from slot 0, making it the layout's root view.
     */
    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View topBg;

    /**
     * Typed with the app's own ClearableEditText rather than a platform EditText, so code using
     * this field depends on that class.
     */
    @NonNull
    public final ClearableEditText vAllSearchET;

    @NonNull
    public final TextView vZoneSearchBtn;

    @NonNull
    public final FrameLayout vZoneSearchFL;

    /**
     * Each argument is assigned to the same-named field with no checks, so swapping two arguments
     * of the same type, such as the two RecyclerViews, would silently swap the fields.
     */
    public ActivityPartsBrandSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView fireIcon,
        androidx.appcompat.widget.AppCompatImageView homeIvSearch,
        androidx.constraintlayout.widget.ConstraintLayout hotLayout,
        RecyclerView hotRv,
        androidx.appcompat.widget.AppCompatImageView idCancel,
        View layoutHistory,
        LinearLayout parent,
        RecyclerView recyclerView,
        View topBg,
        ClearableEditText vAllSearchET,
        TextView vZoneSearchBtn,
        FrameLayout vZoneSearchFL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fireIcon = fireIcon;
        this.homeIvSearch = homeIvSearch;
        this.hotLayout = hotLayout;
        this.hotRv = hotRv;
        this.idCancel = idCancel;
        this.layoutHistory = layoutHistory;
        this.parent = parent;
        this.recyclerView = recyclerView;
        this.topBg = topBg;
        this.vAllSearchET = vAllSearchET;
        this.vZoneSearchBtn = vZoneSearchBtn;
        this.vZoneSearchFL = vZoneSearchFL;
    }

    @NonNull
    public static ActivityPartsBrandSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPartsBrandSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Root is null and attachToRoot is false, so the returned root view is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPartsBrandSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPartsBrandSearchBinding>inflateInternal(inflater, R.layout.activity_parts_brand_search, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPartsBrandSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here or in the overload above, both using
        // R.layout.activity_parts_brand_search.
        return ViewDataBinding.<ActivityPartsBrandSearchBinding>inflateInternal(inflater, R.layout.activity_parts_brand_search, root, attachToRoot, component);
    }
    public static ActivityPartsBrandSearchBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPartsBrandSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the runtime's binding for this view was made for this layout id.
        return (ActivityPartsBrandSearchBinding)bind(component, view, R.layout.activity_parts_brand_search);
    }
}
