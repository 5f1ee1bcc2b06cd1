/*
 * Implements the chain-login callback by calling the page's bridge.loginSucessGoonCallback with a
 * JSON flag. The flag is 0 on cancel and 1 on success.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack
import org.json.JSONObject

/**
 * 将登录结果回传给H5
 */
class LoginSucessGoonCallback(
    private val webInterface: AndroidWebInterface,
    ): OnChainLoginCallBack {

    override fun chainLoginCancel() {
        val json = JSONObject();
        json.put("loginSucess", 0);
        // The JSON is wrapped in single quotes, so the page receives a string such as
        // {"loginSucess":0}.
        webInterface.evaluateJavascript("javascript:bridge.loginSucessGoonCallback('" + json + "')");
    }

    override fun chainLoginSuccess() {
        val json = JSONObject();
        json.put("loginSucess", 1);
        webInterface.evaluateJavascript("javascript:bridge.loginSucessGoonCallback('" + json + "')");
    }
}
