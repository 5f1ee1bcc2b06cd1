/*
 * Binds the refit case detail screen's view tree to typed fields. One pass over the inflated
 * hierarchy fills a 67-slot array, and the second constructor hands each slot, cast to its widget
 * type, to the superclass. The layout has no variables or observed fields, so the dirty-flag
 * methods only track whether a rebind is pending, and executeBindings clears the flag without
 * setting any view property. Order matters: the array must be filled before the casts, and
 * setRootTag and invalidateAll run last so the binding can be found from its root and schedules
 * one first pass.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class ActivityRefitCaseDetailBindingImpl extends ActivityRefitCaseDetailBinding  {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which is
     * why numbering starts at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        sViewsWithIds = new SparseIntArray();
        // For example R.id.vMallDrawerLayout lands in slot 1, and the constructor later casts
        // bindings[1] to DrawerLayout for its superclass argument.
        sViewsWithIds.put(R.id.vMallDrawerLayout, 1);
        sViewsWithIds.put(R.id.caseDrawerLayout, 2);
        sViewsWithIds.put(R.id.moreDrawerLayout, 3);
        sViewsWithIds.put(R.id.vMallDrawerLayout1, 4);
        sViewsWithIds.put(R.id.parent, 5);
        sViewsWithIds.put(R.id.viewPager2, 6);
        sViewsWithIds.put(R.id.rightContent, 7);
        sViewsWithIds.put(R.id.titleLayout, 8);
        sViewsWithIds.put(R.id.topBg, 9);
        sViewsWithIds.put(R.id.topBlackBg, 10);
        sViewsWithIds.put(R.id.image_back, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.rightBtnLayout, 13);
        sViewsWithIds.put(R.id.moreBtn, 14);
        sViewsWithIds.put(R.id.editBtn, 15);
        sViewsWithIds.put(R.id.useCase, 16);
        sViewsWithIds.put(R.id.shareBtn, 17);
        sViewsWithIds.put(R.id.checkListBtn, 18);
        sViewsWithIds.put(R.id.startGameBtn, 19);
        sViewsWithIds.put(R.id.tipInfo, 20);
        sViewsWithIds.put(R.id.idStr, 21);
        sViewsWithIds.put(R.id.posterLayout, 22);
        sViewsWithIds.put(R.id.posterLayoutChild, 23);
        sViewsWithIds.put(R.id.poster_case_essay_layout, 24);
        sViewsWithIds.put(R.id.essayCenterLine, 25);
        sViewsWithIds.put(R.id.poster_case_layout, 26);
        sViewsWithIds.put(R.id.posterCenterLine, 27);
        sViewsWithIds.put(R.id.poster_list_layout, 28);
        sViewsWithIds.put(R.id.closeBtn, 29);
        sViewsWithIds.put(R.id.shareCaseLayout, 30);
        sViewsWithIds.put(R.id.case_poster_layout, 31);
        sViewsWithIds.put(R.id.caseImg, 32);
        sViewsWithIds.put(R.id.saveCasePoster, 33);
        sViewsWithIds.put(R.id.wechatCasePoster, 34);
        sViewsWithIds.put(R.id.friendCasePoster, 35);
        sViewsWithIds.put(R.id.qqCasePoster, 36);
        sViewsWithIds.put(R.id.closeCaseBtn, 37);
        sViewsWithIds.put(R.id.shareListLayout, 38);
        sViewsWithIds.put(R.id.case_list_layout, 39);
        sViewsWithIds.put(R.id.topListImg, 40);
        sViewsWithIds.put(R.id.listLayout, 41);
        sViewsWithIds.put(R.id.listImg, 42);
        sViewsWithIds.put(R.id.saveListPoster, 43);
        sViewsWithIds.put(R.id.wechatListPoster, 44);
        sViewsWithIds.put(R.id.friendListPoster, 45);
        sViewsWithIds.put(R.id.qqListPoster, 46);
        sViewsWithIds.put(R.id.closeListBtn, 47);
        sViewsWithIds.put(R.id.commentDrawer, 48);
        sViewsWithIds.put(R.id.leftIcon1, 49);
        sViewsWithIds.put(R.id.flContent1, 50);
        sViewsWithIds.put(R.id.moreDrawer, 51);
        sViewsWithIds.put(R.id.leftIcon2, 52);
        sViewsWithIds.put(R.id.flContent2, 53);
        sViewsWithIds.put(R.id.caseDetailDrawer, 54);
        sViewsWithIds.put(R.id.leftIcon3, 55);
        sViewsWithIds.put(R.id.flContent3, 56);
        sViewsWithIds.put(R.id.mallDrawer, 57);
        sViewsWithIds.put(R.id.caseDrawer, 58);
        sViewsWithIds.put(R.id.leftIcon, 59);
        sViewsWithIds.put(R.id.caseTitleLayout, 60);
        sViewsWithIds.put(R.id.refitCaseTitle, 61);
        sViewsWithIds.put(R.id.priceLayout, 62);
        sViewsWithIds.put(R.id.totalPrice, 63);
        sViewsWithIds.put(R.id.emptyPrice, 64);
        sViewsWithIds.put(R.id.modifyList, 65);
        // Slot 66 is the highest, so the array needs 66 + 1 = 67 entries, the count passed to
        // mapBindings below.
        sViewsWithIds.put(R.id.caseShareBtn, 66);
    }

    /**
     * Used when the layout is inflated or bound: walks root once, puts each view whose id is in
     * sViewsWithIds into its slot, then delegates to the array-taking constructor.
     */
    public ActivityRefitCaseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    public ActivityRefitCaseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared since nothing is observed; each cast that follows must
        // match the view's real type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[66]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[60]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[64]
            , (android.view.View) bindings[25]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ScrollView) bindings[41]
            , (android.widget.FrameLayout) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[16]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[44]
            );
        // Clears the tag on parentLayout once the views have been mapped, leaving that tag free
        // for app code.
        parentLayout.setTag(null);
        // Records this binding on the root so a later lookup from that view, such as
        // DataBindingUtil.getBinding, finds it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the flag to 1, its only bit, because the layout has a single reason to rebind;
     * requestRebind defers executeBindings rather than running it now.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings or the
        // reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, since the field starts with
     * all bits set and is only zeroed there.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This binding holds no variables, so the id and value are ignored and true is returned for
     * every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so no field change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag; with no variables or expressions there are no view properties to
     * update.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
