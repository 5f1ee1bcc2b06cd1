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
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.bannerLayout, 3);
        sViewsWithIds.put(R.id.brandBtn, 4);
        sViewsWithIds.put(R.id.coverImg, 5);
        sViewsWithIds.put(R.id.coverImgLayout, 6);
        sViewsWithIds.put(R.id.includeDrawer, 7);
        sViewsWithIds.put(R.id.iv_to_top, 8);
        sViewsWithIds.put(R.id.mallBrandDetailView, 9);
        sViewsWithIds.put(R.id.mallBrandIcon, 10);
        sViewsWithIds.put(R.id.mallBrandIntroduce, 11);
        sViewsWithIds.put(R.id.mallBrandName, 12);
        sViewsWithIds.put(R.id.moreBtn, 13);
        sViewsWithIds.put(R.id.parent, 14);
        sViewsWithIds.put(R.id.searchBtn, 15);
        sViewsWithIds.put(R.id.shareBtn, 16);
        sViewsWithIds.put(R.id.tool_bar, 17);
        sViewsWithIds.put(R.id.toolBarTranslate, 18);
        sViewsWithIds.put(R.id.vMallBrandRV, 19);
        sViewsWithIds.put(R.id.vMallDrawerLayout, 20);
        sViewsWithIds.put(R.id.vMallMainTabLayout, 21);
        sViewsWithIds.put(R.id.vStateFL, 22);
        sViewsWithIds.put(R.id.vViewPager, 23);
        sViewsWithIds.put(R.id.vback, 24);
        sViewsWithIds.put(R.id.vbackTranslate, 25);
        sViewsWithIds.put(R.id.videoView, 26);
        sViewsWithIds.put(R.id.videoViewLayout, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMallBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityMallBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.ralrarix.motorfans.view.bar.BarStyle4) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (com.ralrarix.motorfans.view.media.pager.BannerVideoView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
