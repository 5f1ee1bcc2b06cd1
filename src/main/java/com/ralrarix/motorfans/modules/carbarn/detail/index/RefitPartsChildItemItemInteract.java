package com.ralrarix.motorfans.modules.carbarn.detail.index;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface RefitPartsChildItemItemInteract {

    void onItemClick(RefitPartsChildItemVO2 vo);
}
