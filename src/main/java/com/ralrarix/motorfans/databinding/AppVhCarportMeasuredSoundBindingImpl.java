/*
 * Implements the sound item binding, whose only bound view is the progress text. It follows the
 * value object's countdown text LiveData and hands it, with the lifecycle owner, to a text binding
 * adapter. setVo, setLifecycleOwner and a change of the observed LiveData each set their own dirty
 * bit and lead to executeBindings. That method re-reads the LiveData from the value object,
 * re-registers it in observed field slot 0 and rebinds the text view. setVh and setItemInteract
 * only store their argument.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.measured.CarportMeasuredSoundItemInteract;
import com.ralrarix.motorfans.cars.measured.CarportMeasuredSoundVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

public class AppVhCarportMeasuredSoundBindingImpl extends AppVhCarportMeasuredSoundBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The ids take slots 2 to 5. Slot 0 is the root and slot 1 the progress text, which has no id
    // entry here; its tag is cleared in the constructor like the root's.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_carport_measured_sound_root, 2);
    sViewsWithIds.put(R.id.cl_carport_measured_sound_parent, 3);
    sViewsWithIds.put(R.id.tv_carport_measured_sound_title, 4);
    sViewsWithIds.put(R.id.iv_carport_measured_sound_icon, 5);
  }
  // bit flags of variables waiting for a rebind
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public AppVhCarportMeasuredSoundBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 sizes the array for slots 0 through 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public AppVhCarportMeasuredSoundBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable field slot is reserved for the countdown LiveData registered in
    // executeBindings. The views are taken from slots 3, 2, 5, 1 and 4, in the parent's parameter
    // order.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[3]
        , (CardView) bindings[2]
        , (ImageView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCarportMeasuredSoundProgress.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the invalidate-all bit, above the others used here: 0x1 for a LiveData change,
        // 0x8 for the value object and 0x10 for the lifecycle owner.
        mDirtyFlags = 0x20L;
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
    // Routes by numeric variable id: 59 to setItemInteract, 119 to setVh, 125 to setVo and 61 to
    // setLifecycleOwner. Any other id returns false, and a value of the wrong type fails its cast.
    if (59 == variableId) {
      setItemInteract((CarportMeasuredSoundItemInteract) variable);
    }
    else if (119 == variableId) {
      setVh((DataBindingViewHolder) variable);
    }
    else if (125 == variableId) {
      setVo((CarportMeasuredSoundVO2) variable);
    }
    else if (61 == variableId) {
      setLifecycleOwner((LifecycleOwner) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVh(@Nullable DataBindingViewHolder Vh) {
    this.mVh = Vh;
  }
  @Override
  public void setItemInteract(@Nullable CarportMeasuredSoundItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
  }
  @Override
  public void setVo(@Nullable CarportMeasuredSoundVO2 Vo) {
    this.mVo = Vo;
    // Sets 0x8, which passes both the 0x39 and the 0x29 tests. The next pass therefore swaps the
    // registered LiveData and reads its value, even if the same object was set again.
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner LifecycleOwner) {
    this.mLifecycleOwner = LifecycleOwner;
    // Sets only 0x10, which passes 0x39 but not 0x29: 0x10 & 0x29 = 0. The next pass re-registers
    // the LiveData and calls the adapter with the new owner, but does not read the current value.
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered field; any other slot returns false, so no rebind follows.
    switch (localFieldId) {
        case 0 :
            return onSoundCounterDownTextChanged((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onSoundCounterDownTextChanged(MutableLiveData<String> SoundCounterDownText, int fieldId) {
    // A LiveData change arrives with fieldId 0. Setting 0x1 and returning true tells the base
    // class the binding is dirty and a rebind is needed.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        CarportMeasuredSoundVO2 vo = mVo;
        String voSoundCounterDownTextValue = null;
        LiveData<String> voSoundCounterDownText = null;
        LifecycleOwner lifecycleOwner = mLifecycleOwner;

        // 0x39 = 0x1 | 0x8 | 0x10 | 0x20, so any of the four causes re-reads the LiveData from the
        // value object.
        if ((dirtyFlags & 0x39L) != 0) {
                if (vo != null) {
                    // read vo.soundCounterDownText
                    voSoundCounterDownText = vo.getSoundCounterDownText();
                }
                // Called even when the LiveData is null, so a null or replaced value object drops
                // the old registration in slot 0, and the old LiveData no longer marks this
                // binding dirty.
                updateLiveDataRegistration(0, voSoundCounterDownText);

                // 0x29 leaves out the lifecycle-owner bit 0x10, so an owner change alone skips
                // reading the value.
                if ((dirtyFlags & 0x29L) != 0 && voSoundCounterDownText != null) {
                    // read vo.soundCounterDownText.value
                    voSoundCounterDownTextValue = voSoundCounterDownText.getValue();
                }
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // The adapter receives the LiveData and the owner, not the value read above, and is
            // called even when both are null.
            UiViewBindingKt.liveText(this.tvCarportMeasuredSoundProgress, lifecycleOwner, voSoundCounterDownText);
        }
    }
}
