/*
 * Defines a list item that holds an unread count and a hint text built from it, and pushes its own
 * property changes to a bound reactive view holder. Impl keeps the count in a field and fires a
 * change through its own BaseObservable each time the count is set. That observable's callback
 * forwards the change to whichever holder is bound at that moment.
 */
package com.ralrarix.motorfans.modules.index.feed.circle;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface UnReadNotifyVO2 extends DataSet.Data,ReactiveData<UnReadNotifyVO2>{

    @NotNull
    String getHintText();

    int getUnReadCount();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    void setUnReadCount(int unReadCount);

    final class Impl implements UnReadNotifyVO2 {
        @NotNull
        public final BaseObservable baseObservable;

        @Nullable
        public IReactiveViewHolder<UnReadNotifyVO2> reactiveViewHolder;

        public int unReadCount;


        /**
         * The observable is built and its callback registered before the final field is assigned,
         * so the callback captures the local variable rather than the field.
         */
        public Impl() {
            BaseObservable baseObservable = new BaseObservable();
            baseObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // The holder field is read when the change fires, so a holder bound after
                    // construction still gets updates, and nothing is sent while unbound; a null
                    // sender is replaced by this item's own observable.
                    IReactiveViewHolder<UnReadNotifyVO2> holder = reactiveViewHolder;
                    if (holder != null) {
                        holder.onPropertyChanged(null == sender ? baseObservable : sender, Impl.this, propertyId);
                    }
                }
            });
            this.baseObservable = baseObservable;
        }

        @Override
        public void setUnReadCount(int unReadCount) {
            // The field is assigned before notifying so a reacting holder reads the new count; the
            // change fires even when the value is unchanged.
            this.unReadCount = unReadCount;
            // data binding property id of unReadCount
            baseObservable.notifyPropertyChanged(1);
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<UnReadNotifyVO2> vh) {
            // Only one holder is kept: binding another replaces it, and passing null has the same
            // effect as unbindReactiveVh.
            this.reactiveViewHolder = vh;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @NotNull
        @Override
        public String getHintText() {
            // Rebuilt on every call from the current count, so after setUnReadCount(5) the number
            // 5 sits between the fixed Chinese prefix and suffix.
            return "点击查看" + getUnReadCount() + "条更新";
        }

        @Override
        public int getUnReadCount() {
            return unReadCount;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            DefaultImpls.setToViewHolder(this,holder);
        }
    }

    /*------------------------------------------------------------------------------------*/

    public static final class DefaultImpls {

        /**
         * Does nothing for a null holder; otherwise hands the item itself to the holder as its
         * data.
         */
        public static void setToViewHolder(@NotNull UnReadNotifyVO2 $this, @Nullable IViewHolder<DataSet.Data> holder) {
            if (null != holder)
                holder.setData($this);
        }

    }
}
