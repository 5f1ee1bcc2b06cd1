package com.ralrarix.motorfans.modules.home.near2;

/**
 * Gives only the index, so implementers must look up the section themselves.
 */
public interface NearbyMoreTopSectionItemInteract {
    /**
     * 点击某个栏目
     *
     * @param pos 数据索引
     */
    void onSectionClickListener(int pos);
}
