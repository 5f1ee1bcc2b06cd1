/*
 * Receives change notices in the same calls as RecyclerView.Adapter's notify methods;
 * PandoraBoxAdapter sends onDataSetChanged and notifyItemRangeChanged with positions in the root's
 * list, and DataSet forwards its own notify calls.
 */
package osp.leobert.android.pandora.rv;

import androidx.annotation.Nullable;

/**
 * Told of changes of a data set, in the terms of a RecyclerView adapter.
 */
public interface DataObserver {

    void onDataSetChanged();

    void notifyItemChanged(int position);

    void notifyItemChanged(int position, @Nullable Object payload);

    void notifyItemRangeChanged(int positionStart, int itemCount);

    void notifyItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload);

    void notifyItemInserted(int position);

    void notifyItemMoved(int fromPosition, int toPosition);

    void notifyItemRangeInserted(int positionStart, int itemCount);

    void notifyItemRangeRemoved(int positionStart, int itemCount);

    void notifyItemRemoved(int position);
}
