/*
 * Declares one callback, onSelectAllClick, which receives the new selected flag as a boolean.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh;

public interface PattenMultiSelectAddAllInteract {
    void onSelectAllClick(boolean isSelected);
}
