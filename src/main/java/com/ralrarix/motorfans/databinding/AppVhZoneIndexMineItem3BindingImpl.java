/*
 * Shows a ZoneIndexMineItem3VO2's logo, name and tag icon in the item3 layout, and sends taps on
 * layoutParent to the interaction callback together with the current vo. setVo sets bit 0x4 and
 * setItemInteract sets bit 0x1, and each requests a rebind. executeBindings reads and clears the
 * flags under the lock, rewrites the three content views when 0x4 or 0x8 is set, and installs the
 * click listener only on a full rebind (0x8). A click reads the callback and vo at that moment, so
 * the listener never needs replacing, and setVh only stores the holder.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineItem3ItemInteract;
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineItem3VO2;
import com.zennerel.emotofine.R;

public class AppVhZoneIndexMineItem3BindingImpl extends AppVhZoneIndexMineItem3Binding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final ImageView mLogoView;
  @NonNull
  public final TextView mNameView;
  // listeners
  @Nullable
  public final View.OnClickListener mItemClickListener;

  public AppVhZoneIndexMineItem3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The four slots, as the constructor casts them, are 0 for layoutParent, 1 for the logo, 2 for
    // imgType and 3 for the name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AppVhZoneIndexMineItem3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        );
    // All four driven views have their tags cleared, and setRootTag then ties root to this
    // binding.
    this.imgType.setTag(null);
    this.layoutParent.setTag(null);
    this.mLogoView = (ImageView) bindings[1];
    this.mLogoView.setTag(null);
    this.mNameView = (TextView) bindings[3];
    this.mNameView.setTag(null);
    setRootTag(root);
    // listeners
    mItemClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // The id-to-setter mapping matches the other item bindings despite the different check
      // order; unmatched ids return false.
      if (59 == variableId) {
            setItemInteract((ZoneIndexMineItem3ItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((ZoneIndexMineItem3VO2) variable);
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
  public void setItemInteract(@Nullable ZoneIndexMineItem3ItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
    synchronized(this) {
        // Bit 0x1 is in neither the 0xc nor the 0x8 mask, so this rebind updates no view; the
        // callback is read at click time.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  @Override
  public void setVo(@Nullable ZoneIndexMineItem3VO2 Vo) {
    this.mVo = Vo;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(125);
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String vologo = null;
    String voname = null;
    // When vo is null these defaults stand, giving a null logo and name and passing false for
    // showTag to booleanToVisible.
    boolean voshowTag = false;
    ZoneIndexMineItem3VO2 vo = mVo;

    // Mask 0xc is vo-changed (0x4) or rebind-all (0x8). For example, after only setItemInteract
    // the flags are 0x1, and 0x1 & 0xc = 0, so vo is not re-read.
    if ((dirtyFlags & 0xcL) != 0) {



            if (vo != null) {
                // read vo.logo
                vologo = vo.getLogo();
                // read vo.name
                voname = vo.getName();
                // read vo.showTag
                voshowTag = vo.getShowTag();
            }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // All three views are written together from one read of vo, so any vo change rewrites each
        // of them.
        this.imgType.setVisibility(BindingConverters.booleanToVisible(voshowTag));
        // The logo URL may be null here. The drawable resolves through the imported
        // com.zennerel.emotofine.R, not com.ralrarix.motorfans.R.
        ImageLoader.adapterLoadImg3(this.mLogoView, vologo, 6, R.drawable.zone_logo_err);
        TextViewBindingAdapter.setText(this.mNameView, voname);
    }
    // This is a separate check, so the listener is attached once per full rebind and not on every
    // vo change.
    if ((dirtyFlags & 0x8L) != 0) {
        UiViewBindingKt.setClickedWithTrack2(this.layoutParent, this.mItemClickListener, null, null, null);
    }
  }
  /**
   * sourceId and the clicked view are ignored, since this binding has only one listener.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    ZoneIndexMineItem3VO2 vo = mVo;
    // vo may be null and is passed to onMineItemClick as is; only the callback is null-checked.
    ZoneIndexMineItem3ItemInteract itemInteract = mItemInteract;
    // itemInteract != null
    boolean itemInteractNotNull = false;



    // When no callback is set, the tap is dropped without any effect.
    itemInteractNotNull = (itemInteract) != (null);
    if (itemInteractNotNull) {




        itemInteract.onMineItemClick(vo);
    }
  }
  // dirty flags: 0x1L itemInteract changed, 0x4L vo changed, 0x8L rebind everything
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
