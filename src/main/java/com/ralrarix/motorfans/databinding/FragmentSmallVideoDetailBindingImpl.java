package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentSmallVideoDetailBindingImpl extends FragmentSmallVideoDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.asivHead, 1);
        sViewsWithIds.put(R.id.bottomLayer, 2);
        sViewsWithIds.put(R.id.buttonDebugLog, 3);
        sViewsWithIds.put(R.id.cardLatestComment, 4);
        sViewsWithIds.put(R.id.collectCount, 5);
        sViewsWithIds.put(R.id.collectIcon, 6);
        sViewsWithIds.put(R.id.collectLayout, 7);
        sViewsWithIds.put(R.id.commentContent, 8);
        sViewsWithIds.put(R.id.commentCount, 9);
        sViewsWithIds.put(R.id.commentLayout, 10);
        sViewsWithIds.put(R.id.commentView, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.expandBtn, 13);
        sViewsWithIds.put(R.id.expandLayout, 14);
        sViewsWithIds.put(R.id.expandTag, 15);
        sViewsWithIds.put(R.id.floatLayer, 16);
        sViewsWithIds.put(R.id.followBtn, 17);
        sViewsWithIds.put(R.id.followTextView, 18);
        sViewsWithIds.put(R.id.groupLongPress, 19);
        sViewsWithIds.put(R.id.headImg, 20);
        sViewsWithIds.put(R.id.imageDanmaku, 21);
        sViewsWithIds.put(R.id.imagePressInBottom, 22);
        sViewsWithIds.put(R.id.itemComment, 23);
        sViewsWithIds.put(R.id.itemcomment, 24);
        sViewsWithIds.put(R.id.ivOneUserImg, 25);
        sViewsWithIds.put(R.id.ivSmallVideoCLSModePlayState, 26);
        sViewsWithIds.put(R.id.ivThreeUserImg, 27);
        sViewsWithIds.put(R.id.ivTwoUserImg, 28);
        sViewsWithIds.put(R.id.llNotificationup, 29);
        sViewsWithIds.put(R.id.llSmallVideoCLSModeActionParent, 30);
        sViewsWithIds.put(R.id.llThreeComment, 31);
        sViewsWithIds.put(R.id.myLoveView, 32);
        sViewsWithIds.put(R.id.name, 33);
        sViewsWithIds.put(R.id.parent, 34);
        sViewsWithIds.put(R.id.progressTouch, 35);
        sViewsWithIds.put(R.id.seekBarLayout, 36);
        sViewsWithIds.put(R.id.shareLayout, 37);
        sViewsWithIds.put(R.id.startTime, 38);
        sViewsWithIds.put(R.id.textPressInBottom, 39);
        sViewsWithIds.put(R.id.tvHostName, 40);
        sViewsWithIds.put(R.id.tvOneComment, 41);
        sViewsWithIds.put(R.id.tvOneUserName, 42);
        sViewsWithIds.put(R.id.tvSmallVideoCLSModeSpeed, 43);
        sViewsWithIds.put(R.id.tvThreeComment, 44);
        sViewsWithIds.put(R.id.tvThreeUserName, 45);
        sViewsWithIds.put(R.id.tvTwoComment, 46);
        sViewsWithIds.put(R.id.tvTwoUserName, 47);
        sViewsWithIds.put(R.id.tvVideoTitle, 48);
        sViewsWithIds.put(R.id.videoBannerSeekBar1, 49);
        sViewsWithIds.put(R.id.videoView, 50);
        sViewsWithIds.put(R.id.zanCount, 51);
        sViewsWithIds.put(R.id.zanIcon, 52);
        sViewsWithIds.put(R.id.zanLayout, 53);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSmallVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentSmallVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (com.ralrarix.motorfans.view.LoveView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ProgressBar) bindings[49]
            , (com.ralrarix.motorfans.modules.detail.video.view.SmallVideoView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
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
