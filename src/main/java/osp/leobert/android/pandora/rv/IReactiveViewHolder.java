package osp.leobert.android.pandora.rv;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A view holder that follows the property changes of the reactive data it shows.
 */
public interface IReactiveViewHolder<T> {

    void onPropertyChanged(@Nullable Observable sender, T data, int propertyId);

    @Nullable
    ReactiveData<? extends T> getReactiveDataIfExist();

    /** The holder itself, as the view holders that implement this give it. */
    RecyclerView.ViewHolder asViewHolder();
}
