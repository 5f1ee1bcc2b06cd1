/*
 * Maps the positions of a RecyclerView from firstPosition to lastPosition to CtrBuilder records,
 * possibly null, and accepts a CtrRecyclerPresenter through inject.
 */
package com.fenrovio.libdataanalysis.ctr;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CtrBuilderCollectListener {

    @Nullable
    List<CtrBuilder> transPosToCtrData(@NotNull RecyclerView recyclerView, int firstPosition, int lastPosition);

    void inject(@NotNull CtrRecyclerPresenter presenter);

}
