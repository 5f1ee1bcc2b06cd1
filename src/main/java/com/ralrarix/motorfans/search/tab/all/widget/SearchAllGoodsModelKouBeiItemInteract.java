package com.ralrarix.motorfans.search.tab.all.widget;

/**
 * Click callback of the koubei part of a goods model result; the part takes no action of its own.
 */
public interface SearchAllGoodsModelKouBeiItemInteract {
}
