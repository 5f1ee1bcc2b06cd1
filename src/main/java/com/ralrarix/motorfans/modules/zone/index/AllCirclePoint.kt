package com.ralrarix.motorfans.modules.zone.index

/**
 * @param pageOpen      页面PV标识
 * @param cancel        点击返回按钮
 * @param tabChange     点击换类型
 * @param searchClick   点击搜索
 */
data class AllCirclePoint(val pageOpen:String?=null, val cancel: String? = null, val tabChange: String? = null, val searchClick: String? = null)
