/*
 * Binds one praise or comment row in the mine section, copying the avatar, nickname, time text,
 * praise icon and count, target image and a video marker from a MinePraiseCommentVO2 into views.
 * Four kinds of tap are routed to a MinePraiseCommentItemInteract. Setters for vo and itemInteract
 * set dirty bits and request a rebind. executeBindings takes and clears those bits, rewrites the
 * data views when vo changed or a full invalidate is pending, and wires the click listeners only
 * on that full pass. Each click callback reads the current vo and handler at the moment of the
 * tap.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhMinePraiseCommentBindingImpl extends AppVhMinePraiseCommentBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id-only views go in slots 9 to 14; views that carry bindings fill slots 0 to 8.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.img_certify, 9);
    sViewsWithIds.put(R.id.content, 10);
    sViewsWithIds.put(R.id.img, 11);
    sViewsWithIds.put(R.id.tv_desc, 12);
    sViewsWithIds.put(R.id.detailImg, 13);
    sViewsWithIds.put(R.id.rl_img, 14);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.LinearLayout userLayout;
  @NonNull
  public final com.ralrarix.motorfans.common.ui.widget.CircleImageView avatarImage;
  @NonNull
  public final android.widget.TextView nickNameText;
  @NonNull
  public final android.widget.TextView createTimeText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView praiseIconImage;
  @NonNull
  public final android.widget.TextView praiseCountText;
  @NonNull
  public final android.widget.ImageView videoIconImage;
  // click listeners
  @Nullable
  public final android.view.View.OnClickListener praiseIconClickListener;
  @Nullable
  public final android.view.View.OnClickListener sourceClickListener;
  @Nullable
  public final android.view.View.OnClickListener praiseCountClickListener;
  @Nullable
  public final android.view.View.OnClickListener userClickListener;

  public AppVhMinePraiseCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots cover indices 0 through 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public AppVhMinePraiseCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 7 and 9 to 14 go to base-class fields in its constructor's parameter order; the other
    // slots are kept as fields of this class.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.TextView) bindings[12]
        );
    // Clears the mapping tags on every bound view, including ivImg, which the base class holds.
    this.ivImg.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.userLayout = (android.widget.LinearLayout) bindings[1];
    this.userLayout.setTag(null);
    this.avatarImage = (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[2];
    this.avatarImage.setTag(null);
    this.nickNameText = (android.widget.TextView) bindings[3];
    this.nickNameText.setTag(null);
    this.createTimeText = (android.widget.TextView) bindings[4];
    this.createTimeText.setTag(null);
    this.praiseIconImage = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
    this.praiseIconImage.setTag(null);
    this.praiseCountText = (android.widget.TextView) bindings[6];
    this.praiseCountText.setTag(null);
    this.videoIconImage = (android.widget.ImageView) bindings[8];
    this.videoIconImage.setTag(null);
    setRootTag(root);
    // listeners
    praiseIconClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
    sourceClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
    praiseCountClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
    userClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
    // Sets bit 0x8, so the first pass binds both the data and the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning is enough because 0x8 passes both the 0xa data mask and the listener mask.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true until executeBindings zeroes the field.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // variable ids: 59 itemInteract, 126 vo, 120 vh
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 59, 126 and 120 map to the three variables; a value of another type makes the cast throw
    // ClassCastException.
    boolean variableSet = true;
    if (59 == variableId) {
      setItemInteract((com.ralrarix.motorfans.modules.mine.praise.MinePraiseCommentItemInteract) variable);
    }
    else if (126 == variableId) {
      setVo((com.ralrarix.motorfans.modules.mine.praise.MinePraiseCommentVO2) variable);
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
  public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mine.praise.MinePraiseCommentItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
    synchronized(this) {
      // 0x1 is outside both masks, so a new handler alone changes no view; taps see it because the
      // callbacks read mItemInteract each time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  @Override
  public void setVo(@Nullable com.ralrarix.motorfans.modules.mine.praise.MinePraiseCommentVO2 Vo) {
    this.mVo = Vo;
    synchronized(this) {
      // 0x2 lies inside 0xa, so the next pass reapplies all seven data bindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(126);
    super.requestRebind();
  }
  @Override
  public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
    // Only stored; no bit is set because no binding reads the holder.
    this.mVh = Vh;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered (the local field count is 0).
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits atomically means a setter racing with this pass sets a new bit
    // that triggers a further pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralrarix.motorfans.modules.mine.praise.MinePraiseCommentVO2 vo = mVo;
    int videoIconVisibility = 0;
    java.lang.String voCreateTimeTips = null;
    java.lang.String voNickName = null;
    int voPraiseIcon = 0;
    java.lang.String voAvatar = null;
    boolean voIsVideo = false;
    java.lang.String voPraiseCountStr = null;
    java.lang.String voTargetImg = null;

    // 0xa combines vo (0x2) with the full invalidate (0x8).
    if ((dirtyFlags & 0xaL) != 0) {



                // With a null vo the defaults stand: every string is null, the praise icon is 0
                // and isVideo is false.
                if (vo != null) {
                    // read vo.createTimeTips
                    voCreateTimeTips = vo.getCreateTimeTips();
                    // read vo.nickName
                    voNickName = vo.getNickName();
                    // read vo.praiseIcon
                    voPraiseIcon = vo.getPraiseIcon();
                    // read vo.avatar
                    voAvatar = vo.getAvatar();
                    // read vo.isVideo()
                    voIsVideo = vo.isVideo();
                    // read vo.praiseCountStr
                    voPraiseCountStr = vo.getPraiseCountStr();
                    // read vo.targetImg
                    voTargetImg = vo.getTargetImg();
                }
            if((dirtyFlags & 0xaL) != 0) {
                // The 0x10/0x20 bits record the chosen branch in the local copy only.
                if(voIsVideo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vo.isVideo() ? View.VISIBLE : View.GONE
                videoIconVisibility = voIsVideo ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // The target image is loaded into the base class's ivImg view, and the avatar uses the
        // separate avatar loader.
        com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.ivImg, voTargetImg, 4);
        com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadAvatar(this.avatarImage, voAvatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, voNickName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, voCreateTimeTips);
        // The praise icon is a drawable resource id read from vo; with a null vo the loader
        // receives 0.
        com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.praiseIconImage, voPraiseIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseCountText, voPraiseCountStr);
        // For example, isVideo true shows the marker, while false or a null vo gives GONE, so the
        // marker takes no space.
        this.videoIconImage.setVisibility(videoIconVisibility);
    }
    // Only the full-invalidate pass attaches listeners, so replacing vo never rewires them.
    if ((dirtyFlags & 0x8L) != 0) {

        // setClickedWithTrack2 receives null for its last three arguments on each of the four
        // views.
        com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, this.sourceClickListener, null, null, null);
        com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.userLayout, this.userClickListener, null, null, null);
        com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.praiseIconImage, this.praiseIconClickListener, null, null, null);
        com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.praiseCountText, this.praiseCountClickListener, null, null, null);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Dispatches on the source id fixed in the constructor.
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mine.praise.MinePraiseCommentVO2 vo = mVo;
        com.ralrarix.motorfans.modules.mine.praise.MinePraiseCommentItemInteract itemInteract = mItemInteract;



        // Cases 3 and 4 make the same call, so tapping the icon or the count does the same thing;
        // vo may be null and is passed on as is.
        if (itemInteract != null) {
            // read itemInteract.onPraiseClicked(vo)
            itemInteract.onPraiseClicked(vo);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mine.praise.MinePraiseCommentVO2 vo = mVo;
        com.ralrarix.motorfans.modules.mine.praise.MinePraiseCommentItemInteract itemInteract = mItemInteract;



        // Tap on the whole row.
        if (itemInteract != null) {
            // read itemInteract.onSourceClicked(vo)
            itemInteract.onSourceClicked(vo);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mine.praise.MinePraiseCommentVO2 vo = mVo;
        com.ralrarix.motorfans.modules.mine.praise.MinePraiseCommentItemInteract itemInteract = mItemInteract;



        if (itemInteract != null) {
            // read itemInteract.onPraiseClicked(vo)
            itemInteract.onPraiseClicked(vo);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mine.praise.MinePraiseCommentVO2 vo = mVo;
        com.ralrarix.motorfans.modules.mine.praise.MinePraiseCommentItemInteract itemInteract = mItemInteract;



        // Tap on the user block.
        if (itemInteract != null) {
            // read itemInteract.onClickUserInfo(vo)
            itemInteract.onClickUserInfo(vo);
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
      0x10L / 0x20L: vo.isVideo() false / true
    flag mapping end*/
}
