/*
 * Binds a ZoneIndexMineVO2's group name into the text view of the app_vh_zone_index_mine layout,
 * and leaves the RecyclerView and parent to callers. Setting vo marks bit 0x1 and requests a
 * rebind. executeBindings later reads and clears the dirty bits under the lock, and when 0x1 or
 * 0x8 is set it copies the group name into the text view. Setting vh or itemInteract only stores
 * the reference and requests no rebind, so neither of them drives any view here.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineItemInteract;
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineVO2;

public class AppVhZoneIndexMineBindingImpl extends AppVhZoneIndexMineBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only recyclerView is found by id, and index 2 is the slot the constructor later casts to
    // RecyclerView.
    sViewsWithIds.put(R.id.recyclerView, 2);
  }
  // views
  @NonNull
  public final TextView mGroupNameView;

  public AppVhZoneIndexMineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 3-slot array, which the constructor reads as 0 for the root
    // LinearLayout, 1 for the group-name TextView and 2 for the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public AppVhZoneIndexMineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[2]
        );
    this.mGroupNameView = (TextView) bindings[1];
    // Tags are cleared on the views this binding drives, and setRootTag then ties root to this
    // binding.
    this.mGroupNameView.setTag(null);
    this.parent.setTag(null);
    setRootTag(root);
    // This schedules the first full bind, so the text view gets set (to null text) even if setVo
    // is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, so any pending 0x1 bit is replaced by 0x8, which
        // executeBindings treats as covering every view.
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
      // An unknown id returns false so the caller can tell this layout lacks that variable; a
      // known id with the wrong object type fails at the cast.
      if (125 == variableId) {
            setVo((ZoneIndexMineVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((ZoneIndexMineItemInteract) variable);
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
  public void setVh(@Nullable DataBindingViewHolder Vh) {
    this.mVh = Vh;
  }
  @Override
  public void setItemInteract(@Nullable ZoneIndexMineItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
  }
  @Override
  public void setVo(@Nullable ZoneIndexMineVO2 Vo) {
    this.mVo = Vo;
    // The bit is set under the same lock that executeBindings uses to read and clear the flags, so
    // a bind running concurrently cannot drop this change.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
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
        // Copying and resetting happen together, so a setter that runs during this bind flags
        // another pass instead of being wiped out.
        mDirtyFlags = 0;
    }
    String voGroupName = null;
    ZoneIndexMineVO2 vo = mVo;

    // Mask 0x9 joins vo-changed (0x1) and rebind-all (0x8). For example, after only setVo the
    // flags are 0x1, and 0x1 & 0x9 = 1, so the name is read. If vo is null, voGroupName stays null
    // and the text is cleared.
    if ((dirtyFlags & 0x9L) != 0) {



            if (vo != null) {
                // read vo.groupName
                voGroupName = vo.getGroupName();
            }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.mGroupNameView, voGroupName);
    }
  }
  // dirty flags: 0x1L vo changed, 0x8L rebind everything
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
