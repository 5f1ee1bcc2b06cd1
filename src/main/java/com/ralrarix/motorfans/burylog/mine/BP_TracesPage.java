/*
 * Tracking codes for the traces page: the page itself, viewing an entry and deleting entries.
 */
package com.ralrarix.motorfans.burylog.mine;

public @interface BP_TracesPage {
    String  V163_PAGENAME="P_50119";
    String V163_VIEW_TRACES="A_501190344";
    String DEL_TRACES="A_50119002794";
}
