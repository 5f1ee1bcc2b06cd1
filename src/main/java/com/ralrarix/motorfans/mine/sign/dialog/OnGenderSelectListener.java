/*
 * Callback receiving the chosen gender, restricted by annotation to GenderSelectType values.
 */
package com.ralrarix.motorfans.mine.sign.dialog;

public interface OnGenderSelectListener {
    void onSelectClick(@GenderSelectType int selectType);
}
