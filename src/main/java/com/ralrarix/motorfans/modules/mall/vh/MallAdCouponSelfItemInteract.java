package com.ralrarix.motorfans.modules.mall.vh;

/**
 * Passed to the row layout as itemInteract; the row declares no callbacks.
 */
public interface MallAdCouponSelfItemInteract {
}
