/*
 * Defines a list-row data object that holds a nullable list of MotorCardVO, passes itself to a
 * view holder, and can turn its cards into one combined CtrBuilder. DefaultImpls.setToViewHolder
 * feeds the object to the holder's setData. Impl stores the list, plus a reactive view holder that
 * bindReactiveVh attaches and unbindReactiveVh clears. Its convertCtr collects one builder per
 * card.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import com.fenrovio.libdataanalysis.ctr.CtrBuilder;
import com.fenrovio.libdataanalysis.ctr.CtrConvert;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface MCarMultiNumVO2 extends DataSet.Data, ReactiveData<MCarMultiNumVO2>,CtrConvert {

    @Nullable
    List<MotorCardVO> getRecomList();

    void setRecomList(@Nullable List<? extends MotorCardVO> recomList);

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull MCarMultiNumVO2 vo, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            // A null holder is ignored; a non-null one gets this object through setData.
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }

    final class Impl implements MCarMultiNumVO2{

        @org.jetbrains.annotations.Nullable
        public IReactiveViewHolder<MCarMultiNumVO2> reactiveVh;


        @Nullable
        public List<? extends MotorCardVO> recomList;

        public Impl(@Nullable List<? extends MotorCardVO> recomList) {
            this.recomList = recomList;
        }

        @Override
        public void bindReactiveVh(@org.jetbrains.annotations.Nullable IReactiveViewHolder<MCarMultiNumVO2> iReactiveViewHolder) {
            // The latest call wins, and passing null has the same effect as unbindReactiveVh.
            this.reactiveVh = iReactiveViewHolder;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveVh = null;
        }

        @org.jetbrains.annotations.Nullable
        @Override
        public List<MotorCardVO> getRecomList() {
            // The unchecked cast does not copy, so the returned list is the same object the
            // constructor or setRecomList stored.
            return (List<MotorCardVO>) recomList;
        }

        @Override
        public void setRecomList(@org.jetbrains.annotations.Nullable List<? extends MotorCardVO> list) {
            this.recomList = list;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            MCarMultiNumVO2.DefaultImpls.setToViewHolder(this, viewHolder);
        }

        @NotNull
        @Override
        public CtrBuilder convertCtr() {
            // Builds one child CtrBuilder per card in list order. For example, three cards give a
            // composed list of three builders, in the same order as the cards.
            ArrayList<CtrBuilder> items = new ArrayList<>();
            List<MotorCardVO> list = this.getRecomList();
            // A null card list yields a CtrBuilder with an empty composed list rather than an
            // error. Each element must be non-null, because convertCtr is called on it.
            if (null != list) {
                for (MotorCardVO vo : list) {
                    items.add(vo.convertCtr());
                }
            }
            CtrBuilder ctrBuilder = new CtrBuilder()
                    .setComposed(items);
            return ctrBuilder;
        }
    }
}
