/*
 * Defines the binding for a font style template item: one RoundedRectangleImageView plus a
 * bindable CaptionResourceItemViewModel. The inflate overloads go through
 * ViewDataBinding.inflateInternal with the caption_edit_panel_style_font_style_template_item
 * layout, and bind attaches to a view that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract so that the concrete subclass
 * decides which dirty bits a new model sets before rebinding.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.caption.R;
import com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel;
import com.aliyun.svideo.editor.common.widget.RoundedRectangleImageView;

public abstract class CaptionEditPanelStyleFontStyleTemplateItemBinding extends ViewDataBinding {

    /**
     * Set once by the constructor. The template implementation loads the cover image into this
     * view.
     */
    @NonNull
    public final RoundedRectangleImageView imageView;

    /**
     * Change it only through setViewModel. A direct write records no dirty bit, so the image and
     * click listener would go stale.
     */
    @Bindable
    public CaptionResourceItemViewModel mViewModel;

    /**
     * The template implementation passes 1 for _localFieldCount, because it watches only the
     * resource LiveData.
     */
    public CaptionEditPanelStyleFontStyleTemplateItemBinding(Object _bindingComponent,
        View _root, int _localFieldCount, RoundedRectangleImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * The concrete subclass stores the model, ORs in its dirty bit and requests a rebind; no view
     * changes during this call.
     */
    public abstract void setViewModel(@Nullable CaptionResourceItemViewModel viewModel);

    @Nullable
    public CaptionResourceItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CaptionEditPanelStyleFontStyleTemplateItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only lends
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CaptionEditPanelStyleFontStyleTemplateItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The generic type argument is an unchecked cast, so this layout id must map to this
        // binding class.
        return ViewDataBinding.<CaptionEditPanelStyleFontStyleTemplateItemBinding>inflateInternal(inflater, R.layout.caption_edit_panel_style_font_style_template_item, root, attachToRoot, component);
    }

    @NonNull
    public static CaptionEditPanelStyleFontStyleTemplateItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CaptionEditPanelStyleFontStyleTemplateItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CaptionEditPanelStyleFontStyleTemplateItemBinding>inflateInternal(inflater, R.layout.caption_edit_panel_style_font_style_template_item, null, false, component);
    }

    /**
     * The view passed in must be the root of the template item layout.
     */
    public static CaptionEditPanelStyleFontStyleTemplateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptionEditPanelStyleFontStyleTemplateItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if this layout's registered binding is this class.
        return (CaptionEditPanelStyleFontStyleTemplateItemBinding)bind(component, view, R.layout.caption_edit_panel_style_font_style_template_item);
    }
}
