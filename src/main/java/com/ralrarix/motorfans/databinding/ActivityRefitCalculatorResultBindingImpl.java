/*
 * Wires the views of the calculator-result screen layout into the typed fields of its binding base
 * class, with no layout variables or binding expressions. A static table gives each view id a slot
 * in an array of 59. The first constructor has mapBindings fill that array from the inflated view
 * tree, and the second casts each slot to its widget type and passes it to the superclass. One
 * long dirty-flag field tracks rebinding, all under the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class ActivityRefitCalculatorResultBindingImpl extends ActivityRefitCalculatorResultBinding  {

    /**
     * Null because the layout has no included layouts that need their own binding objects.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root view,
        // so these values run from 1 to 58. For example, R.id.tv1 maps to 15, so that view lands
        // in bindings[15] and reaches the superclass as a TextView. A new id'd view needs a new
        // slot here and a larger array size in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTop, 1);
        sViewsWithIds.put(R.id.topBg, 2);
        sViewsWithIds.put(R.id.topLayout, 3);
        sViewsWithIds.put(R.id.vBackIV, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.rightBtn, 6);
        sViewsWithIds.put(R.id.nestScrollView, 7);
        sViewsWithIds.put(R.id.nestParent, 8);
        sViewsWithIds.put(R.id.successLayout, 9);
        sViewsWithIds.put(R.id.scanTopBg, 10);
        sViewsWithIds.put(R.id.scanTopBg1, 11);
        sViewsWithIds.put(R.id.step1Layout, 12);
        sViewsWithIds.put(R.id.centerLayout, 13);
        sViewsWithIds.put(R.id.recommendedNumberLayout, 14);
        sViewsWithIds.put(R.id.tv1, 15);
        sViewsWithIds.put(R.id.centerLine, 16);
        sViewsWithIds.put(R.id.recommendedDiameterLayout, 17);
        sViewsWithIds.put(R.id.tv2, 18);
        sViewsWithIds.put(R.id.wheelManualBtn, 19);
        sViewsWithIds.put(R.id.tv3, 20);
        sViewsWithIds.put(R.id.tv4, 21);
        sViewsWithIds.put(R.id.tv5, 22);
        sViewsWithIds.put(R.id.calculator_tip, 23);
        sViewsWithIds.put(R.id.horizontalLine1, 24);
        sViewsWithIds.put(R.id.horizontalLine2, 25);
        sViewsWithIds.put(R.id.verticalLine1, 26);
        sViewsWithIds.put(R.id.verticalLine2, 27);
        sViewsWithIds.put(R.id.verticalLine3, 28);
        sViewsWithIds.put(R.id.verticalLine4, 29);
        sViewsWithIds.put(R.id.tv6, 30);
        sViewsWithIds.put(R.id.tv7, 31);
        sViewsWithIds.put(R.id.tv8, 32);
        sViewsWithIds.put(R.id.tv9, 33);
        sViewsWithIds.put(R.id.tv10, 34);
        sViewsWithIds.put(R.id.tv11, 35);
        sViewsWithIds.put(R.id.tv12, 36);
        sViewsWithIds.put(R.id.tv13, 37);
        sViewsWithIds.put(R.id.tv14, 38);
        sViewsWithIds.put(R.id.tv15, 39);
        sViewsWithIds.put(R.id.step2Layout, 40);
        sViewsWithIds.put(R.id.center1Layout, 41);
        sViewsWithIds.put(R.id.step2Tv1, 42);
        sViewsWithIds.put(R.id.step2WheelManualBtn, 43);
        sViewsWithIds.put(R.id.step2Tv3, 44);
        sViewsWithIds.put(R.id.step2Tv4, 45);
        sViewsWithIds.put(R.id.step2Tv5, 46);
        sViewsWithIds.put(R.id.step3Layout, 47);
        sViewsWithIds.put(R.id.center2Layout, 48);
        sViewsWithIds.put(R.id.step3Tv1, 49);
        sViewsWithIds.put(R.id.step3Tv3, 50);
        sViewsWithIds.put(R.id.step3Tv4, 51);
        sViewsWithIds.put(R.id.step3Tv5, 52);
        sViewsWithIds.put(R.id.bottomShareView, 53);
        sViewsWithIds.put(R.id.bottomView, 54);
        sViewsWithIds.put(R.id.downloadLayout, 55);
        sViewsWithIds.put(R.id.wechatLayout, 56);
        sViewsWithIds.put(R.id.wechatCircleLayout, 57);
        sViewsWithIds.put(R.id.qqLayout, 58);
    }

    public ActivityRefitCalculatorResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 is the array length, one more than the highest slot 58. mapBindings walks the root's
        // view tree and stores each view whose id appears in sViewsWithIds at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    public ActivityRefitCalculatorResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, which is
        // why bindings[53] comes first. Each cast must match the view's real class in the layout,
        // or construction throws ClassCastException. The 0 is the count of observed local fields,
        // since this binding watches no observables.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[55]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.ImageView) bindings[19]
            );
        // Clears any tag on the view held in parent. setRootTag then tags the root with this
        // binding, so a later lookup from that root returns this same object.
        this.parent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used; with no variables there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not happen while this
        // binding is locked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because there are no expressions to evaluate or views to
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
