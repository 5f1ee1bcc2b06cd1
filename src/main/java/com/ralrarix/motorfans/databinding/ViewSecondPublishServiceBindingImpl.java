/*
 * Data-binding implementation for a layout with ten service buttons and two further buttons, all
 * of whose clicks go to the bound View2's onServiceClicked. The constructor takes the views out of
 * the array built by mapBindings and gives each service button a fixed string tag. It then builds
 * twelve listener objects numbered 1 to 12 and calls invalidateAll, which sets dirty bit 0x2 and
 * asks for a rebind. executeBindings hands every button its listener only while bit 0x2 is set.
 * Each click reads mView2 at the moment it happens, so a presenter set later takes effect without
 * rebinding the listeners, and clicks before one is set are ignored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

public class ViewSecondPublishServiceBindingImpl extends ViewSecondPublishServiceBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry no binding expression are found by id and stored at slots 13 to 15 of
        // the bindings array; the three LinearLayouts passed to the superclass come from these
        // slots.
        sViewsWithIds.put(R.id.server_first, 13);
        sViewsWithIds.put(R.id.server_second, 14);
        sViewsWithIds.put(R.id.server_third, 15);
    }
    // views
    @NonNull
    public final android.widget.Button firstButton;
    @NonNull
    public final android.widget.Button secondButton;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback12;

    public ViewSecondPublishServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: slot 0 is the root LinearLayout, slots 1 to 12 are buttons and
        // slots 13 to 15 are the layouts listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ViewSecondPublishServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The order of these casts must match the superclass
        // constructor's parameters, so moving one index binds a different button to that field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tag string stays on the view, and that view is the argument later handed to
        // onServiceClicked, so the receiver can tell the ten service buttons apart by it.
        this.fuwu8.setTag("9");
        this.fuwuFive.setTag("6");
        this.fuwuFour.setTag("16");
        this.fuwuNine.setTag("4");
        this.fuwuOne.setTag("1");
        this.fuwuSever.setTag("8");
        this.fuwuSex.setTag("5");
        this.fuwuTen.setTag("3");
        this.fuwuThree.setTag("10");
        this.fuwuTwo.setTag("15");
        this.firstButton = (android.widget.Button) bindings[11];
        // Unlike the service buttons, the two extra buttons are left with a null tag, so their
        // clicks reach onServiceClicked with an untagged view.
        this.firstButton.setTag(null);
        this.secondButton = (android.widget.Button) bindings[12];
        this.secondButton.setTag(null);
        this.tigongdfuFistlin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 11);
        mCallback9 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 9);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 10);
        mCallback8 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 8);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 12);
        // Schedules the first binding pass; until it runs, no button has a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x2 already means everything is rebound, so
                // any pending 0x1 bit is redundant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass requested by invalidateAll or setView2 has not run
            // executeBindings yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 122 is the id under which View2 is registered; any other id returns false, so the caller
        // knows the variable does not belong to this layout.
        if (122 == variableId) {
            setView2((com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView2(@Nullable com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2 View2) {
        // Sets only bit 0x1, which executeBindings never tests, so the rebind it requests changes
        // no listener; the new value is seen on the next click through mView2.
        this.mView2 = View2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setView2 or invalidateAll arriving
            // during the pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after invalidateAll, which sets 0x2 in the constructor; calls to setView2 alone
        // never reach this block.
        if ((dirtyFlags & 0x2L) != 0) {
            UiViewBindingKt.setClickedWithTrack2(this.fuwu8, mCallback4, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.fuwuFive, mCallback6, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.fuwuFour, mCallback5, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.fuwuNine, mCallback9, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.fuwuOne, mCallback1, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.fuwuSever, mCallback8, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.fuwuSex, mCallback7, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.fuwuTen, mCallback10, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.fuwuThree, mCallback3, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.fuwuTwo, mCallback2, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.firstButton, mCallback11, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.secondButton, mCallback12, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view2
        com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2 view2 = mView2;
        // view2 != null
        boolean view2JavaLangObjectNull = false;



        // If no View2 has been set, every case below skips its call and the click is silently
        // dropped.
        view2JavaLangObjectNull = (view2) != (null);
        // All twelve cases do the same thing; sourceId only says which listener fired, and an id
        // outside 1 to 12 does nothing.
        switch(sourceId) {
            case 1: {
                if (view2JavaLangObjectNull) {
                    view2.onServiceClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (view2JavaLangObjectNull) {
                    view2.onServiceClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (view2JavaLangObjectNull) {
                    view2.onServiceClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (view2JavaLangObjectNull) {
                    view2.onServiceClicked(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (view2JavaLangObjectNull) {
                    view2.onServiceClicked(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (view2JavaLangObjectNull) {
                    view2.onServiceClicked(callbackArg_0);
                }
                break;
            }
            case 7: {
                if (view2JavaLangObjectNull) {
                    view2.onServiceClicked(callbackArg_0);
                }
                break;
            }
            case 8: {
                if (view2JavaLangObjectNull) {
                    view2.onServiceClicked(callbackArg_0);
                }
                break;
            }
            case 9: {
                if (view2JavaLangObjectNull) {
                    view2.onServiceClicked(callbackArg_0);
                }
                break;
            }
            case 10: {
                if (view2JavaLangObjectNull) {
                    view2.onServiceClicked(callbackArg_0);
                }
                break;
            }
            case 11: {
                if (view2JavaLangObjectNull) {
                    view2.onServiceClicked(callbackArg_0);
                }
                break;
            }
            case 12: {
                if (view2JavaLangObjectNull) {
                    view2.onServiceClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
