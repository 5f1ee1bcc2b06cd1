/*
 * Drives the account center screen's views from the state held in its base binding. Setters store
 * values, and setIdentifyHint, setIdentifyFailure and setCallback also set a dirty bit, notify
 * observers and request a rebind. executeBindings takes and clears the dirty bits under the lock,
 * then updates only the views whose bits are set: the identify row's text, text color and
 * visibility, plus the click handlers on a full invalidation. Each click handler carries a source
 * id from 1 to 4, and _internalCallbackOnClick turns that id into a call on the current
 * Contact.View callback.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class ActivityAccountCenterBindingImpl extends ActivityAccountCenterBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-tagged views take fixed slots 7 and 8, after the seven id-less bound views in
        // slots 0 to 6, which is why mapBindings is asked for nine slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_security_toolbar, 7);
        sViewsWithIds.put(R.id.account_security_tv_mobile, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.FrameLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.view.View mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mobileBindClickListener;
    @Nullable
    public final android.view.View.OnClickListener identifyClickListener;
    @Nullable
    public final android.view.View.OnClickListener bindAccountClickListener;
    @Nullable
    public final android.view.View.OnClickListener writeOffClickListener;

    public ActivityAccountCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityAccountCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.view.bar.BarStyle1) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag is cleared once mapBindings has found it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag records this binding on the root view. The number given to each
        // OnClickListener below is the source id that _internalCallbackOnClick switches on: 1
        // mobile bind, 2 third-party account, 3 identify, 4 write-off.
        setRootTag(root);
        // listeners
        mobileBindClickListener = new OnClickListener(this, 1);
        identifyClickListener = new OnClickListener(this, 3);
        bindAccountClickListener = new OnClickListener(this, 2);
        writeOffClickListener = new OnClickListener(this, 4);
        // Field initializers have already set mDirtyFlags to all ones. This call replaces that
        // with the single bit 0x2000, so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The bit 0x2000 alone is enough, because it falls inside each mask that
            // executeBindings tests: 0x2100, 0x2000 and 0x2002.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or from any flagging setter, until executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its typed setter, and the cast throws ClassCastException
        // if the value has the wrong type. Unknown ids return false.
        if (106 == variableId) {
            setTbTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setIdentifyHint((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (42 == variableId) {
            setHasBindMobile((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setAlipayHint((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setHasBindWechat((java.lang.Boolean) variable);
        }
        else if (45 == variableId) {
            setHasPwd((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setCallback((com.ralrarix.motorfans.modules.mine.security.Contact.View) variable);
        }
        else if (49 == variableId) {
            setIdentifyFailure((java.lang.Boolean) variable);
        }
        else if (128 == variableId) {
            setWechatInfo((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setTbState((java.lang.String) variable);
        }
        else if (104 == variableId) {
            setTbAccount((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setBcHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlipayHint(@Nullable java.lang.String AlipayHint) {
        this.mAlipayHint = AlipayHint;
    }
    @Override
    public void setBcHint(@Nullable java.lang.String BcHint) {
        this.mBcHint = BcHint;
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }
    @Override
    public void setHasBindMobile(@Nullable java.lang.Boolean HasBindMobile) {
        this.mHasBindMobile = HasBindMobile;
    }
    @Override
    public void setHasBindWechat(@Nullable java.lang.Boolean HasBindWechat) {
        this.mHasBindWechat = HasBindWechat;
    }
    @Override
    public void setHasPwd(@Nullable java.lang.Boolean HasPwd) {
        this.mHasPwd = HasPwd;
    }
    @Override
    public void setCallback(@Nullable com.ralrarix.motorfans.modules.mine.security.Contact.View Callback) {
        // The click handlers read mCallback only when a click happens, so a new callback applies
        // from the next click on.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIdentifyFailure(@Nullable java.lang.Boolean IdentifyFailure) {
        // Bit 0x100 shares the 0x2100 mask with 0x2000, so the next executeBindings recomputes the
        // visibility and text color of the identify row.
        this.mIdentifyFailure = IdentifyFailure;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setWechatInfo(@Nullable java.lang.String WechatInfo) {
        this.mWechatInfo = WechatInfo;
    }
    @Override
    public void setTbState(@Nullable java.lang.String TbState) {
        this.mTbState = TbState;
    }
    @Override
    public void setTbAccount(@Nullable java.lang.String TbAccount) {
        this.mTbAccount = TbAccount;
    }
    @Override
    public void setIdentifyHint(@Nullable java.lang.String IdentifyHint) {
        // Bit 0x2 falls in the 0x2002 mask, so the next rebind rewrites the identify hint text.
        this.mIdentifyHint = IdentifyHint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setTbTitle(@Nullable java.lang.String TbTitle) {
        this.mTbTitle = TbTitle;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during the rebind
        // therefore sets fresh bits that trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one snapshot.
        java.lang.String identifyHint = mIdentifyHint;
        java.lang.Boolean identifyFailure = mIdentifyFailure;
        int identifyHintTextColor = 0;
        int identifyVisibility = 0;

        // safeUnbox turns a null identifyFailure into false, so an unset flag shows the row in the
        // normal color. Example: setIdentifyFailure(TRUE) sets 0x100, and 0x100 & 0x2100 is
        // nonzero, so identifyFailed is true. The views in slots 3 and 5 then become GONE, and
        // mboundView4 takes the first color resource.
        if ((dirtyFlags & 0x2100L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(identifyFailure)
                    boolean identifyFailed = androidx.databinding.ViewDataBinding.safeUnbox(identifyFailure);
                if((dirtyFlags & 0x2100L) != 0) {
                    if(identifyFailed) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // failed identification shows the hint in the alert color
                    identifyHintTextColor = getColorFromResource(this.mboundView4, identifyFailed ? com.ralrarix.mtvideo.R.color.cff3c08 : com.zennerel.emotofine.R.color.th18);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(identifyFailure) ? View.GONE : View.VISIBLE
                    identifyVisibility = identifyFailed ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Click handlers are attached only on a full invalidation, because the listener objects
        // are final and never change. setClickedWithTrack2 receives null for its three remaining
        // arguments.
        if ((dirtyFlags & 0x2000L) != 0) {

                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView1, mobileBindClickListener, null, null, null);
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView2, bindAccountClickListener, null, null, null);
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView3, identifyClickListener, null, null, null);
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView6, writeOffClickListener, null, null, null);
        }
        // The views in slots 3 and 5 share one visibility value, so they show and hide together.
        if ((dirtyFlags & 0x2100L) != 0) {

            this.mboundView3.setVisibility(identifyVisibility);
            this.mboundView4.setTextColor(identifyHintTextColor);
            this.mboundView5.setVisibility(identifyVisibility);
        }
        // TextViewBindingAdapter.setText leaves the text alone when it already matches
        // identifyHint, which may be null.
        if ((dirtyFlags & 0x2002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, identifyHint);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.ralrarix.motorfans.modules.mine.security.Contact.View callback = mCallback;
        // callback != null
        boolean hasCallback = false;

        // The callback is read into a local once, so a concurrent setCallback cannot null it
        // between the check and the call. With no callback set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // callback != null
                hasCallback = (callback) != (null);
                if (hasCallback) {



                    callback.onMobileBindClicked();
                }
                break;
            }
            case 2: {
                // callback != null
                hasCallback = (callback) != (null);
                if (hasCallback) {



                    callback.onBind3rdAccountLoginClicked();
                }
                break;
            }
            case 3: {
                // callback != null
                hasCallback = (callback) != (null);
                if (hasCallback) {



                    callback.onIdentifyClicked();
                }
                break;
            }
            case 4: {
                // callback != null
                hasCallback = (callback) != (null);
                if (hasCallback) {



                    callback.onWriteOffClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
