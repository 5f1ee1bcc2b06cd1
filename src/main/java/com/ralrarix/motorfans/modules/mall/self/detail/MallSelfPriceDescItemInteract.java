package com.ralrarix.motorfans.modules.mall.self.detail;

/**
 * Passed to the price description row of a self-run good as itemInteract; its callers hand none in (null), so it declares no callbacks.
 */
public interface MallSelfPriceDescItemInteract {
}
