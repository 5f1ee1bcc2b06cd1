/*
 * Declares the binding for the caption entry panel layout: an action bar binding, a
 * MultiTrackContainer, a FrameLayout track area and a bindable CaptionEntryViewModel. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.caption_entry_panel, and
 * bind wraps a root view that is already inflated. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so storing the model and
 * scheduling a rebind is left to a concrete subclass.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.caption.R;
import com.aliyun.svideo.editor.caption.viewmodel.CaptionEntryViewModel;
import com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding;
import com.aliyun.svideo.track.MultiTrackContainer;

public abstract class CaptionEntryPanelBinding extends ViewDataBinding {

    /**
     * A binding object rather than a View, passed in by the subclass constructor and never
     * reassigned.
     */
    @NonNull
    public final PanelActionBarBinding actionBar;

    /**
     * Final and non-null, so callers can hold it for as long as this binding lives.
     */
    @NonNull
    public final MultiTrackContainer multiTrackContainer;

    /**
     * Set once in the constructor alongside the other two views.
     */
    @NonNull
    public final FrameLayout trackLayout;

    /**
     * Exposed through getViewModel. Assign it only through setViewModel, because a direct write
     * skips the subclass's dirty marking.
     */
    @Bindable
    public CaptionEntryViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots a subclass will watch; the three views
     * arrive already resolved.
     */
    public CaptionEntryPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PanelActionBarBinding actionBar, MultiTrackContainer multiTrackContainer,
        FrameLayout trackLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.multiTrackContainer = multiTrackContainer;
        this.trackLayout = trackLayout;
    }

    /**
     * Subclasses are expected to store the model here and then request a rebind.
     */
    public abstract void setViewModel(@Nullable CaptionEntryViewModel viewModel);

    @Nullable
    public CaptionEntryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CaptionEntryPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; attachToRoot decides whether the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CaptionEntryPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type argument is an unchecked cast, so caption_entry_panel must map to this
        // binding class.
        return ViewDataBinding.<CaptionEntryPanelBinding>inflateInternal(inflater, R.layout.caption_entry_panel, root, attachToRoot, component);
    }

    @NonNull
    public static CaptionEntryPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CaptionEntryPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CaptionEntryPanelBinding>inflateInternal(inflater, R.layout.caption_entry_panel, null, false, component);
    }

    /**
     * Uses the default component; the view must be the root of caption_entry_panel.
     */
    public static CaptionEntryPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptionEntryPanelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding registered for caption_entry_panel is this class.
        return (CaptionEntryPanelBinding)bind(component, view, R.layout.caption_entry_panel);
    }
}
