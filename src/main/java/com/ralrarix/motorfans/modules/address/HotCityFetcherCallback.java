/*
 * Result channel for a hot-city fetch: success receives a non-null list of HotCityCache and failed
 * a non-null message.
 */
package com.ralrarix.motorfans.modules.address;

import com.ralrarix.motorfans.modules.address.vovh.HotCityCache;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface HotCityFetcherCallback {

    void success(@NotNull List<HotCityCache> entities);

    void failed(@NotNull String msg);

}
