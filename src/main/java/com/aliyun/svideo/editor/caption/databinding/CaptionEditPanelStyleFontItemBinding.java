/*
 * Defines the binding for a font list item: one TextView plus a bindable
 * CaptionResourceItemViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the caption_edit_panel_style_font_item layout, and bind wraps a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * setViewModel is abstract so that the concrete subclass can record the change in its dirty flags
 * and schedule a rebind.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.caption.R;
import com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel;

public abstract class CaptionEditPanelStyleFontItemBinding extends ViewDataBinding {

    /**
     * Captured once at construction and never reassigned, so callers can hold on to it for the
     * binding's lifetime.
     */
    @NonNull
    public final TextView textView;

    /**
     * Read it through getViewModel. Write it only through setViewModel, because assigning the
     * field directly schedules no rebind and the views keep showing the old model.
     */
    @Bindable
    public CaptionResourceItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The font item
     * implementation passes 2, one for checked and one for resource.
     */
    public CaptionEditPanelStyleFontItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * Implementations only store the model and mark it dirty; the views change on the next binding
     * pass, not during this call.
     */
    public abstract void setViewModel(@Nullable CaptionResourceItemViewModel viewModel);

    @Nullable
    public CaptionResourceItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CaptionEditPanelStyleFontItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CaptionEditPanelStyleFontItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type argument drives an unchecked cast, so the layout must be registered to
        // this binding class.
        return ViewDataBinding.<CaptionEditPanelStyleFontItemBinding>inflateInternal(inflater, R.layout.caption_edit_panel_style_font_item, root, attachToRoot, component);
    }

    @NonNull
    public static CaptionEditPanelStyleFontItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CaptionEditPanelStyleFontItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CaptionEditPanelStyleFontItemBinding>inflateInternal(inflater, R.layout.caption_edit_panel_style_font_item, null, false, component);
    }

    /**
     * The view must be the root of a caption_edit_panel_style_font_item layout.
     */
    public static CaptionEditPanelStyleFontItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptionEditPanelStyleFontItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the binding registered for this layout id is a
        // CaptionEditPanelStyleFontItemBinding.
        return (CaptionEditPanelStyleFontItemBinding)bind(component, view, R.layout.caption_edit_panel_style_font_item);
    }
}
