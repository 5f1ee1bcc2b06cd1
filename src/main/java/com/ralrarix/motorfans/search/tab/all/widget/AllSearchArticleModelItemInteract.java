package com.ralrarix.motorfans.search.tab.all.widget;

/**
 * Click callback of an article row in the all-search results; the row's binding holds it and
 * calls no member of it.
 */
public interface AllSearchArticleModelItemInteract {
}
