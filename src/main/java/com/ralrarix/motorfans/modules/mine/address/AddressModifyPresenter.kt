/*
 * Loads the user's saved addresses into a selectable list and sends the chosen one to the server
 * as the order's new delivery address. getAddress fetches the list for the current uid, drops the
 * order's own address and rebuilds the rows through setAddressData. A click on a row stores that
 * row's shippingAddressId in selectId and re-marks every row through notifySelectData.
 * modifyAddress reads selectId, calls the modify endpoint and closes the hosting activity whether
 * the call succeeds or fails. selectId is the state shared by the list and the submit step.
 */
package com.ralrarix.motorfans.modules.mine.address

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.activity.ActivityApi
import com.ralrarix.motorfans.api.mall.OrderApi
import com.ralrarix.motorfans.api.mall.dto.OrderAddressEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivityAddressModifyBinding
import com.ralrarix.motorfans.event.OrderDetailsEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsData

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class AddressModifyPresenter(var binding: ActivityAddressModifyBinding?, view: AddressModifyContract.View)
    :BasePresenter<AddressModifyContract.View>(view), AddressModifyContract.Presenter {
    /**
     * An empty value means nothing is chosen. The value outlives reloads, so setAddressData copies
     * it onto the new rows.
     */
    private var selectId: String=""
    /**
     * Backs the recycler view; initRecycler registers the row type and binds the adapter to it.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    fun getAddress(item: SelfMallOrderDetailsData?) {
        addDisposable(ActivityApi.Factory.getInstance().getAddressList(IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<OrderAddressEntity>>(){

                    override fun onSuccess(t: List<OrderAddressEntity>?) {
                        super.onSuccess(t)
                        // If the view has already detached, the result is dropped.
                        if (view == null) return
                        view.dismissStateView()
                        // hide the address the order already uses
                        var list = t?.filter {
                            // When the order has no delivery address, the elvis gives false, so no
                            // entry is filtered out.
                            !(item?.deliveryAddress?.sameData(it) ?: false)
                        }
                        // Example: the user has only address A and the order already uses A; the
                        // filter leaves [] and it becomes null, so setAddressData is skipped and
                        // the rows from the previous load stay on screen.
                        list = if (list != null && !list.isEmpty()) {
                            list
                        } else null
                        list?.apply {
                            setAddressData(this)
                        }
                    }
                    // Only the base handling runs; the list is left as it was.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                }))
    }

    fun initRecycler() {
        binding?.let { binding ->
            this.dataSet.registerDVRelation( AddressModifySelectItemVO2.Impl::class.java, AddressModifySelectItemVHCreator(object : AddressModifySelectItemInteract{
                override fun onItemClick(vo: AddressModifySelectItemVO2) {
                    selectId = vo.orderAddressEntity.shippingAddressId.toString()
                    notifySelectData(vo)
                }
            } ) )

            val adapter = RvAdapter2(dataSet)
            // Ties the data set's change notifications to this adapter, so the later notifyChanged
            // calls refresh the view.
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
            binding.addressRv.layoutManager = LinearLayoutManager(binding.addressRv.context,RecyclerView.VERTICAL,false)
            binding.addressRv.adapter = adapter
        }

    }

    fun modifyAddress(selfMallOrderDetailsData: SelfMallOrderDetailsData) {
        // Blank covers the initial empty value, so submitting before any click only shows the
        // prompt.
        if (selectId.isBlank()) {
            CenterToast.showToast("请选择新的地址")
            return
        }
        // The dialog is dismissed in both callbacks below.
        view.showLoadingDialog()
        addDisposable(
                OrderApi.Factory.getApi().modify_order_address(selectId,selfMallOrderDetailsData.orderNum)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<Any?>(){
                            // On failure the error text, or a fallback text, is shown and the
                            // screen closes anyway, so the user cannot retry on this page.
                            override fun onFailure(e: RetrofitException?) {
                                super.onFailure(e)
                                SkipFinishToast.toast(e?.msg ?: "未知错误")
                                view.dismissLoadingDialog()
                                view.attachedContext?.run {
                                    ApplicationContext.getActivityContext(this)?.finish()
                                }
                            }

                            override fun onSuccess(t: Any?) {
                                super.onSuccess(t)
                                view.dismissLoadingDialog()
                                // The event is posted before the page closes, so listeners for
                                // order details are told about the change.
                                EventBus.getDefault().post(OrderDetailsEvent())
                                ApplicationContext.getActivityContext(view.attachedContext)?.finish()
                            }

                            override fun needInterceptFailureMsg(code: Int): Boolean {
                                return true
                            }

                        })
        )
    }

    //切换数据规则
    fun setAddressData(data: List<OrderAddressEntity>){
        // The old rows are cleared, then the new ones are added inside one transaction and
        // announced with a single notifyChanged.
        dataSet.clearAllData()
        dataSet.startTransaction()
        data.forEach {
            val itemData = AddressModifySelectItemVO2.Impl(it)
            // Each new row gets the current choice, so a selection survives a reload as long as
            // that address is still listed.
            itemData.selectId = selectId
            dataSet.add(itemData)
        }

        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    //切换UI规则
    fun notifySelectData(vo: AddressModifySelectItemVO2){
        dataSet.startTransaction()
        dataSet.dataSet.mapNotNull {
            it as? AddressModifySelectItemVO2.Impl
        }.forEach {
            // Every row gets the same id, so only the row whose own id matches draws as selected.
            // Example: rows 1, 2 and 3, click on 2, all hold "2", and only row 2 matches.
            it.selectId = vo.orderAddressEntity.shippingAddressId.toString()
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

}
