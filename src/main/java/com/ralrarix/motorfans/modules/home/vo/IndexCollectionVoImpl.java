/*
 * Represents a feed entry that groups several ModuleEntity sub-items, created only through its
 * Builder. A FeedSubPosProvider, attached through setPosProvider and removed by clearPosProvider,
 * tells getCurrentShowList which range of sub-items is on screen. convertCtr builds a CTR record
 * for the entry itself and adds one per sub-item in that range, combined into one composed
 * CtrBuilder. Without a provider, or when it reports no valid range, only the entry's own record
 * is produced.
 */
package com.ralrarix.motorfans.modules.home.vo;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrovio.libdataanalysis.ctr.CtrBuilder;
import com.fenrovio.libdataanalysis.ctr.CtrConvert;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.Link;
import com.ralrarix.motorfans.modules.home.bean.ModuleEntity;
import com.ralrarix.motorfans.modules.index.minivideo.FeedSubPosProvider;
import com.ralrarix.motorfans.modules.index.minivideo.IndexMiniVideoVO2;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class IndexCollectionVoImpl extends IFeedNotMomentVo implements IndexMiniVideoVO2, CtrConvert {
    public List<ModuleEntity> moduleList;
    public String imgCnt;
    /**
     * Stays null until setPosProvider is called; while null, convertCtr reports no sub-items.
     */
    @Nullable
    public FeedSubPosProvider posProvider = null;
    /**
     * 仅用来标记使用
     */
    public int customAtomicIntegerKey;


    /**
     * title is set from builder.title and then again from builder.subject, so the stored title is
     * the subject value, or null when subject() was never called.
     */
    private IndexCollectionVoImpl(Builder builder) {
        id = builder.id;
        type = builder.type;
        title = builder.title;
        userInfo = builder.authorEntity;
        digest = builder.digest;
        hintInfo = builder.hintInfo;
        original = builder.original;
        links = builder.links;
        title = builder.subject;
        moduleList = builder.moduleList;
        imgCnt = builder.imgCnt;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {

        holder.setData(this);
    }

    public String getImgCnt() {
        return imgCnt == null ? "" : imgCnt;
    }

    public List<ModuleEntity> getModuleList() {
        // A null list gives a fresh empty list, so adding to the result does not change this
        // object; getDataList returns the raw field, which may be null.
        return moduleList == null ? new ArrayList<>() : moduleList;
    }

    public void setModuleList(List<ModuleEntity> moduleList) {
        this.moduleList = moduleList;
    }

    /**
     * Example with 5 modules: a pair (3, 6) yields modules 3 and 4, skipping the out-of-range 5
     * and 6; (2, 2) yields module 2; a first value of -1 or of 5 or more yields null. If first is
     * greater than second the loop does not run and an empty list is returned rather than null.
     */
    @Nullable
    public List<ModuleEntity> getCurrentShowList() {
        if (moduleList == null || moduleList.size() < 1 || posProvider == null)
            return null;
        Pair<Integer, Integer> pair = posProvider.providerPos();
        if (pair == null || pair.first == -1 || pair.first >= moduleList.size())
            return null;

        List<ModuleEntity> data = new ArrayList<>();
        // The casts compare the numbers; == on two Integer objects would compare references.
        if ((int) pair.first == (int) pair.second) {
            data.add(moduleList.get(pair.first));
        } else {
            for (int i = pair.first; i <= pair.second; i++) {
                // 跳过越界的位置
                if (i < moduleList.size())
                    data.add(moduleList.get(i));
            }
        }

        return data;
    }

    @Override
    public void setPosProvider(@Nullable FeedSubPosProvider posProvider) {
        this.posProvider = posProvider;
    }

    @Override
    public void clearPosProvider() {
        this.posProvider = null;
    }

    /**
     * Unlike getModuleList, this may return null.
     */
    @Override
    public List<ModuleEntity> getDataList() {
        return moduleList;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getCtrType() {
        return type;
    }

    /**
     * Example: with modules 1 to 2 on screen, the composed list holds three builders: the entry's
     * own, made from its id, type and CTR context, then one from each module's convertCtr.
     */
    @Override
    @NonNull
    public CtrBuilder convertCtr() {
        ArrayList<CtrBuilder> list = new ArrayList<>();

        CtrBuilder ctr = new CtrBuilder()
                .setRealityId(this.getId())
                .setRealityType(this.getType())
                .setContext(this.getCtrContext());
        list.add(ctr);

        List<ModuleEntity> convert = getCurrentShowList();
        if (!Check.isListNullOrEmpty(convert)) {
            for (ModuleEntity entity : convert) {
                //记录上报
                list.add(entity.convertCtr());
            }
        }

        // Every record, the entry's own included, goes out inside this single composed builder.
        CtrBuilder builder = new CtrBuilder().setComposed(list);

        return builder;
    }

    /**
     * Stored as a plain int; nothing shown here reads it except this getter.
     */
    public int getCustomAtomicIntegerKey() {
        return customAtomicIntegerKey;
    }

    public void setCustomAtomicIntegerKey(int customAtomicIntegerKey) {
        this.customAtomicIntegerKey = customAtomicIntegerKey;
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    public static final class Builder {
        private String id;
        private String type;
        private String title;
        //发布者用户信息
        private AuthorEntity authorEntity;
        private int digest;
        private CharSequence hintInfo;
        private boolean original;
        //跳转链接
        private List<Link> links;
        //标题
        private String subject;
        private List<ModuleEntity> moduleList;
        //图片数量
        private String imgCnt;


        private Builder() {
        }

        public Builder id(String val) {
            id = val;
            return this;
        }

        public Builder type(String val) {
            type = val;
            return this;
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder authorEntity(AuthorEntity val) {
            authorEntity = val;
            return this;
        }

        public Builder digest(int val) {
            digest = val;
            return this;
        }

        public Builder hintInfo(CharSequence val) {
            hintInfo = val;
            return this;
        }

        public Builder isOriginal(boolean val) {
            original = val;
            return this;
        }

        public Builder links(List<Link> val) {
            links = val;
            return this;
        }

        /**
         * Becomes the item's title, replacing any value given to title().
         */
        public Builder subject(String val) {
            subject = val;
            return this;
        }

        public Builder moduleList(List<ModuleEntity> val) {
            moduleList = val;
            return this;
        }

        public Builder imgCnt(String val) {
            imgCnt = val;
            return this;
        }

        /**
         * Each call creates a new object; the module and link lists are passed by reference, not
         * copied.
         */
        public IndexCollectionVoImpl build() {
            return new IndexCollectionVoImpl(this);
        }
    }
}
