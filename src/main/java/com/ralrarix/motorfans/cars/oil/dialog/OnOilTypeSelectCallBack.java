package com.ralrarix.motorfans.cars.oil.dialog;

import org.jetbrains.annotations.NotNull;

/**
 * 油耗列表的底部弹窗选择
 */
public interface OnOilTypeSelectCallBack {
	/**
	 * @param selectTag 选择的tag
	 * */
	void onSelectClick(int selectCode, @NotNull String selectTag);
}
