/*
 * Fills a topic list row from ZoneTopicListItemVO.getBean(): logo, title, intro and a formatted
 * view/fans count. setVo sets flag 0x1 and invalidateAll sets 0x2. Either flag makes
 * executeBindings reread the whole bean and rewrite all four bound views. The textTag view is only
 * looked up by id and is never written here.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhTopicListItemBindingImpl extends AppVhTopicListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textTag is found by id into slot 5 and keeps its own tag, unlike the views bound by
        // expression below.
        sViewsWithIds.put(R.id.textTag, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhTopicListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the logo, 2 the title, 3 the intro, 4 the count and 5
        // textTag. The super call maps them in the base constructor's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppVhTopicListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the expression-bound views get their tags cleared; textTag is left as it was.
        this.topicCount.setTag(null);
        this.topicIntro.setTag(null);
        this.topicLogo.setTag(null);
        this.topicTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, and the 0x3 mask below treats it the same as a changed
                // vo.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.vo is rejected with false.
        if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.topic.list.ZoneTopicListItemVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.topic.list.ZoneTopicListItemVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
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
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.topic.list.ZoneTopicListItemVO vo = mVo;
        com.ralrarix.motorfans.modules.zone.topic.list.ZoneTopic voBean = null;
        java.lang.String voBeanLogo = null;
        java.lang.String voBeanTitle = null;
        java.lang.String voBeanIntro = null;
        java.lang.String voBeanView = null;
        java.lang.String voBeanFans = null;
        java.lang.String topicCountText = null;
        int topicIntroVisibility = 0;

        // All the locals start as null, 0 or empty, so a null vo or a null bean clears the texts
        // and the logo instead of leaving the old row's data in place.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vo != null) {
                    // read vo.bean
                    voBean = vo.getBean();
                }
                if (voBean != null) {
                    // read vo.bean.logo, title, intro, view, fans
                    voBeanLogo = voBean.getLogo();
                    voBeanTitle = voBean.getTitle();
                    voBeanIntro = voBean.getIntro();
                    voBeanView = voBean.getView();
                    voBeanFans = voBean.getFans();
                }
                // read TextUtils.isEmpty(vo.bean.intro) ? View.GONE : View.VISIBLE
                topicIntroVisibility = android.text.TextUtils.isEmpty(voBeanIntro) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read @string/topic_view_fans_count(view, fans), a missing count reading 0
                topicCountText = topicCount.getResources().getString(R.string.topic_view_fans_count,
                        android.text.TextUtils.isEmpty(voBeanView) ? "0" : com.ralrarix.motorfans.util.Transformation.getThousandCount(voBeanView),
                        android.text.TextUtils.isEmpty(voBeanFans) ? "0" : com.ralrarix.motorfans.util.Transformation.getThousandCount(voBeanFans));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when voBeanLogo is null, along with the fixed drawable argument, so a
            // recycled row never keeps the previous topic's image.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg3(this.topicLogo, voBeanLogo, 4, com.zennerel.emotofine.R.drawable.huatizhutu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicTitle, voBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicIntro, voBeanIntro);
            this.topicIntro.setVisibility(topicIntroVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicCount, topicCountText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
