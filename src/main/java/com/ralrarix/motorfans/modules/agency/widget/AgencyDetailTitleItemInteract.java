/*
 * Receives the title's more click, tagged with an int section type from AgencyTitleSectionType.
 */
package com.ralrarix.motorfans.modules.agency.widget;

/**
 * 经销商详情页/title/更多门店 点击事件
 */
public interface AgencyDetailTitleItemInteract {
    void onMoreClick(@AgencyDetailTitleVO2.Impl.Companion. AgencyTitleSectionType int sectionType);
}
