/*
 * Declares a cache that accepts a nullable pair of agency lists and answers agency lists for an
 * int pagation, one list for cached agencies and one for selected agencies. Selected agencies can
 * be added and removed per pagation. It also keeps one AskPriceDto together with its
 * AskExtraConfig, which can be stored, read back as a nullable pair, or removed. The list getters
 * are declared @NotNull, so implementations must return a list, possibly empty, never null.
 */
package com.ralrarix.motorfans.cars.price;

import com.ralrarix.motorfans.cars.constant.AskExtraConfig;
import com.ralrarix.motorfans.cars.constant.AskPriceDto;
import com.ralrarix.motorfans.cars.vo.Agency;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IAskAgencyCache {
    void cacheAgencyInfo(@Nullable Pair<? extends List<? extends Agency>, ? extends List<? extends Agency>> pair);

    @NotNull
    List<Agency> getCacheInfo(int pagation);

    @NotNull
    List<Agency> getCacheSelectInfo(int pagation);


    void cacheAskParamsInfo(
            @NotNull AskPriceDto askPriceDto,
            @NotNull AskExtraConfig config);

    void removeAskParamsInfo();

    @Nullable
    Pair<AskPriceDto, AskExtraConfig> getAskInfo();

    void addSelectAgency(int pagation, @NotNull Agency agency);

    void removeAgency(int pagation, @NotNull Agency agency);

    void clear();
}
