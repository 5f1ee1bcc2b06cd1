package com.ralrarix.motorfans.modules.carbarn.filter.vo;

/**
 * A condition as the "more" filter page lists it.
 */
public interface MoreConditonVO {

    String getDisplayText();

    boolean hasSelected();
}
