package com.ralrarix.motorfans.modules.usedmotor.agence.widget;

/**
 * Passed to the area tip row of the quality dealer list as itemInteract; its callers hand none in (null), so it declares no callbacks.
 */
public interface QualityAgencyAreaTipItemInteract {
}
