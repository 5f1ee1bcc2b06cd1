/*
 * Callback that hands the listener the chosen operation's integer code and non-null tag.
 */
package com.ralrarix.motorfans.cars.oil.dialog;

import org.jetbrains.annotations.NotNull;

public interface OnOilOperateCallBack {
	/**
	 * @param selectTag 选择的tag
	 * */
	void onSelectClick(int selectCode, @NotNull String selectTag);
}
