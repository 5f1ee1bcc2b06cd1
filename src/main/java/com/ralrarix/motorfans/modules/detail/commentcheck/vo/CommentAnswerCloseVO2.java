/*
 * Defines list item data that can track a reactive view holder. Impl keeps the holder between
 * bindReactiveVh and unbindReactiveVh and sends setToViewHolder to DefaultImpls, which passes the
 * item to the holder through setData.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.vo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface CommentAnswerCloseVO2 extends DataSet.Data, ReactiveData<CommentAnswerCloseVO2> {
    @Override void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class Impl implements CommentAnswerCloseVO2 {

        /**
         * Null until bindReactiveVh runs, and null again after unbindReactiveVh.
         */
        @Nullable public IReactiveViewHolder<CommentAnswerCloseVO2> reactiveViewHolder;

        @Override public void bindReactiveVh(@Nullable IReactiveViewHolder<CommentAnswerCloseVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Override public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            CommentAnswerCloseVO2.DefaultImpls.setToViewHolder(this, holder);
        }
    }

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull CommentAnswerCloseVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            // A null holder is skipped, so nothing gets set.
            if (holder == null) return;

            holder.setData(vo);
        }
    }
}
