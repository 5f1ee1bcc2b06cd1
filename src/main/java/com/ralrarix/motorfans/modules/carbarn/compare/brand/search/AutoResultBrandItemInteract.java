/*
 * Callback for search-result rows: a normal tap carries the typed text, a direct tap carries only
 * the item.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand.search;

import org.jetbrains.annotations.NotNull;

public interface AutoResultBrandItemInteract {

    void onItemClick(@NotNull String inputText, @NotNull AutoResultBrandVO2 vo);

    void onDirectClick(@NotNull AutoResultBrandVO2 vo);
}
