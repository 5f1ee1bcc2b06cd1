/*
 * Connects the light preview layout to its binding: it fills the six view fields from a slot
 * array, keeps a bit mask of pending work, and installs a single click listener on vAskLL. The
 * widget and handler setters each set their own bit and request a rebind. However, executeBindings
 * responds only to the 0x4 full-invalidate bit, so the listener is attached at the first pass
 * after construction and again after invalidateAll. A click reads the current widget and handler
 * and calls the handler's onAskPriceClicked with that widget when a handler is present.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class CarportWidgetPreviewNormalLightBindingImpl extends CarportWidgetPreviewNormalLightBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by id; slot 0, the root, and slot 1, vAskLL, are found through
        // their layout tags instead.
        sViewsWithIds.put(R.id.vCarNameTV, 2);
        sViewsWithIds.put(R.id.vPriceTagTV, 3);
        sViewsWithIds.put(R.id.vPriceTV, 4);
        sViewsWithIds.put(R.id.vAskTV, 5);
    }
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public CarportWidgetPreviewNormalLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5; for example vPriceTagTV goes to slot 3 and vAskTV to slot 5, as set
        // by the id mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CarportWidgetPreviewNormalLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so the slots are read out of
        // sequence: 1, 5, 0, 2, 4, 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the mapping tags from these views, then stores this binding on the root so a
        // later bind can return it.
        this.vAskLL.setTag(null);
        this.vBottomRL.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Narrows the initial all-ones mask to 0x4, so the first pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 is the widget, 0x2 is the handler, 0x4 rebinds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, even a bit that will not cause view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 129 and 53 select the widget and handler setters; any other id leaves everything
        // unchanged and returns false.
        if (129 == variableId) {
            setWidget((com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetLightView) variable);
        }
        else if (53 == variableId) {
            setInteract((com.ralrarix.motorfans.modules.carbarn.display.LightStyleInteracts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWidget(@Nullable com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetLightView Widget) {
        this.mWidget = Widget;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told about the change before the rebind is scheduled.
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.display.LightStyleInteracts Interact) {
        this.mInteract = Interact;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The handler is read again on every click, so replacing it takes effect without
        // reattaching the listener.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x4 reaches this branch; after construction the mask is 0x4, so the listener is set
        // here once.
        if ((dirtyFlags & 0x4L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.vAskLL, mCallback12);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // widget
        com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetLightView widget = mWidget;
        // interact
        com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetPreviewContainer.Interacts interact = mInteract;
        // interact != null
        boolean interactJavaLangObjectNull = false;



        // Both fields were captured into locals above, so one handler reference is checked and
        // then used; with no handler the click is dropped.
        interactJavaLangObjectNull = (interact) != (null);
        if (interactJavaLangObjectNull) {


            // A null widget is forwarded without a check.
            interact.onAskPriceClicked(widget);
        }
    }
}
