/*
 * Holds the recommended and followed motorcycle lists for one list item and tracks which of them
 * is selected in currentTypeIndex. setRecomList and setFavList derive that index from which lists
 * hold entries, so with a non-empty recommended list it normally ends at 0 whichever is called
 * first. Followed lists are cut to their first 20 entries. Only recomList feeds the composed
 * CtrBuilder from convertCtr.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import com.fenrovio.libdataanalysis.ctr.CtrBuilder;
import com.fenrovio.libdataanalysis.ctr.CtrConvert;
import com.ralrarix.motorfans.modules.carbarn.bean.CollectedMotorBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public final class RFHTabListVO implements DataSet.Data, CtrConvert {
    /**
     * 推荐的摩托车列表
     */
    @Nullable
    public List<? extends MotorCardVO> recomList;
    /**
     * 关注的摩托车列表
     */
    @Nullable
    public List<? extends CollectedMotorBean> favList;

    public int currentTypeIndex = -1;// -1:unset; 0:recom; 1:fav; 2:both empty

    @NotNull
    @Override
    public CtrBuilder convertCtr() {
        // A null recomList yields a builder composed of an empty list.
        ArrayList<CtrBuilder> list = new ArrayList<>();
        if (recomList != null) {
            for (MotorCardVO vo : recomList) {
                list.add(vo.convertCtr());
            }
        }
        return new CtrBuilder().setComposed(list);
    }

    @Override
    public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
        if (null != holder) {
            holder.setData(this);
        }
    }

    public final void setFavList(@Nullable List<? extends CollectedMotorBean> lis) {
        // Example: an empty recomList with three beans in lis gives 1, both empty gives 2, and any
        // non-empty recomList gives 0.
        if (this.favList == null || this.currentTypeIndex == 2) {
            // The index is derived while favList is still null or both lists were empty. A null argument
            // returns below without storing anything, so the next call derives it again.
            this.currentTypeIndex = (recomList == null || recomList.isEmpty()) ? (lis == null || lis.isEmpty()) ?
                    2 : 1 : 0;
        }

        if (null == lis) return;

        // 只展示20台摩托车
        if (lis.size() > 20) {
            ArrayList<CollectedMotorBean> pickList = new ArrayList<>();
            // Copies the first 20 in order into a new list, so the caller's list is left
            // unchanged.
            for (int i = 0; i < 20; i++) {
                pickList.add(lis.get(i));
            }
            lis = pickList;
        }

        this.favList = lis;
    }

    public final void setRecomList(@Nullable List<? extends MotorCardVO> lis) {
        this.recomList = lis;

        // A null or empty list keeps the previous index, so a 1 or 2 set by setFavList survives.
        this.currentTypeIndex = (lis == null || lis.isEmpty()) ? currentTypeIndex : 0;
    }

    public final int getCurrentTypeIndex() {
        return this.currentTypeIndex;
    }

    @Nullable
    public final List<CollectedMotorBean> getFavList() {
        // The cast only drops the wildcard; the stored list itself is returned, so changes to it
        // show here.
        return (List<CollectedMotorBean>) this.favList;
    }

    @Nullable
    public final List<MotorCardVO> getRecomList() {
        return (List<MotorCardVO>) this.recomList;
    }

    public final void setCurrentTypeIndex(int currentTypeIndex) {
        this.currentTypeIndex = currentTypeIndex;
    }

    public final boolean isEmpty() {
        // Null and empty lists count the same.
        return (recomList == null || recomList.isEmpty()) && (favList == null || favList.isEmpty());
    }
}
