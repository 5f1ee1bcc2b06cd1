package osp.leobert.android.pandora.rv;

import androidx.annotation.Nullable;

/**
 * Data that tells the view holder showing it when one of its properties changes.
 */
public interface ReactiveData<T> {

    void bindReactiveVh(@Nullable IReactiveViewHolder<T> viewHolder);

    void unbindReactiveVh();
}
