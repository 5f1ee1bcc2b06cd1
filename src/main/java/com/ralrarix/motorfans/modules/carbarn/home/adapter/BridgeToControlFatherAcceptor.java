package com.ralrarix.motorfans.modules.carbarn.home.adapter;

import org.jetbrains.annotations.NotNull;

/**
 * Function:实现该接口的fragment承接父级fragment的变量
 *
 */
public interface BridgeToControlFatherAcceptor {

    /**
     * 承接父级fragment的变量
     */
    void acceptBridge(@NotNull BridgeToControlFather bridge);

}
