/*
 * Declares what a list view holder must do: take its data item, accept a visitor, hand back its
 * RecyclerView holder, and hear when its view attaches or detaches.
 */
package osp.leobert.android.pandora.rv;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A view holder that shows one data item.
 */
public interface IViewHolder<T> {

    void setData(T data);

    void accept(@NonNull Visitor visitor);

    RecyclerView.ViewHolder asViewHolder();

    void onViewAttachedToWindow();

    void onViewDetachedFromWindow();

    interface Visitor {
        void visit(@Nullable IViewHolder<?> holder);
    }
}
