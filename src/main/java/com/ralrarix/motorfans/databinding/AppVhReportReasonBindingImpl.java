/*
 * Concrete binding for a report reason row that keeps two radio buttons and a VO's selected flag
 * in sync in both directions. Setting the VO marks bit 0x1 and requests a rebind. executeBindings
 * then copies vo.selected to both buttons and vo.text to rbReason. The first pass after
 * construction runs under bit 0x10, which also installs the inverse listeners. When a user toggles
 * either button, its listener reads the checked state and writes it back through vo.setSelected.
 * The dirty flags are read and cleared under the object's lock; the listeners and executeBindings
 * read mVo into a local before using it.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.mine.feedback.mvp.ReportReasonItemInteract;
import com.ralrarix.motorfans.mine.feedback.mvp.ReportReasonVO2;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhReportReasonBindingImpl extends AppVhReportReasonBinding {

  /**
   * No included layouts and no id-mapped views, so mapBindings finds all three views by their
   * binding tags.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Bound to the same vo.selected value as rbReason, so after a rebind both show the same checked
   * state.
   */
  @NonNull
  public final RadioButton rbOption;

  // listeners
  public InverseBindingListener rbOptionListener = new InverseBindingListener() {
    // Runs when the button's checked state changes; the change is stored only when a VO is set,
    // otherwise it is dropped.
    @Override
    public void onChange() {
      // Inverse of vo.selected
      boolean callbackArg_0 = rbOption.isChecked();
      // localize variables for thread safety
      ReportReasonVO2 vo = mVo;
      boolean voJavaLangObjectNull = (vo) != (null);
      // Guards the write so a toggle before setVo, or after setVo(null), does not throw.
      if (voJavaLangObjectNull) {
        vo.setSelected(((boolean) callbackArg_0));
      }
    }
  };
  /**
   * Same as rbOptionListener, but reads rbReason; both write the one selected flag.
   */
  public InverseBindingListener rbReasonListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vo.selected
      boolean callbackArg_0 = rbReason.isChecked();
      // localize variables for thread safety
      ReportReasonVO2 vo = mVo;
      boolean voJavaLangObjectNull = (vo) != (null);
      if (voJavaLangObjectNull) {
        vo.setSelected(((boolean) callbackArg_0));
      }
    }
  };

  public AppVhReportReasonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 3 sizes the bindings array: index 0 is the root, 1 is rbReason and 2 is rbOption.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public AppVhReportReasonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // rbReason is handed to the superclass constructor because the abstract binding owns that
    // field; rbOption exists only in this class.
    super(bindingComponent, root, 0
      , (android.widget.RadioButton) bindings[1]
      );
    // Each mapped view's binding tag is cleared once the view is held in a field.
    this.rbReason.setTag(null);
    this.rbOption = (android.widget.RadioButton) bindings[2];
    this.rbOption.setTag(null);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(root);
    // Sets bit 0x10, so the first executeBindings both reads the VO and installs the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the bit that gates listener setup; it also matches the 0x11 mask, so the first
        // pass also pushes VO values.
        mDirtyFlags = 0x10L;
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
    // Only VO changes what is shown; the other three ids are stored without a rebind, and an
    // unknown id returns false.
    if (125 == variableId) {
      setVo((com.ralrarix.motorfans.mine.feedback.mvp.ReportReasonVO2) variable);
    }
    else if (9 == variableId) {
      setBp((osp.leobert.android.tracker.BuryPointContext) variable);
    }
    else if (59 == variableId) {
      setItemInteract((com.ralrarix.motorfans.mine.feedback.mvp.ReportReasonItemInteract) variable);
    }
    else if (119 == variableId) {
      setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVo(@Nullable ReportReasonVO2 Vo) {
    // Example: after the first pass the flags are 0, and setVo sets them to 0x1. 0x1 & 0x11 is
    // nonzero, so both buttons and the text update; 0x1 & 0x10 is 0, so the listeners are not
    // reinstalled.
    this.mVo = Vo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies anyone observing this binding that the VO property changed, before the rebind is
    // queued.
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  public void setBp(@Nullable BuryPointContext Bp) {
    // Stored only; no flag is set and executeBindings does not read it.
    this.mBp = Bp;

  }

  @Override
  public void setItemInteract(@Nullable ReportReasonItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;

  }

  @Override
  public void setVh(@Nullable DataBindingViewHolder Vh) {
    this.mVh = Vh;

  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared atomically, so a setVo that arrives during this pass sets a
    // fresh bit and gets its own rebind.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // localize variables for thread safety
        boolean vo_isChecked = false;
        ReportReasonVO2 vo = mVo;
        java.lang.String voText = null;

        // With no VO, checked falls back to false and the text to null, so both buttons are
        // cleared instead of keeping old values.
        boolean voJavaLangObjectNull = (vo) != (null);

        // 0x11 combines the VO bit (0x1) and the invalidateAll bit (0x10); either one makes the VO
        // be read.
        if ((dirtyFlags & 0x11L) != 0 && voJavaLangObjectNull) {
            // read vo.selected
            vo_isChecked = vo.getSelected();
            // read vo.text
            voText = vo.getText();
        }
    if ((dirtyFlags & 0x11L) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes a button only when its state
            // differs, so an unchanged value does not fire the inverse listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOption, vo_isChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbReason, vo_isChecked);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbReason, voText);
        }
    // Runs only under the invalidateAll bit, so the listeners are attached on the first pass and
    // later VO changes leave them alone.
    if ((dirtyFlags & 0x10L) != 0) {
            // The null plain listener means only the inverse listener reacts to user toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbOption, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbOptionListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbReason, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbReasonListener);
        }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
