package com.ralrarix.motorfans.modules.mall.column.widget;

/**
 * Passed to a mall column title row as itemInteract; its callers hand none in (null), so it declares no callbacks.
 */
public interface MallColumnTitleItemInteract {
}
