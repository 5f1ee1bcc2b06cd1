/*
 * Divider callback that passes only an int type rather than a bound data object.
 */
package com.ralrarix.motorfans.message.vh;

public interface MessageNotifyListDividerItemInteract {
    void navigate2SubList(int type);
}
