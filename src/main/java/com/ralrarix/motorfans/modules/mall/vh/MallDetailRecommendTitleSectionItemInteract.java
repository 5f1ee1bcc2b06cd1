package com.ralrarix.motorfans.modules.mall.vh;

/**
 * Passed to the recommend title row of a good as itemInteract; its callers hand none in (null), so it declares no callbacks.
 */
public interface MallDetailRecommendTitleSectionItemInteract {
}
