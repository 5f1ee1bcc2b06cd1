/*
 * Binds one mall-detail row that shows a product's service, delivery and package details, driven
 * by a vo whose goodBean supplies the texts and flags. Setting vo or itemInteract stores the
 * value, marks a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, derives visibility flags from goodBean and pushes texts and visibilities onto the
 * views. Three click listeners are attached on the pass that follows invalidateAll and route
 * through _internalCallbackOnClick to itemInteract, which is read when the click happens; setVh
 * only stores the holder.
 */
package com.ralrarix.motorfans.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuPropItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuPropVO2;

public class AppVhMallDetailSkuPropBindingImpl extends AppVhMallDetailSkuPropBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression. Each value is the view's slot in
        // the 19-entry bindings array that mapBindings fills, so imgList lands in slot 17 and
        // color_sku_str in slot 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgList, 17);
        sViewsWithIds.put(R.id.color_sku_str, 18);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final ImageView mboundView15;
    @NonNull
    public final View mboundView16;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final AppCompatImageView mboundView4;
    @NonNull
    public final CardView mboundView5;
    @NonNull
    public final TextView mboundView8;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public AppVhMallDetailSkuPropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 19-slot array with one entry per tagged
        // or id-listed view. The second constructor then casts each entry to its concrete view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public AppVhMallDetailSkuPropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 18, 6, 17, 9 and 7 go to the superclass as its named view fields, in the order of
        // its constructor parameters. The count 0 registers no observable fields, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (TextView) bindings[18]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[7]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // views untagged once they are captured in fields.
        this.imageBaoArrow.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.skuLayout.setTag(null);
        this.textBao1.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first bind; that pass is the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, including the field's all-ones start value
                // of -1, with 0x8 alone. 0x8 is inside every mask executeBindings checks for the
                // bound views, so no pending update is lost.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x1 from setItemInteract, even though that bit
        // alone changes no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable by id to its typed setter and returns false for any id this layout
        // does not declare. A value of the wrong type for a known id fails with a
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((MallDetailSkuPropItemInteract) variable);
        }
        else if (125 == variableId) {
            setVo((MallDetailSkuPropVO2) variable);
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
    public void setItemInteract(@Nullable MallDetailSkuPropItemInteract ItemInteract) {
        // Marks bit 0x1 and rebinds, but executeBindings updates nothing for that bit alone. The
        // new handler still takes effect because click handling reads mItemInteract at the moment
        // of the click.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable MallDetailSkuPropVO2 Vo) {
        // Bit 0x2 is part of the 0xa mask, so any new vo, null included, recomputes every text and
        // visibility on the next executeBindings.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        // Only stores the holder: no dirty bit, no property notification and no rebind.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass marks a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MallDetailSkuPropVO2 vo = mVo;
        // 0xa is bit 0x2 (vo) or bit 0x8 (full refresh). goodBean is read only when one of them is
        // set.
        long voDirtyFlags = dirtyFlags & 0xaL;
        GoodDetailBean vogoodBean;
        CharSequence voBaseInfoChar;
        boolean vogoodBeanShowSafeguardStr;
        boolean vogoodBeanIsSelf;
        boolean vogoodBeanHasFreightMsgTip;
        boolean vogoodBeanIsPackageType;
        boolean notSelf;
        boolean notMoto;
        boolean notMotoForDelivery;
        boolean notPackageType;
        boolean hasBaseServiceInfo;
        boolean hasFirstOrderReturnEnergyMsg;
        String vogoodBeanPreSaleDeliveryTimeMsg;
        String vogoodBeanFreightMsg;
        String vogoodBeanFirstOrderReturnEnergyMsg;
        String vogoodBeanPackageTypeStr;
        String vogoodBeanPackageAddressStr;
        CharSequence vogoodBeanSafeguardStr;

        if (voDirtyFlags != 0L) {
            // A null vo, or a vo whose goodBean is null, leaves every text null and every flag
            // false. Tracing that through the code, only imageBaoArrow, mboundView11 and
            // mboundView5 end up with a true visibility flag, because notMotoForDelivery,
            // notPackageType and notSelf all become true.
            if (vo != null) {
                // read vo.goodBean
                vogoodBean = vo.getGoodBean();
                // read vo.baseInfoChar
                voBaseInfoChar = vo.getBaseInfoChar();
            } else {
                voBaseInfoChar = null;
                vogoodBean = null;
            }
            String vogoodBeanBaseServiceInfo;
            boolean vogoodBeanIsMoto;
            boolean vogoodBeanIsMoto1;
            if (vogoodBean != null) {
                vogoodBeanBaseServiceInfo = vogoodBean.getBaseServiceInfo();
                vogoodBeanShowSafeguardStr = vogoodBean.showSafeguardStr();
                vogoodBeanPreSaleDeliveryTimeMsg = vogoodBean.getPreSaleDeliveryTimeMsg();
                vogoodBeanFreightMsg = vogoodBean.freightMsg();
                vogoodBeanIsSelf = vogoodBean.isSelf();
                vogoodBeanIsMoto = vogoodBean.isMoto();
                vogoodBeanIsMoto1 = vogoodBean.isMoto();
                vogoodBeanHasFreightMsgTip = vogoodBean.hasFreightMsgTip();
                vogoodBeanFirstOrderReturnEnergyMsg = vogoodBean.getFirstOrderReturnEnergyMsg();
                vogoodBeanPackageTypeStr = vogoodBean.getPackageTypeStr();
                vogoodBeanIsPackageType = vogoodBean.isPackageType();
                vogoodBeanPackageAddressStr = vogoodBean.getPackageAddressStr();
                vogoodBeanSafeguardStr = vogoodBean.getSafeguardStr();
            } else {
                vogoodBeanBaseServiceInfo = null;
                vogoodBeanShowSafeguardStr = false;
                vogoodBeanPreSaleDeliveryTimeMsg = null;
                vogoodBeanFreightMsg = null;
                vogoodBeanIsSelf = false;
                vogoodBeanIsMoto = false;
                vogoodBeanIsMoto1 = false;
                vogoodBeanHasFreightMsgTip = false;
                vogoodBeanFirstOrderReturnEnergyMsg = null;
                vogoodBeanPackageTypeStr = null;
                vogoodBeanIsPackageType = false;
                vogoodBeanPackageAddressStr = null;
                vogoodBeanSafeguardStr = null;
            }
            if (voDirtyFlags != 0L) {
                // Bits above 0xa are set only in this local copy and record which branch each
                // condition took. 0x20000 is set when showSafeguardStr is true, and 0x10000
                // otherwise.
                dirtyFlags |= vogoodBeanShowSafeguardStr ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                // A package-type good sets 0x200 and 0x800; any other good sets 0x100 and 0x400.
                // 0x800 later gates the isPreSaleFlag read that feeds showPackageInfo.
                if (vogoodBeanIsPackageType) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                }
            }
            // TextUtils.isEmpty treats null and zero-length alike, so a missing base service info
            // and an empty one both hide the service rows.
            boolean baseServiceInfoEmpty = TextUtils.isEmpty(vogoodBeanBaseServiceInfo);
            notSelf = !vogoodBeanIsSelf;
            notMoto = !vogoodBeanIsMoto;
            notMotoForDelivery = !vogoodBeanIsMoto1;
            boolean firstOrderReturnEnergyMsgEmpty = TextUtils.isEmpty(vogoodBeanFirstOrderReturnEnergyMsg);
            notPackageType = !vogoodBeanIsPackageType;
            if ((dirtyFlags & 0xaL) != 0L) {
                // notMoto picks 0x80, otherwise 0x40. On the next lines, notMotoForDelivery picks
                // 0x20, which enables the isDelivery read for showBaoArrow.
                dirtyFlags |= notMoto ? 128L : 64L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (notMotoForDelivery) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            hasBaseServiceInfo = !baseServiceInfoEmpty;
            hasFirstOrderReturnEnergyMsg = !firstOrderReturnEnergyMsgEmpty;
            if ((dirtyFlags & 0xaL) != 0L) {
                if (hasBaseServiceInfo) {
                    // A non-empty base service info sets 0x2000 and 0x8000. These are the gates
                    // for the isMoto and isFullAmountEnergy reads below.
                    dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
                }
            }
        } else {
            voBaseInfoChar = null;
            hasBaseServiceInfo = false;
            vogoodBeanFreightMsg = null;
            vogoodBeanPreSaleDeliveryTimeMsg = null;
            vogoodBean = null;
            notSelf = false;
            vogoodBeanShowSafeguardStr = false;
            vogoodBeanIsSelf = false;
            notMoto = false;
            notMotoForDelivery = false;
            vogoodBeanHasFreightMsgTip = false;
            vogoodBeanIsPackageType = false;
            hasFirstOrderReturnEnergyMsg = false;
            notPackageType = false;
            vogoodBeanFirstOrderReturnEnergyMsg = null;
            vogoodBeanPackageTypeStr = null;
            vogoodBeanPackageAddressStr = null;
            vogoodBeanSafeguardStr = null;
        }

        boolean vogoodBeanIsPreSaleFlag;
        boolean showPackageInfo;
        // Runs only for package-type goods, and showPackageInfo is true only when the good is not
        // pre-sale. Example: isPackageType true and isPreSaleFlag false give showPackageInfo true,
        // so mboundView12 and mboundView14 show while mboundView13 stays hidden.
        if ((dirtyFlags & 0xa00L) != 0L) {
            if (vogoodBean != null) {
                // read vo.goodBean.isPreSaleFlag
                vogoodBeanIsPreSaleFlag = vogoodBean.isPreSaleFlag();
            } else {
                vogoodBeanIsPreSaleFlag = false;
            }
            showPackageInfo = (dirtyFlags & 0x800L) != 0L ? !vogoodBeanIsPreSaleFlag : false;
        } else {
            showPackageInfo = false;
            vogoodBeanIsPreSaleFlag = false;
        }
        long bindDirtyFlags = dirtyFlags & 0xaL;
        boolean selfNotMoto;
        boolean showSafeguard;
        if (bindDirtyFlags != 0L) {
            // selfNotMoto needs both !isMoto and isSelf. showSafeguard needs both showSafeguardStr
            // and !isMoto.
            selfNotMoto = notMoto ? vogoodBeanIsSelf : false;
            if (vogoodBeanShowSafeguardStr) {
                showSafeguard = notMotoForDelivery;
            } else {
                showSafeguard = false;
            }
        } else {
            selfNotMoto = false;
            showSafeguard = false;
        }
        // Each of these three reads goodBean only when its gate bit was set above; otherwise the
        // value starts as false.
        boolean showBaoArrow = (dirtyFlags & 0x20L) != 0L ? !(vogoodBean != null ? vogoodBean.isDelivery() : false) : false;
        boolean hasServiceInfoNotMoto = (dirtyFlags & 0x2000L) != 0L ? !(vogoodBean != null ? vogoodBean.isMoto() : false) : false;
        boolean notFullAmountEnergy = (dirtyFlags & 0x8000L) != 0L ? !(vogoodBean != null ? vogoodBean.isFullAmountEnergy() : false) : false;
        boolean showEnergyEntry;
        if (bindDirtyFlags != 0L) {
            // These overrides also tie each gated value to its gate. The arrow needs a non-moto
            // good that is not delivered, the pre-sale text and package info need a package-type
            // good, and mboundView16 needs a non-empty base service info. Example: isMoto false
            // and isDelivery false give showBaoArrow true, while isMoto true forces it false
            // whatever isDelivery is.
            if (!notMotoForDelivery) {
                showBaoArrow = false;
            }
            if (!vogoodBeanIsPackageType) {
                vogoodBeanIsPreSaleFlag = false;
            }
            if (!vogoodBeanIsPackageType) {
                showPackageInfo = false;
            }
            if (!hasBaseServiceInfo) {
                hasServiceInfoNotMoto = false;
            }
            // mboundView3 shows only when base service info is present and isFullAmountEnergy is
            // false.
            showEnergyEntry = hasBaseServiceInfo ? notFullAmountEnergy : false;
        } else {
            hasServiceInfoNotMoto = false;
            showEnergyEntry = false;
            showBaoArrow = false;
            showPackageInfo = false;
            vogoodBeanIsPreSaleFlag = false;
        }
        if (bindDirtyFlags != 0L) {
            // Every view update sits under the 0xa mask, so a pass triggered only by
            // setItemInteract's 0x1 bit changes nothing on screen.
            this.imageBaoArrow.setVisibility(BindingConverters.booleanToVisible(showBaoArrow));
            this.mboundView1.setVisibility(BindingConverters.booleanToVisible(hasFirstOrderReturnEnergyMsg));
            this.mboundView10.setVisibility(BindingConverters.booleanToVisible(selfNotMoto));
            TextViewBindingAdapter.setText(this.mboundView11, vogoodBeanFreightMsg);
            this.mboundView11.setVisibility(BindingConverters.booleanToVisible(notPackageType));
            TextViewBindingAdapter.setText(this.mboundView12, vogoodBeanPackageAddressStr);
            this.mboundView12.setVisibility(BindingConverters.booleanToVisible(showPackageInfo));
            TextViewBindingAdapter.setText(this.mboundView13, vogoodBeanPreSaleDeliveryTimeMsg);
            this.mboundView13.setVisibility(BindingConverters.booleanToVisible(vogoodBeanIsPreSaleFlag));
            TextViewBindingAdapter.setText(this.mboundView14, vogoodBeanPackageTypeStr);
            this.mboundView14.setVisibility(BindingConverters.booleanToVisible(showPackageInfo));
            this.mboundView15.setVisibility(BindingConverters.booleanToVisible(vogoodBeanHasFreightMsgTip));
            this.mboundView16.setVisibility(BindingConverters.booleanToVisible(hasServiceInfoNotMoto));
            TextViewBindingAdapter.setText(this.mboundView2, vogoodBeanFirstOrderReturnEnergyMsg);
            this.mboundView3.setVisibility(BindingConverters.booleanToVisible(showEnergyEntry));
            this.mboundView4.setVisibility(BindingConverters.booleanToVisible(vogoodBeanIsSelf));
            this.mboundView5.setVisibility(BindingConverters.booleanToVisible(notSelf));
            // mboundView8 displays vo's baseInfoChar, but its visibility follows goodBean's
            // baseServiceInfo, not the text it displays.
            TextViewBindingAdapter.setText(this.mboundView8, voBaseInfoChar);
            this.mboundView8.setVisibility(BindingConverters.booleanToVisible(hasBaseServiceInfo));
            this.skuLayout.setVisibility(BindingConverters.booleanToVisible(vogoodBeanIsSelf));
            TextViewBindingAdapter.setText(this.textBao1, vogoodBeanSafeguardStr);
            this.textBao1.setVisibility(BindingConverters.booleanToVisible(showSafeguard));
        }
        // The listener objects never change, so they are attached only on the 0x8 pass.
        // mboundView3 gets a debounced listener, while mboundView10 and skuLayout go through
        // setClickedWithTrack2 with its three extra arguments null.
        if ((dirtyFlags & 0x8L) != 0) {
            UiViewBindingKt.setClickedWithTrack2(this.mboundView10, mCallback3, null, null, null);
            CustomBindingAdapterKt.debouncedListener(this.mboundView3, mCallback1);
            UiViewBindingKt.setClickedWithTrack2(this.skuLayout, mCallback2, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        MallDetailSkuPropItemInteract itemInteract = mItemInteract;

        // With a null itemInteract, every click does nothing. Case 1 also passes the current mVo,
        // which may be null, to onItemClick.
        switch(sourceId) {
            case 1: {
                // vo
                MallDetailSkuPropVO2 voInt = mVo;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;

                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {

                    itemInteract.onItemClick(voInt);
                }
                break;
            }
            case 3: {
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;

                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {

                    itemInteract.showFreightTip();
                }
                break;
            }
            case 2: {
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;

                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {

                    itemInteract.selectSku();
                }
                break;
            }
        }
    }
    /* Flag bitset */
    public long mDirtyFlags = -1L;
}
