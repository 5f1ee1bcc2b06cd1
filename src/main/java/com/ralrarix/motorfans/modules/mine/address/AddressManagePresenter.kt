/*
 * Drives the address management screen. initRecycler connects a data set to the RecyclerView and
 * routes row actions. getAddress loads the user's addresses into that data set, while deleteDialog
 * and selectDefault send single-address changes to the server. Every request uses the current
 * user's uid, goes through the IO scheduler transform and is registered with addDisposable. The
 * binding switches between the empty view and the bottom layout depending on whether any address
 * is left.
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
import com.ralrarix.motorfans.api.mall.dto.OrderAddressEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityAddressManageBinding
import com.ralrarix.motorfans.event.AddressModifyEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * canSelect defaults to "1"; any non-empty value turns a row tap into a pick that returns the
 * address, while null or "" makes taps do nothing.
 */
class AddressManagePresenter(binding: ActivityAddressManageBinding?, view: AddressManageContract.View, canSelect: String? = "1") : BasePresenter<AddressManageContract.View>(view), AddressManageContract.Presenter {
    var binding: ActivityAddressManageBinding? = binding
    var canSelect: String? = canSelect
    /**
     * This is the only backing list for the adapter; initRecycler registers the row creator for
     * Impl items on it and binds it to the adapter.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    fun initRecycler() {
        binding?.apply {
            dataSet.registerDVRelation(
                AddressManageItemVO2.Impl::class.java,
                AddressManageItemVHCreator(object : AddressManageItemItemInteract {
                    override fun onItemClick(vo: AddressManageItemVO2) {
                        if (!canSelect.isNullOrEmpty()) {
                            // The picked address is posted on the default EventBus and the hosting
                            // activity is closed, so the selection reaches listeners only through
                            // that event.
                            EventBus.getDefault().post(AddressModifyEvent(vo.orderAddressEntity))
                            ApplicationContext.getActivityContext(view.attachedContext)?.finish()
                        }
                    }

                    override fun defaultBtn(vo: AddressManageItemVO2) {
                        selectDefault(vo)
                    }

                    override fun deleteBtn(vo: AddressManageItemVO2, position: Int) {
                        deleteDialog(vo, position)
                    }

                    override fun editBtn(vo: AddressManageItemVO2) {
                        AddressEditActivity.newInstance(view.attachedContext, vo.orderAddressEntity)
                    }
                })
            )
            val pandora = RvAdapter2(dataSet)
            // Links the data set's real list to the adapter, so later notifyChanged calls refresh
            // the RecyclerView.
            Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, pandora)
            addressRv.layoutManager = LinearLayoutManager(addressRv.context, RecyclerView.VERTICAL, false)
            addressRv.adapter = pandora
        }
    }

    /**
     * 删除地址
     */
    fun deleteDialog(vo: AddressManageItemVO2, position: Int) {
        // The delete request is sent at once, with no confirmation step in this method; the row is
        // removed by index, so position must still point at vo when the reply arrives.
        val addressSafeBean = vo.orderAddressEntity
        val o = ActivityApi.getInstance().deleteAddress(
            addressSafeBean.shippingAddressId.toString(),
            IUserInfoHolder.userInfo.uid.toString()
        )
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)
                    dataSet.removeAtPos(position)
                    dataSet.notifyChanged()
                    // Removing the last address swaps the list for the empty view and hides the
                    // bottom layout, matching what getAddress shows for an empty reply.
                    if (dataSet.dataCount == 0) {
                        binding?.let { binding ->
                            binding.emptyView?.visible()
                            binding.bottomLayout?.gone()
                        }
                    }
                    CenterToast.showToast("刪除成功")
                    view.dismissStateView()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissStateView()
                }
            })
        o?.let { addDisposable(it) }
    }

    fun getAddress() {
        val o = ActivityApi.getInstance().getAddressList(
            IUserInfoHolder.userInfo.uid.toString()
        )
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<MutableList<OrderAddressEntity>>() {
                override fun onSuccess(data: MutableList<OrderAddressEntity>?) {
                    super.onSuccess(data)
                    view?.let { it ->
                        it.dismissStateView()
                        // A null or empty reply leaves the data set as it is and only switches the
                        // screen to its empty state.
                        if (!data.isNullOrEmpty()) {
                            setAddressData(data)
                            binding?.let { binding ->
                                binding.emptyView?.gone()
                                binding.bottomLayout?.visible()
                            }

                        } else {
                            binding?.let { binding ->
                                binding.emptyView?.visible()
                                binding.bottomLayout?.gone()
                            }
                        }
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
        o?.let { addDisposable(it) }
    }

    fun setAddressData(addressList: MutableList<OrderAddressEntity>) {
        // Existing rows are cleared first, so a reload such as the one after selectDefault
        // replaces the list rather than adding to it; the adds are grouped in one transaction,
        // followed by a single notifyChanged.
        dataSet.clearAllData()
        dataSet.startTransaction()
        addressList.forEach {
            dataSet.add(AddressManageItemVO2.Impl(it))
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    fun selectDefault(vo: AddressManageItemVO2) {
        val addressSafeBean = vo.orderAddressEntity
        // The flag is set on the shared entity before the request is built, so the request carries
        // defaultShipping "1".
        addressSafeBean.shippingDefault = 1
        val o = ActivityApi.getInstance().saveAddress(
            AddressManageRequest().setData(addressSafeBean).requestParams
        )
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)
                    view.dismissStateView()
                    CenterToast.showToast("设置成功")
                    // The whole list is reloaded after success, so every row's default flag comes
                    // from the server instead of being changed locally.
                    getAddress()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissStateView()
                }
            })
        o?.let { addDisposable(it) }
    }
}
