/*
 * Fills the title and content text views of a server item from the VO's bean. setVo stores the VO,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets 0x4. executeBindings snapshots and
 * clears the flags and, when either bit is present, reads vo.getBean() and copies the bean's title
 * and content into the two text views. setVh only stores the holder and never causes a rebind. A
 * null VO or null bean leaves both strings null, and those nulls are what the views receive.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.fragment.serverDialog.UMDetailServerDialogVO2;

public class LayoutUmDetailServerItemBindingImpl extends LayoutUmDetailServerItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The icon has no binding tag, so it is located by id and stored at slot 3, after root, title
    // and content at 0 to 2.
    sViewsWithIds.put(R.id.iv_icon, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public LayoutUmDetailServerItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 root, 1 title, 2 content, 3 icon; the second constructor casts them in that
    // order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public LayoutUmDetailServerItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // The root is held here because the parent class declares no field for it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvServerContent.setTag(null);
    this.tvServerTitle.setTag(null);
    setRootTag(root);
    // Forces an initial bind so the texts reflect whatever VO is set when executeBindings first
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate-all bit; assignment discards any earlier bits.
      mDirtyFlags = 0x4L;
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
    // 125 routes to setVo and 119 to setVh; any other id returns false with nothing stored.
    if (125 == variableId) {
      setVo((com.ralrarix.motorfans.modules.usedmotor.fragment.serverDialog.UMDetailServerDialogVO2) variable);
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
  public void setVh(@Nullable DataBindingViewHolder Vh) {
    this.mVh = Vh;
  }

  @Override
  public void setVo(@Nullable UMDetailServerDialogVO2 Vo) {
    this.mVo = Vo;
    synchronized(this) {
      // Bit 0x1 is one of the two bits executeBindings tests with mask 0x5.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Changes inside the VO are not observed; the texts update only when setVo or invalidateAll
    // runs again.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vboolPositiveServiceVoServerBeanTitle = null;
    com.ralrarix.motorfans.modules.usedmotor.fragment.serverDialog.ServerBean vboolPositiveServiceVoServerBean = null;
    com.ralrarix.motorfans.modules.usedmotor.fragment.serverDialog.UMDetailServerDialogVO2 vo = mVo;
    java.lang.String vboolPositiveServiceVoServerBeanContent = null;

    // Example: a fresh binding has flags 0x4, and 0x4 & 0x5 is 0x4, so the bean is read; after
    // setVo the flags are 0x1, and 0x1 & 0x5 is also nonzero.
    if ((dirtyFlags & 0x5L) != 0) {



        if (vo != null) {
          // read vo.bean
          vboolPositiveServiceVoServerBean = vo.getBean();
        }


        // A missing bean skips both reads, leaving title and content null.
        if (vboolPositiveServiceVoServerBean != null) {
          // read vo.bean.title
          vboolPositiveServiceVoServerBeanTitle = vboolPositiveServiceVoServerBean.getTitle();
          // read vo.bean.content
          vboolPositiveServiceVoServerBeanContent = vboolPositiveServiceVoServerBean.getContent();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Uses the same mask, so the views are written exactly when the values above were
      // recomputed, including null to clear them.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServerContent, vboolPositiveServiceVoServerBeanContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServerTitle, vboolPositiveServiceVoServerBeanTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
