/*
 * Loads logistics tracking for one order number and tracking number and renders it into the
 * details screen's binding. getLogisticsDetails sends the request with the user's uid on an IO
 * scheduler, and the subscription is added to the presenter's disposables. Only the first returned
 * entry is passed to notifyView, and an empty or null list shows the empty view. notifyView binds
 * that entry to the layout and inflates one row per tracking step into refundMsgLayout. The first
 * step uses the normal item layout and every later step uses the gray layout.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.OrderApi
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivitySelfMallLogisticsDetailsBinding
import com.ralrarix.motorfans.databinding.SelfMallLogisticsDetailsGrayItemBinding
import com.ralrarix.motorfans.databinding.SelfMallLogisticsDetailsItemBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.mall.self.order.response.LogisticsDetailsData

class SellMallLogisticsDetailsPresenter(
    var binding: ActivitySelfMallLogisticsDetailsBinding?,
    view: SellMallLogisticsDetailsContract.View,
    orderNum : String,
    trackingNumber : String
) : BasePresenter<SellMallLogisticsDetailsContract.View>(view), SellMallLogisticsDetailsContract.Presenter {

    /**
     * Both values are mutable and are read again on every getLogisticsDetails call, so a retry
     * uses whatever they hold at that time.
     */
    var orderNum : String? = orderNum

    var trackingNumber : String? = trackingNumber

    override fun getLogisticsDetails() {

        OrderApi.Factory.getApi()
            .getLogisticsDetails(orderNum, trackingNumber, IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<LogisticsDetailsData>>() {

                override fun onSuccess(bizData: List<LogisticsDetailsData>?) {
                    bizData.takeIf { !it.isNullOrEmpty() }?.let {
                        notifyView(it[0])
                    } ?: run {
                        view.showEmptyView()
                    }
                }

                // Error code 10010 is shown as an empty result rather than an error. Any other
                // failure, including a null exception, shows an error view whose retry repeats the
                // whole request.
                override fun onFailure(e: RetrofitException?) {
                    if(e?.code == 10010){
                        view.showEmptyView()
                    }else{
                        view.showErrorView {
                            reloadLogisticsDetails()
                        }
                    }
                }

                private fun reloadLogisticsDetails(){
                    getLogisticsDetails()
                }
            })?.let(this::addDisposable)
    }


    /**
     * Does nothing when the binding is null. Otherwise it sets logisticsDetailsData and adds rows,
     * and it never removes rows that are already in the layout.
     */
    fun notifyView(data: LogisticsDetailsData) {
        binding?.apply {
            logisticsDetailsData = data
            var index = 0
            // For example, with three steps: index 0 becomes a normal row at child position 2 with
            // its line shown, index 1 a gray row at position 3 with its line shown, and index 2 a
            // gray row at position 4 with its line hidden.
            data.trackingInfo?.forEach { item -> run {
                if (index  ==  0){
                    val itemBinding = DataBindingUtil.inflate<SelfMallLogisticsDetailsItemBinding>(LayoutInflater.from(this@SellMallLogisticsDetailsPresenter.view.attachedContext), R.layout.self_mall_logistics_details_item, null, false)
                    // 多于一条数据时显示第一条的竖线
                    itemBinding.run {
                        // The first row's connecting line shows only when more than one step
                        // exists, so a lone step has no line.
                        if (data.trackingInfo?.size?:0 > 1){
                            line.visible()
                        }else{
                            line.gone()
                        }
                        content.text = item.trackMsg ?: ""
                        trackingInfo = item
                    }
                    // Inserting at index + 2 places the rows in tracking order after the first two
                    // children of refundMsgLayout.
                    refundMsgLayout.addView(itemBinding.root, index + 2)
                }else{
                    val grayItemBinding =  DataBindingUtil.inflate<SelfMallLogisticsDetailsGrayItemBinding>(LayoutInflater.from(this@SellMallLogisticsDetailsPresenter.view.attachedContext), R.layout.self_mall_logistics_details_gray_item, null, false)
                    // 最后一条数据不显示竖线
                    grayItemBinding.run {
                        // Size minus one equals index only for the final step, so only the last
                        // gray row hides its line.
                        if ((data.trackingInfo?.size?:0) - 1  == index) {
                            // 当是最后一个数据的时候
                            line.gone()
                        } else {
                            // 不是最后一个数据
                            line.visible()
                        }
                        content.text = item.trackMsg ?: ""
                        trackingInfo = item
                    }
                    refundMsgLayout.addView(grayItemBinding.root, index + 2)
                }
                index++
            }
            }
        }
    }
}
