/*
 * Request holder for one used-motor order, identified by either orderId or orderNum through the
 * two factory methods. orderDetail turns the @ApiParam fields into a parameter map via
 * IRequestDto.Helper and queries the order. agreePlead and rollbackPlead send only tmpOrderNum.
 * Each call returns an RxJava Flowable from UsedMotorApi.
 */
package com.ralrarix.motorfans.modules.usedmotor.order

import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.IRequestDto
import com.zenderen.android.http.ParamState
import com.zenderen.android.http.Result
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorOrderBean
import io.reactivex.Flowable
import java.io.Serializable

class UsedMotorOrderModel: Serializable, IRequestDto {
    companion object {
        /** 根据订单ID创建 */
        fun fromOrderId(orderId:String):UsedMotorOrderModel{
            val ret = UsedMotorOrderModel()
            ret.orderId = orderId
            return ret
        }

        fun fromOrderNum(orderNum: String):UsedMotorOrderModel{
            val ret = UsedMotorOrderModel()
            ret.orderNum = orderNum
            return ret
        }
    }

    @ApiParam(name = "orderId", state = ParamState.Optional)
    var orderId: String? = null

    @ApiParam(name = "orderNum", state = ParamState.Optional)
    var orderNum: String? = null

    /**
     * Reads fall back to orderNum while no value is set. After fromOrderNum("A1") with tmpOrderNum
     * unset, agreePlead sends "A1". Assigning a value overrides this, and assigning null restores
     * the fallback.
     */
    var tmpOrderNum: String? = null
        set(value) {
            field = value
        }
        get() {
            return field ?: orderNum
        }

    fun orderDetail(): Flowable<Result<UsedMotorOrderBean>> {
        return UsedMotorApi.Factory.getApi().queryOrderDetail(toRequestParams())
    }

    fun agreePlead(): Flowable<Result<Any>> {
        return UsedMotorApi.Factory.getApi().agreePlead(tmpOrderNum)
    }

    fun rollbackPlead():Flowable<Result<Any>>{
        return UsedMotorApi.Factory.getApi().rollbackPlead(tmpOrderNum)
    }

    override fun toRequestParams(): Map<String, String> {
        return IRequestDto.Helper.transform(this)
    }

}
