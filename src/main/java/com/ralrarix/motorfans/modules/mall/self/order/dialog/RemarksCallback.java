/*
 * Callback for a remarks dialog that reports the submitted text on confirm, or a close click.
 */
package com.ralrarix.motorfans.modules.mall.self.order.dialog;

import org.jetbrains.annotations.NotNull;

public interface RemarksCallback {

    /**
     * 点击提交
     *
     * @param content 输入的内容
     */
    void onConfirmClick(@NotNull String content);

    /**
     * 点击关闭
     */
    void onCloseClick();
}
