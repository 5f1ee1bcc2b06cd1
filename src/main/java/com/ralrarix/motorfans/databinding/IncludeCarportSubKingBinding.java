/*
 * Declares the six text views of the include_carport_sub_king layout and the static factories that
 * inflate that layout or attach to an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those inflate
 * R.layout.include_carport_sub_king through ViewDataBinding.inflateInternal, or bind an existing
 * view through ViewDataBinding.bind. Subclass constructors supply the resolved views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class IncludeCarportSubKingBinding extends ViewDataBinding {

    @NonNull
    public final TextView vKingSub1;

    @NonNull
    public final TextView vKingSub2;

    @NonNull
    public final TextView vKingSub3;

    @NonNull
    public final TextView vKingSub4;

    @NonNull
    public final TextView vKingSub5;

    @NonNull
    public final TextView vKingSub6;

    /**
     * Stores the views exactly as passed, so callers must give them in this parameter order. For
     * example, vKingSub3 is the third view argument, whatever its slot in the layout.
     */
    public IncludeCarportSubKingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView vKingSub1,
            TextView vKingSub2, TextView vKingSub3, TextView vKingSub4, TextView vKingSub5,
            TextView vKingSub6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vKingSub1 = vKingSub1;
        this.vKingSub2 = vKingSub2;
        this.vKingSub3 = vKingSub3;
        this.vKingSub4 = vKingSub4;
        this.vKingSub5 = vKingSub5;
        this.vKingSub6 = vKingSub6;
    }

    /**
     * With attachToRoot true the inflated view is added to root. With root null, the
     * LayoutInflater has no parent against which to resolve the root's layout parameters.
     */
    @NonNull
    public static IncludeCarportSubKingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static IncludeCarportSubKingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeCarportSubKingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeCarportSubKingBinding>inflateInternal(inflater, R.layout.include_carport_sub_king, null, false, component);
    }

    @Deprecated
    @NonNull
    public static IncludeCarportSubKingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeCarportSubKingBinding>inflateInternal(inflater, R.layout.include_carport_sub_king, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view. The cast assumes the view was inflated from this same
     * layout.
     */
    public static IncludeCarportSubKingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeCarportSubKingBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (IncludeCarportSubKingBinding)bind(component, view, R.layout.include_carport_sub_king);
    }
}
