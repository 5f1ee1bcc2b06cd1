package com.ralrarix.motorfans.modules.carbarn.detail.index;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface RefitPartsItemItemInteract {

    void onClickParts(RefitPartsChildItemVO2 vo);

    void onClickPartsItem(RefitPartsItemVO2 vo);
}
