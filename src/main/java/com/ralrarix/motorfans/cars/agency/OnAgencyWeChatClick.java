/*
 * Callback interface that receives the Agency whose WeChat copy action was clicked.
 */
package com.ralrarix.motorfans.cars.agency;

import com.ralrarix.motorfans.cars.vo.Agency;

import org.jetbrains.annotations.NotNull;

public interface OnAgencyWeChatClick {

    void onCopyClick(@NotNull Agency agency);

}
