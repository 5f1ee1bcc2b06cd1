package com.ralrarix.motorfans.cars.vovh;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

/**
 * A row that can be picked in a selection mode: its selector views, the item it belongs to, and
 * the hooks of a change of its state.
 *
 * @param <VH> the view holder of the row
 * @param <T>  the item the row shows
 */
public interface Selectable<VH, T> {

    @NonNull
    View getSelectorView();

    @Nullable
    View getSelectorContainerView();

    @Nullable
    View getSelectionDummyCoverView();

    @Nullable
    View getCoverView();

    @Nullable
    MutableLiveData<Boolean> getObservableSelectState();

    @Nullable
    T getBelonging();

    boolean isSelected(@Nullable T item);

    void setSelected(@Nullable T item, boolean selected);

    void onClick(@Nullable VH vh, @Nullable View view);

    void onSelectedChanging(@Nullable T item, boolean newStatus);

    void onSelectedChanged(@Nullable VH vh, boolean newStatus);
}
