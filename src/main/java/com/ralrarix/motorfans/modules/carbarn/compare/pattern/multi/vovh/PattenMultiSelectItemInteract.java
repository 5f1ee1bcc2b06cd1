/*
 * Declares one callback that reports a click on a list item by its int position.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh;

public interface PattenMultiSelectItemInteract {
    void onItemClick(int position);

}
