/*
 * Backs the activity_mall_brand binding, whose layout embeds one included layout with its own
 * binding. Construction walks the root once into a thirty-slot array. Views with ids fill slots 1
 * to 7 and 9 to 29, and the included drawer binding fills slot 8. After the parent's fields are
 * filled, the drawer binding is registered as a child. From then on, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it after handling this
 * binding's own flag word. This binding has no variables, so its own execution changes nothing,
 * and only the child's pending work is carried out.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityMallBrandBindingImpl extends ActivityMallBrandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 30 matches the binding count passed to mapBindings. The setIncludes call says
        // that the root, at index 0, contains an include tagged include_mall_drawer whose binding
        // belongs in slot 8 and is inflated from R.layout.include_mall_drawer.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"include_mall_drawer"},
            new int[] {8},
            new int[] {R.layout.include_mall_drawer});
        // Slot 8 is left out of this table because it belongs to the include. The ids run 1 to 7,
        // then 9 to 29, so drawer_recycler_view_title is at 7 and iv_menu_back is at 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.bannerLayout, 3);
        sViewsWithIds.put(R.id.brandBtn, 4);
        sViewsWithIds.put(R.id.coverImg, 5);
        sViewsWithIds.put(R.id.coverImgLayout, 6);
        sViewsWithIds.put(R.id.drawer_recycler_view_title, 7);
        sViewsWithIds.put(R.id.iv_menu_back, 9);
        sViewsWithIds.put(R.id.iv_to_top, 10);
        sViewsWithIds.put(R.id.mallBrandDetailView, 11);
        sViewsWithIds.put(R.id.mallBrandIcon, 12);
        sViewsWithIds.put(R.id.mallBrandIntroduce, 13);
        sViewsWithIds.put(R.id.mallBrandName, 14);
        sViewsWithIds.put(R.id.moreBtn, 15);
        sViewsWithIds.put(R.id.parent, 16);
        sViewsWithIds.put(R.id.searchBtn, 17);
        sViewsWithIds.put(R.id.shareBtn, 18);
        sViewsWithIds.put(R.id.tool_bar, 19);
        sViewsWithIds.put(R.id.toolBarTranslate, 20);
        sViewsWithIds.put(R.id.vMallBrandRV, 21);
        sViewsWithIds.put(R.id.vMallDrawerLayout, 22);
        sViewsWithIds.put(R.id.vMallMainTabLayout, 23);
        sViewsWithIds.put(R.id.vStateFL, 24);
        sViewsWithIds.put(R.id.vViewPager, 25);
        sViewsWithIds.put(R.id.vback, 26);
        sViewsWithIds.put(R.id.vbackTranslate, 27);
        sViewsWithIds.put(R.id.videoView, 28);
        sViewsWithIds.put(R.id.videoViewLayout, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMallBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty counts the root slot, twenty-eight id slots and one include slot: 1 + 28 + 1 =
        // 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityMallBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is cast to the included layout's binding class rather than to a view. Every other
        // slot must hold a view of the declared type.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ralrarix.motorfans.databinding.IncludeMallDrawerBinding) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.ralrarix.motorfans.view.bar.BarStyle4) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[22]
            , (com.flyco.tablayout.MotorSlidingTabLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (com.ralrarix.motorfans.view.media.pager.BannerVideoView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            );
        // The root must be a FrameLayout for this cast to succeed.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the drawer binding as a child of this one, so that the two bindings are linked
        // for the library's rebind handling.
        setContainedBinding(this.includeDrawer);
        // setRootTag stores this binding on the root after the inflation tag has been cleared.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the drawer binding dirty as well, so a full invalidate reaches every view the two
        // bindings cover.
        includeDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if only the child is dirty, because executeBindings would still
        // have work to do through it.
        if (includeDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted, so the value is ignored and false is returned. The drawer's
        // own variables are not reached through this method.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the drawer binding, so any lifecycle-aware observation there
        // follows this screen's lifecycle.
        includeDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist because no local observable fields were registered, so this binding never
        // marks itself dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears this binding's flags under the lock. The copied value is not needed, because only
        // the child has anything to bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the drawer binding's pending bindings as part of this pass, so its views are
        // updated when this binding executes.
        executeBindingsOn(includeDrawer);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
