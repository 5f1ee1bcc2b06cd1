/*
 * Fills the custom used-motor row's icon and label from the bound CustomUsedMotorVO2, and sends
 * clicks on the row's root layout to the bound CustomUsedMotorItemInteract. Setters record changed
 * inputs as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits and refreshes only the views whose inputs changed. The constructor leaves only the
 * initial-binding bit set, so the click callback is installed once, and the icon and text are
 * touched again only when vo changes.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.carbarn.brand.create.CustomUsedMotorItemInteract;
import com.ralrarix.motorfans.modules.carbarn.brand.create.CustomUsedMotorVO2;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

public class AppVhCustomUsedMotorBindingImpl extends AppVhCustomUsedMotorBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvNameFromLicense is found by its id and placed at index 3; indices 0 to 2 hold the
        // views that carry binding expressions, which is why mapBindings is given a size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNameFromLicense, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final AppCompatTextView mboundView2;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;

    public AppVhCustomUsedMotorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhCustomUsedMotorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same is done for the other
        // bound views below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value, so the next pass
                // sees only bit 0x8, which the vo mask 0x9 also matches.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (125 == variableId) {
            setVo((CustomUsedMotorVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((CustomUsedMotorItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable CustomUsedMotorVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable CustomUsedMotorItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        // Only stores the holder: no dirty bit is set and no rebind is requested, so setting vh
        // alone changes no view.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter running during this
            // pass keeps its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String voShowName = null;
        boolean voIsMotorData = false;
        String voLogo = null;
        // vo is read once, so every value below comes from the same object even if mVo is replaced
        // meanwhile.
        CustomUsedMotorVO2 vo = mVo;
        int voIsMotorDataVisibility = 0;

        // Mask 0x9 matches a vo change or the initial pass. After setVo on a fresh binding the
        // flags are 0x9, so both this block and the click block run. A later setVo alone gives
        // 0x1, which skips the click block. A setItemInteract alone (0x2) matches neither mask.
        if ((dirtyFlags & 0x9L) != 0) {
                if (vo != null) {
                    // read vo.showName
                    voShowName = vo.getShowName();
                    // read vo.isMotorData
                    voIsMotorData = vo.isMotorData();
                    // read vo.logo
                    voLogo = vo.getLogo();
                }
            // When vo is null, voIsMotorData stays false and is still converted, while the logo
            // and name stay null and are written as such.
            voIsMotorDataVisibility = BindingConverters.booleanToVisible(voIsMotorData);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback3, null, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setVisibility(voIsMotorDataVisibility);
            CustomBindingAdapterKt.bindImageFromUrl(this.mboundView1, voLogo, null, null, 0, null);
            TextViewBindingAdapter.setText(this.mboundView2, voShowName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        CustomUsedMotorVO2 vo = mVo;
        CustomUsedMotorItemInteract itemInteractVar = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        // The interactor is read at click time, which is why setItemInteract needs no view
        // refresh.
        itemInteractJavaLangObjectNull = (itemInteractVar) != (null);
        if (itemInteractJavaLangObjectNull) {
            itemInteractVar.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vo
        0x2L: itemInteract
        0x8L: initial binding
    flag mapping end*/
}
