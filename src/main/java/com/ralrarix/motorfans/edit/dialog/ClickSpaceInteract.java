/*
 * Reports a click on a space item by its list position.
 */
package com.ralrarix.motorfans.edit.dialog;

public interface ClickSpaceInteract {

    void onClick(int position);
}
