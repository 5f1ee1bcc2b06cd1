package com.ralrarix.motorfans.modules.carbarn.pick.style;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface MPhotoStyleSelectItemItemInteract {

    void onItemClick(MPhotoStyleSelectItemVO2 vo);
}
