package com.ralrarix.motorfans.modules.mall.detail.vh;

/**
 * Callbacks of a good's decoration row; the row passes nothing to it, so it declares none.
 */
public interface DetailDecorationItemInteract {
}
