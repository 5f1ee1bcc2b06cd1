/*
 * A single callback that opens the detail of a tapped hot search item, given its SearchHotItemDTO.
 */
package com.ralrarix.motorfans.search.main.vh;

import com.ralrarix.motorfans.search.entity.SearchHotItemDTO;

import org.jetbrains.annotations.NotNull;

public interface SearchHomeHotItemItemInteract {
    void navigate2Detail(@NotNull SearchHotItemDTO data);
}
