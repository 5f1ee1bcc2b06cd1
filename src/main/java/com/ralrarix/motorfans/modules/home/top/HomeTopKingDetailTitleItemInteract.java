package com.ralrarix.motorfans.modules.home.top;

/**
 * Click callback of the title row of the king area detail; the title takes no action.
 */
public interface HomeTopKingDetailTitleItemInteract {
}
