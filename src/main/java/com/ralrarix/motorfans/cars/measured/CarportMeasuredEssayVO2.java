/*
 * Wraps a nullable essay entity as a list row for the pandora RecyclerView data set. Impl holds
 * the entity and the reactive view holder currently bound to it, which bindReactiveVh sets and
 * unbindReactiveVh clears. setToViewHolder delegates to the static DefaultImpls helper, which
 * hands the row to a non-null holder. strUserDesc builds the author caption from the entity.
 */
package com.ralrarix.motorfans.cars.measured;

import com.ralrarix.motorfans.cars.bean.CarportMeasuredEssayEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface CarportMeasuredEssayVO2 extends DataSet.Data,
        ReactiveData<CarportMeasuredEssayVO2> {

    @Nullable
    CarportMeasuredEssayEntity getBusinessEssayDTO();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    @NotNull
    String strUserDesc();


    final class Impl implements CarportMeasuredEssayVO2 {
        @Nullable
        public IReactiveViewHolder<CarportMeasuredEssayVO2> reactiveViewHolder;

        @Nullable
        public final CarportMeasuredEssayEntity essayEntity;

        public Impl(@Nullable CarportMeasuredEssayEntity essayEntity) {
            this.essayEntity = essayEntity;
        }

        @Nullable
        @Override
        public CarportMeasuredEssayEntity getBusinessEssayDTO() {
            return essayEntity;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<CarportMeasuredEssayVO2> vh) {
            this.reactiveViewHolder = vh;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            CarportMeasuredEssayVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @NotNull
        @Override
        public String strUserDesc() {
            CarportMeasuredEssayEntity entity = getBusinessEssayDTO();
            // When the entity is null, string concatenation appends the literal text null after
            // the prefix, so the result is never null.
            return "实测来自：" + (entity != null ? entity.getAuthorName() : null);
        }
    }


    final class DefaultImpls {

        /**
         * A null holder is ignored; otherwise the holder receives this row through setData.
         */
        public static void setToViewHolder(@NotNull CarportMeasuredEssayVO2 thiz, @Nullable IViewHolder<DataSet.Data> vh) {
            if (vh != null) {
                vh.setData(thiz);
            }
        }
    }
}
