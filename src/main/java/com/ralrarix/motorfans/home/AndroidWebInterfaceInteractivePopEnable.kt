/*
 * Forwards the web page's back request to the hosting web container's back action.
 */
package com.ralrarix.motorfans.home

/**
 * 执行页面返回操作
 */
internal fun AndroidWebInterface.interactivePopEnable(){
    webBase.doBackAction()
}
