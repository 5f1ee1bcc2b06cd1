package com.ralrarix.motorfans.modules.mall.self.order

/**
 * 支付的状态回调
 */
interface PayStateCallBack {
    /**
     * 支付完成
     * @param isSuccess 是否支付成功
     * @param payPrice  支付价格
     * @param orderNum  订单号
     */
    fun onCompleted(isSuccess:Boolean,payPrice:String,orderNum:String){}

    /**
     * 拦截支付点击
     * @param param 支付参数
     */
    fun onPayClick(param:OrderPayParam){}
}
