/*
 * Binds one agency list row: it fills the shop name, distance, type and city-rank tags, badges and
 * an activity banner from a SimpleAgencyItemVO2, and routes five clickable areas to a
 * SimpleAgencyItemItemInteract. Setters store a variable, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views that the
 * set bits cover. Bit 0x2 marks a new vo, 0x1 a new interact and 0x8 a full refresh, while 0x10 or
 * 0x20 are set on the local copy during one pass to record whether activity info exists. Clicks go
 * through OnClickListener objects numbered 1 to 5 into _internalCallbackOnClick, which reads the
 * current fields when the click fires.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemVO2;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;
import com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl;

public class AppVhSimpleAgencyItemBindingImpl extends AppVhSimpleAgencyItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // iv_logo, ivActivityRight and vActionLL are located by id and put at fixed slots 14, 15 and
    // 16 of the 17-slot array built in the constructor; mapBindings fills slots 0 to 13 from the
    // layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.iv_logo, 14);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.ivActivityRight, 15);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vActionLL, 16);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows it to 0x8; the methods here read and write it only inside
   * synchronized(this).
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final android.widget.LinearLayout rootLL;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvWeChat;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvAgencyType;

  @NonNull
  public final TextView tvCityRank;

  @NonNull
  public final TextView tvQuickReturn;

  @NonNull
  public final FrameLayout flActivity;

  @Nullable
  public final android.view.View.OnClickListener onWeChatClickListener;

  @Nullable
  public final android.view.View.OnClickListener onPhoneClickListener;

  @Nullable
  public final android.view.View.OnClickListener onAskPriceClickListener;

  @Nullable
  public final android.view.View.OnClickListener onItemClickListener;

  @Nullable
  public final android.view.View.OnClickListener onActivityClickListener;

  public AppVhSimpleAgencyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 17 slots cover indices 0 to 16, the highest being vActionLL at 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public AppVhSimpleAgencyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are taken by fixed index, so each cast must match the view type at that position in
    // the layout, or the cast throws ClassCastException here.
    super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[15]/*ivActivityRight*/
          , (android.widget.ImageView) bindings[4]/*ivHaloAuthor*/
          , (android.widget.ImageView) bindings[14]/*iv_logo*/
          , (android.widget.TextView) bindings[1]/*tvAgencyName*/
          , (android.widget.TextView) bindings[2]/*tvDistance*/
          , (android.widget.LinearLayout) bindings[16]/*vActionLL*/
          , (android.widget.TextView) bindings[13]/*vAskPriceTV*/
          , (android.widget.TextView) bindings[12]/*vPhoneTV*/
          , (android.widget.ImageView) bindings[5]/*vSecondHandIV*/
          );
    // Clearing the tags removes the markers that mapBindings used to find these views.
    this.ivHaloAuthor.setTag(null);
    this.rootLL = (android.widget.LinearLayout) bindings[0];
    this.rootLL.setTag(null);
    this.tvActivity = (android.widget.TextView) bindings[10];
    this.tvActivity.setTag(null);
    this.tvWeChat = (android.widget.TextView) bindings[11];
    this.tvWeChat.setTag(null);
    this.llTags = (android.widget.LinearLayout) bindings[3];
    this.llTags.setTag(null);
    this.tvAgencyType = (android.widget.TextView) bindings[6];
    this.tvAgencyType.setTag(null);
    this.tvCityRank = (android.widget.TextView) bindings[7];
    this.tvCityRank.setTag(null);
    this.tvQuickReturn = (android.widget.TextView) bindings[8];
    this.tvQuickReturn.setTag(null);
    this.flActivity = (android.widget.FrameLayout) bindings[9];
    this.flActivity.setTag(null);
    this.tvAgencyName.setTag(null);
    this.tvDistance.setTag(null);
    this.vAskPriceTV.setTag(null);
    this.vPhoneTV.setTag(null);
    this.vSecondHandIV.setTag(null);
    // Links this binding to the root view so that the binding can later be looked up from that
    // view.
    setRootTag(root);
    // listeners
    this.onWeChatClickListener = new OnClickListener(this, 3);
    this.onPhoneClickListener = new OnClickListener(this, 4);
    this.onAskPriceClickListener = new OnClickListener(this, 5);
    this.onItemClickListener = new OnClickListener(this, 1);
    this.onActivityClickListener = new OnClickListener(this, 2);
    // Schedules the first pass with only 0x8 set, which both fills the vo-driven views and
    // attaches listeners and tag shapes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs the bits; 0x8 is tested by every branch that touches views,
        // so it alone stands for a full refresh.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while a setter or invalidateAll has set a bit that executeBindings has not yet
        // taken.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 59 maps to itemInteract, 125 to vo and 119 to vh; any other id changes nothing and
    // returns false.
    if (59 == variableId) {
      setItemInteract((com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemItemInteract) variable);
    }
    else if (125 == variableId) {
      setVo((com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemVO2) variable);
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
  public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
    synchronized(this) {
      // Bit 0x1 is set, but no branch of executeBindings tests it, so the pass it triggers updates
      // no views; the click handlers read mItemInteract directly when they fire.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  @Override
  public void setVo(@Nullable com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemVO2 Vo) {
    this.mVo = Vo;
    synchronized(this) {
      // Bit 0x2 drives every vo-based view update in executeBindings, and
      // notifyPropertyChanged(125) tells this binding's property observers that id 125 changed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }
  @Override
  public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
    // Only stores the holder: no bit is set and no rebind is requested, and neither
    // executeBindings nor the click handler reads mVh.
    this.mVh = Vh;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero local fields, so there is no observable field whose change
    // could arrive here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step means a setter that runs during this pass
    // sets fresh bits for the next pass instead of having them erased.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mVo is read once into a local, so the whole pass works with one object even if setVo runs
    // meanwhile.
    com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemVO2 vo = mVo;
    java.lang.CharSequence voStrLocationName = null;
    com.ralrarix.motorfans.cars.vo.Agency voAsAgency = null;
    AgencyActivityVO2Impl agencyActivityInfo = null;
    java.lang.String voAgencyTypeInfo = null;
    java.lang.String checkedAgencyTypeInfo = null;
    java.lang.String voCityRankInfo = null;
    java.lang.String voAsAgencyShopName = null;
    java.lang.CharSequence agencyActivityInfoGeneratedActivityInfo = null;
    boolean voIsQuickReturn = false;
    boolean hasAgencyTypeInfo = false;
    boolean HasCityRank = false;
    boolean voAsAgencyIsSecondHandMember = false;
    boolean voAsAgencyHasAppointType = false;
    boolean voAsAgencyHasAnyTag = false;
    boolean hasActivityInfo = false;
    boolean activityAllowed = false;
    boolean showActivity = false;

    // This block runs for a new vo (0x2) or a full refresh (0x8); with vo null, every local keeps
    // its null or false default, so the texts are set to null and every visibility call gets
    // false.
    if ((dirtyFlags & 0xaL) != 0) {

        if (vo != null) {
            // read vo.agencyTypeInfo for the visibility check
            checkedAgencyTypeInfo = vo.agencyTypeInfo();
            // read vo.isQuickReturn
            voIsQuickReturn = vo.isQuickReturn();
            // read vo.cityRankInfo
            voCityRankInfo = vo.cityRankInfo();
            // read vo.asAgency
            voAsAgency = vo.asAgency();
            // read vo.strLocation
            voStrLocationName = vo.strLocation();
            // read vo.agencyTypeInfo
            voAgencyTypeInfo = vo.agencyTypeInfo();
        }

        // Presence is a plain null test, so an empty string still counts as present and passes
        // true for visibility while showing no text.
        hasAgencyTypeInfo = checkedAgencyTypeInfo != null;
        HasCityRank = voCityRankInfo != null;

        if (voAsAgency != null) {
            voAsAgencyIsSecondHandMember = voAsAgency.isSecondHandMember();
            // The result of hasAppointType(10) alone decides the ivHaloAuthor badge.
            voAsAgencyHasAppointType = voAsAgency.hasAppointType(10);
            // read vo.asAgency.activityInfo
            agencyActivityInfo = voAsAgency.getActivityInfo();
            // read vo.asAgency.hasAnyTag
            voAsAgencyHasAnyTag = voAsAgency.hasAnyTag();
            // read vo.asAgency.shopName
            voAsAgencyShopName = voAsAgency.getShopName();
        }

        // Activity text is read only when activity info exists, and activity info can only be
        // non-null when asAgency returned an agency.
        if (agencyActivityInfo != null) {
            // read agencyActivityInfo.generatedActivityInfo
            agencyActivityInfoGeneratedActivityInfo = agencyActivityInfo.getGeneratedInfo();
        }
        hasActivityInfo = agencyActivityInfo != null;
        if((dirtyFlags & 0xaL) != 0) {
            // Records the activity branch as a local bit, 0x20 when info exists and 0x10
            // otherwise; only 0x20 leads to the paid-status check below.
            if(hasActivityInfo) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x20L) != 0) {
        // the activity area is hidden for unpaid second-hand agencies
        activityAllowed = !(voAsAgency != null ? voAsAgency.isNotPayedAndSecondHandAgency() : false);
    }
    // The banner shows only when vo or the full bit is set, info exists and the agency is not an
    // unpaid second-hand one. Example: info is present and isNotPayedAndSecondHandAgency() returns
    // true, so activityAllowed is false and flActivity is hidden, while tvActivity still receives
    // the text.
    showActivity = ((dirtyFlags & 0xaL) != 0 && hasActivityInfo) ? activityAllowed : false;
    // batch finished
    if ((dirtyFlags & 0xaL) != 0) {
        // Every update here uses the values computed above, so a null vo or a null asAgency resets
        // all of these views together.
        this.ivHaloAuthor.setVisibility(BindingConverters.booleanToVisible(voAsAgencyHasAppointType));
        TextViewBindingAdapter.setText(this.tvActivity, agencyActivityInfoGeneratedActivityInfo);
        this.llTags.setVisibility(BindingConverters.booleanToVisible(voAsAgencyHasAnyTag));
        TextViewBindingAdapter.setText(this.tvAgencyType, voAgencyTypeInfo);
        this.tvAgencyType.setVisibility(BindingConverters.booleanToVisible(hasAgencyTypeInfo));
        TextViewBindingAdapter.setText(this.tvCityRank, voCityRankInfo);
        this.tvCityRank.setVisibility(BindingConverters.booleanToVisible(HasCityRank));
        this.tvQuickReturn.setVisibility(BindingConverters.booleanToVisible(voIsQuickReturn));
        this.flActivity.setVisibility(BindingConverters.booleanToVisible(showActivity));
        TextViewBindingAdapter.setText(this.tvAgencyName, voAsAgencyShopName);
        TextViewBindingAdapter.setText(this.tvDistance, voStrLocationName);
        this.vSecondHandIV.setVisibility(BindingConverters.booleanToVisible(voAsAgencyIsSecondHandMember));
    }
    // Only the full bit reaches this block; setVo sets just 0x2, so listeners and shapes are
    // attached on the first pass and after any later invalidateAll, not on each new vo.
    if ((dirtyFlags & 0x8L) != 0) {
        // The listener objects are final for the binding's life, so attaching them once stays
        // correct when vo changes; the three trailing arguments are passed as null.
        com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLL, this.onItemClickListener, null, null, null);
        com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvWeChat, this.onWeChatClickListener, null, null, null);
        // Gives the agency-type and city-rank tags a rectangle background with 2dp corners and the
        // solid value "@i1" through the daVinCi helper.
        osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.tvAgencyType, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("2dp").solid("@i1"), null, null, null, null, null, null);
        osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.tvCityRank, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("2dp").solid("@i1"), null, null, null, null, null, null);
        com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.flActivity, this.onActivityClickListener, null, null, null);
        com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vAskPriceTV, this.onAskPriceClickListener, null, null, null);
        com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vPhoneTV, this.onPhoneClickListener, null, null, null);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // Dispatches on the source id that each OnClickListener received in the constructor.
    switch(sourceId) {
      case 1: {
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // mVo and mItemInteract are read when the click fires, so the click reaches the handler
        // and item current at that moment; with no handler set the click does nothing, and a null
        // vo is passed on as is.
        SimpleAgencyItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemItemInteract itemInteract = mItemInteract;

        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {

            itemInteract.onItemClick(vo);
        }
        break;
      }
      // Source 2 comes from flActivity. Each case repeats the same null check and differs only in
      // the interface method it calls.
      case 2: {
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        SimpleAgencyItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemItemInteract itemInteract = mItemInteract;

        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {

            itemInteract.onActivityClick(vo);
        }
        break;
      }
      // Source 3 comes from tvWeChat.
      case 3: {
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        SimpleAgencyItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemItemInteract itemInteract = mItemInteract;

        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {

            itemInteract.onWeChatClick(vo);
        }
        break;
      }
      // Source 4 comes from vPhoneTV.
      case 4: {
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        SimpleAgencyItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemItemInteract itemInteract = mItemInteract;

        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {

            itemInteract.onPhoneClick(vo);
        }
        break;
      }
      // Source 5 comes from vAskPriceTV.
      case 5: {
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        SimpleAgencyItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemItemInteract itemInteract = mItemInteract;

        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {

            itemInteract.onAskPriceClick(vo);
        }
        break;
      }
    }
  }
}
