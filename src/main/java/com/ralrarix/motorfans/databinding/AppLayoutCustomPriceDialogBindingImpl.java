/*
 * Connects a CustomPriceDialog.Model and CallbackInternal to the custom price dialog's views. Each
 * setter sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views tied to them: the title from
 * model.getName() when the model bit or the full-invalidate bit is set, and the click listeners of
 * the cancel image and commit text only on a full invalidate. Clicks arrive at
 * _internalCallbackOnClick with source 1 or 2 and go to whatever callback is current at that
 * moment.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBar;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.carbarn.filter.CustomPriceDialog;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

public class AppLayoutCustomPriceDialogBindingImpl extends AppLayoutCustomPriceDialogBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id-bearing views price_tv and price_seek to slots 4 and 5 of the array
        // mapBindings fills; the constructor reads every slot from 0 to 5 out of that array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_tv, 4);
        sViewsWithIds.put(R.id.price_seek, 5);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView commitTextView;
    // listeners
    @Nullable
    public final View.OnClickListener closeClickListener;
    @Nullable
    public final View.OnClickListener commitClickListener;

    // variable ids: 65 is the model, 13 the callback
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so the caller learns the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (65 == variableId) {
            // A value of another type throws ClassCastException here.
            setModel((CustomPriceDialog.Model) variable);
        }
        else if (13 == variableId) {
            setCallback((CustomPriceDialog.CallbackInternal) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CustomPriceDialog.Model Model) {
        this.mModel = Model;
        // Locks on the same monitor that executeBindings uses to read and clear the flags, so a
        // bit set during a pass is either consumed or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        // Schedules a bindings pass rather than running one here.
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable CustomPriceDialog.CallbackInternal Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, since the constructor passes a local field count of 0, so
        // no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags inside the lock means this pass acts on a stable
            // snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomPriceDialog.Model model = mModel;
        String modelName = null;

        // 0x5 combines the model bit 0x1 with the invalidate bit 0x4. After setModel alone the
        // flags are 0x1, so the title is refreshed, but 0x1 & 0x4 is 0, so the listeners are left
        // as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                modelName = model.getName();
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners are final and created once, so they only need attaching on a full
            // invalidate; the three nulls fill the remaining parameters of setClickedWithTrack2.
            UiViewBindingKt.setClickedWithTrack2(this.bindPhoneDialogImgCancel, this.closeClickListener, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.commitTextView, this.commitClickListener, null, null, null);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // A null model leaves modelName null, which is passed on as the title text.
            TextViewBindingAdapter.setText(this.bindPhoneDialogTvTitle, modelName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // The callback is read at click time, so a setCallback needs no rebind to take effect, and
        // a null callback makes the click do nothing.
        CustomPriceDialog.CallbackInternal callback = mCallback;
        boolean hasCallback = (callback) != (null);

        switch(sourceId) {
            case(1) : {
                if (hasCallback) {
                    callback.onCloseClicked();
                }
                break;
            }
            case(2) : {
                if (hasCallback) {
                    callback.onCommitClicked();
                }
                break;
            }
        }
    }

    public AppLayoutCustomPriceDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of binding slots, indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AppLayoutCustomPriceDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 5 and 4 feed the parent's view fields in constructor order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (DoubleButtonSeekBar) bindings[5]
            , (TextView) bindings[4]
            );
        // The views are held in fields from here on, so their tags are cleared.
        this.bindPhoneDialogImgCancel.setTag(null);
        this.bindPhoneDialogTvTitle.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commitTextView = (TextView) bindings[3];
        this.commitTextView.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new OnClickListener(this, 1);
        commitClickListener = new OnClickListener(this, 2);
        // This forces the first pass to bind the title and attach both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns the flags instead of OR-ing into them, which drops any pending model or
            // callback bits. That loses nothing, because 0x4 alone satisfies both the 0x5 and 0x4
            // checks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the callback bit that executeBindings never tests on its
            // own, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): callback
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
