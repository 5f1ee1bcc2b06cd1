/*
 * Provides the list-row data type for a circle post's links, bound into the Pandora RecyclerView
 * adapter. Impl holds one nullable ShortTopicDetailVo and works out both getters from it on every
 * call. Replacing it through setMHeadBean changes what later reads return. Binding goes through
 * DefaultImpls, which passes the item itself to the view holder.
 */
package com.ralrarix.motorfans.modules.global.widget.circle.vo;

import com.ralrarix.motorfans.group.vo.ShortTopicDetailVo;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface CircleLinkVO2 extends DataSet.Data {
    @NotNull
    String getCarId();

    @Nullable
    List<ContentBean> getLink();

    /**
     * Keeps no copy of the link list, so getLink and getCarId always reflect the current headBean.
     */
    public final class Impl implements CircleLinkVO2 {
        @Nullable
        public ShortTopicDetailVo headBean;

        @Nullable
        public List<ContentBean> getLink() {
            // A null headBean gives a null list rather than an empty one, so callers must check
            // for null.
            return getMHeadBean() != null?getMHeadBean().link:null;
        }

        // id of the first link, or "" when there are no links
        @NotNull
        public String getCarId() {
            return getLink() != null &&
                    !getLink().isEmpty() ? String.valueOf(getLink().get(0) != null
                    ? getLink().get(0).id : null) : "";
        }

        public Impl(@Nullable ShortTopicDetailVo headBean) {
            this.headBean = headBean;
        }

        @Nullable
        public final ShortTopicDetailVo getMHeadBean() {
            return this.headBean;
        }

        public final void setMHeadBean(@Nullable ShortTopicDetailVo headBean) {
            this.headBean = headBean;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            // Delegates to the shared static body so every implementation binds in the same way.
            CircleLinkVO2.DefaultImpls.setToViewHolder(this, holder);
        }
    }

    @Override
    public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    public static final class DefaultImpls {
        /**
         * Binds by handing the item itself to holder.setData. A null holder is skipped without
         * error.
         */
        public static void setToViewHolder(@NotNull CircleLinkVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }

        }
    }
}
