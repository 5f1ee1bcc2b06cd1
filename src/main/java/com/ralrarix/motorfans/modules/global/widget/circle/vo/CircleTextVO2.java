/*
 * Provides the list-row data type for a circle post's intro text, bound into the Pandora
 * RecyclerView adapter. Impl wraps one nullable ShortTopicDetailVo and reads the intro from it on
 * each call. Binding is delegated to DefaultImpls, which hands the item itself to the view holder.
 */
package com.ralrarix.motorfans.modules.global.widget.circle.vo;

import com.ralrarix.motorfans.group.vo.ShortTopicDetailVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface CircleTextVO2 extends DataSet.Data {
    @Nullable
    String getIntro();

    /**
     * The wrapped headBean can be swapped at any time with setMHeadBean. The next getIntro then
     * reads from the new bean.
     */
    public final class Impl implements CircleTextVO2 {
        @Nullable
        public ShortTopicDetailVo headBean;

        @Nullable
        public String getIntro() {
            // Returns null both when there is no headBean and when the bean's intro is null.
            return this.getMHeadBean() != null ? this.getMHeadBean().intro : null;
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
            CircleTextVO2.DefaultImpls.setToViewHolder(this, holder);
        }
    }

    @Override
    public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    public static final class DefaultImpls {
        /**
         * A null holder is ignored, and otherwise the item itself is set as the holder's data.
         */
        public static void setToViewHolder(@NotNull CircleTextVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }

        }
    }
}
