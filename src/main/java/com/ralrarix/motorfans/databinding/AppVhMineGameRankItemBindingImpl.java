/*
 * Binds one game-rank list row, copying a MineGameRankItemVO2's avatar, name, model, distance and
 * description into views and routing taps on the avatar and the info block to the item handler.
 * Setters record a dirty bit and request a rebind. executeBindings later takes and clears those
 * bits, rewrites the data views when vo changed or a full invalidate is pending, and attaches
 * click listeners only on the full pass. The click callbacks read mVo and mItemInteract when the
 * tap happens, so replacing either takes effect without rewiring the listeners.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhMineGameRankItemBindingImpl extends AppVhMineGameRankItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no binding expressions go in slots 7 to 9 of the bindings array;
    // views that carry bindings fill slots 0 to 6 from their layout tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_img, 7);
    sViewsWithIds.put(R.id.tv_rank_count, 8);
    sViewsWithIds.put(R.id.horizontalImageList, 9);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.LinearLayout infoLayout;
  @NonNull
  public final com.ralrarix.motorfans.view.font.DinProTextView distanceText;
  @NonNull
  public final android.widget.TextView descText;
  // click listeners
  @Nullable
  public final android.view.View.OnClickListener infoLayoutClickListener;
  @Nullable
  public final android.view.View.OnClickListener avatarClickListener;

  public AppVhMineGameRankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the size of the bindings array, covering indices 0 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public AppVhMineGameRankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The id-only views and some bound views go to the base-class fields in its constructor's
    // parameter order; 0 means no observable fields, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
        , (com.zennerel.emotofine.refit.game.HorizontalImageList) bindings[9]
        , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    // Clearing the tags removes the markers that mapBindings used to find each bound view.
    this.ivImg.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.infoLayout = (android.widget.LinearLayout) bindings[2];
    this.infoLayout.setTag(null);
    this.distanceText = (com.ralrarix.motorfans.view.font.DinProTextView) bindings[5];
    this.distanceText.setTag(null);
    this.descText = (android.widget.TextView) bindings[6];
    this.descText.setTag(null);
    this.subTitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    infoLayoutClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
    avatarClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
    // Sets the full-refresh bit, so the first executeBindings attaches the listeners as well as
    // the data.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough because 0x8 alone passes both the 0xa data mask
        // and the 0x8 listener mask.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts as pending until executeBindings zeroes the field, including bit 0x1,
        // which no branch acts on.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // variable ids: 59 itemInteract, 126 vo, 120 vh
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false, so a caller can tell this layout has no such variable; a value of
    // the wrong type makes the cast throw ClassCastException.
    boolean variableSet = true;
    if (59 == variableId) {
      setItemInteract((com.zennerel.emotofine.refit.game.MineGameRankItemItemInteract) variable);
    }
    else if (126 == variableId) {
      setVo((com.zennerel.emotofine.refit.game.MineGameRankItemVO2) variable);
    }
    else if (120 == variableId) {
      setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemInteract(@Nullable com.zennerel.emotofine.refit.game.MineGameRankItemItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
    synchronized(this) {
      // 0x1 matches neither the 0xa mask nor the 0x8 mask, so a new handler alone updates no view;
      // taps still use it because the callbacks read the field directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  @Override
  public void setVo(@Nullable com.zennerel.emotofine.refit.game.MineGameRankItemVO2 Vo) {
    this.mVo = Vo;
    synchronized(this) {
      // 0x2 lies inside 0xa, so the next pass rewrites every data view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(126);
    super.requestRebind();
  }
  @Override
  public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
    // No dirty bit and no rebind, because no binding reads the holder.
    this.mVh = Vh;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the bits under the lock means a setter that runs during this pass sets a
    // fresh bit and schedules another pass, rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int descVisibility = 0;
    int motorModelVisibility = 0;
    java.lang.String voMotorModel = null;
    java.lang.String voDesc = null;
    boolean descEmpty = false;
    boolean motorModelEmpty = false;
    java.lang.String voUserName = null;
    java.lang.String voMineDistance = null;
    java.lang.String voUserImg = null;
    com.zennerel.emotofine.refit.game.MineGameRankItemVO2 vo = mVo;
    java.lang.String voMotorModelTrim = null;

    // 0xa is vo (0x2) together with the full invalidate (0x8).
    if ((dirtyFlags & 0xaL) != 0) {



                // With a null vo every string stays null, so the text views are cleared and both
                // the description and the subtitle end up GONE.
                if (vo != null) {
                    // read vo.motorModel
                    voMotorModel = vo.getMotorModel();
                    // read vo.mineDistance
                    voMineDistance = vo.getMineDistance();
                    // read vo.userImg
                    voUserImg = vo.getUserImg();
                    // read vo.userName
                    voUserName = vo.getUserName();
                    // read vo.desc
                    voDesc = vo.getDesc();
                }


                // The trim only feeds the emptiness test, and the subtitle still shows the
                // untrimmed model; for example, "  " trims to "" and hides the subtitle, while "GT
                // " stays visible as "GT ".
                voMotorModelTrim = ((voMotorModel) != (null)) ? (voMotorModel.trim()) : (null);
                // read TextUtils.isEmpty(vo.desc)
                descEmpty = android.text.TextUtils.isEmpty(voDesc);
            if((dirtyFlags & 0xaL) != 0) {
                if(descEmpty) {
                        // The 0x10/0x20 and 0x40/0x80 bits are written only to the local copy and
                        // record which visibility case was chosen.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils.isEmpty(vo.motorModel.trim())
                motorModelEmpty = android.text.TextUtils.isEmpty(voMotorModelTrim);
            if((dirtyFlags & 0xaL) != 0) {
                if(motorModelEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(vo.desc) ? View.GONE : View.VISIBLE
                descVisibility = descEmpty ? android.view.View.GONE : android.view.View.VISIBLE;


                // read TextUtils.isEmpty(vo.motorModel.trim()) ? View.GONE : View.VISIBLE
                motorModelVisibility = motorModelEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // The avatar goes through the ImageLoader adapter, which receives a null url when vo is
        // null.
        com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadAvatar(this.ivImg, voUserImg);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, voMineDistance);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, voDesc);
        this.descText.setVisibility(descVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, voMotorModel);
        this.subTitle.setVisibility(motorModelVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, voUserName);
    }
    // Listener wiring runs only on a full invalidate, so it happens after construction and not on
    // each vo change.
    if ((dirtyFlags & 0x8L) != 0) {

        com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.ivImg, this.avatarClickListener, null, null, null);
        com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.infoLayout, this.infoLayoutClickListener, null, null, null);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Both source ids lead to the same call, so tapping the avatar or the info block does the same
    // thing.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        com.zennerel.emotofine.refit.game.MineGameRankItemItemInteract itemInteract = mItemInteract;
        com.zennerel.emotofine.refit.game.MineGameRankItemVO2 vo = mVo;



        // A null vo is still passed to the handler; only a missing handler skips the call.
        if (itemInteract != null) {
            // read itemInteract.toUserInformation(vo)
            itemInteract.toUserInformation(vo);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        com.zennerel.emotofine.refit.game.MineGameRankItemVO2 vo = mVo;
        com.zennerel.emotofine.refit.game.MineGameRankItemItemInteract itemInteract = mItemInteract;



        if (itemInteract != null) {
            // read itemInteract.toUserInformation(vo)
            itemInteract.toUserInformation(vo);
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: itemInteract
      0x2L: vo
      0x8L: invalidateAll
      0x10L / 0x20L: TextUtils.isEmpty(vo.desc) false / true
      0x40L / 0x80L: TextUtils.isEmpty(vo.motorModel.trim()) false / true
    flag mapping end*/
}
