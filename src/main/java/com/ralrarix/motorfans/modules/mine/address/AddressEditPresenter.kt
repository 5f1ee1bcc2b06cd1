/*
 * Backs the address edit screen: it deletes, lists and saves addresses, and turns region names
 * into codes. addressConfig is shared state: callers fill its id and province, city and county
 * names, deleteDialog reads the id, and getAddressCode writes the matching codes back. Every
 * request is switched by RxSchedulers.applyFlowableIo, and its subscription is registered with
 * addDisposable. Successful delete and save both finish the host activity.
 */
package com.ralrarix.motorfans.modules.mine.address

import android.view.Gravity
import android.view.View
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.activity.ActivityApi
import com.ralrarix.motorfans.api.mall.dto.OrderAddressEntity
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.databinding.ActivityAddressEditBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.address.api.ChooseAddressApiManager

class AddressEditPresenter : BasePresenter<AddressEditContract.View>, AddressEditContract.Presenter {

    /**
     * Stored from the constructor; none of the methods here read it.
     */
    var binding: ActivityAddressEditBinding? = null
    /**
     * Must hold the id before deleteDialog and the region names before getAddressCode.
     */
    var addressConfig = AddressConfig()

    constructor(binding: ActivityAddressEditBinding?,view: AddressEditContract.View) : super(view) {
        this.binding = binding
    }

    /**
     * Asks for confirmation; the delete request is sent only from the positive button.
     */
    fun deleteDialog(){
        CommonDialog.Builder(view.attachedContext)
                        .content("是否确认删除？")
                        .contentGravity(Gravity.START)
                        .positive("确定", object : CommonDialog.OnPositiveClickedListener() {
                            override fun onPositiveClicked(dialog: CommonDialog?, v: View?) {
                                // Deletes addressConfig.id for the current user's uid.
                                ActivityApi.instance.deleteAddress(addressConfig.id,IUserInfoHolder.userInfo.uid.toString())
                                        .compose(RxSchedulers.applyFlowableIo())
                                        .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                                            override fun onSuccess(t: Any?) {
                                                super.onSuccess(t)
                                                CenterToast.showToast("刪除成功")
                                                // getActivityContext may return null, in which case
                                                // the screen is not finished.
                                                ApplicationContext.getActivityContext(view.attachedContext)?.finish()
                                                view.dismissStateView()
                                            }
                                            override fun onFailure(e: RetrofitException?) {
                                                super.onFailure(e)
                                                view.dismissStateView()
                                            }
                                        })?.let { addDisposable(it) }
                            }
                        })
                        .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                            // Cancel adds no action of its own.
                            override fun onNegativeClicked(dialog: CommonDialog?, v: View?) {
                            }
                        })
                        .build()
                        .showDialog()
    }

    /**
     * Loads the user's address list and passes it to the view, which may receive null.
     */
    fun getAddress() {
        ActivityApi.instance.getAddressList(IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<OrderAddressEntity>>() {
                    override fun onSuccess(t: List<OrderAddressEntity>?) {
                        super.onSuccess(t)
                        // Stops if the view is no longer attached, before touching the state view.
                        val view = view ?: return
                        view.dismissStateView()
                        view.orderAddressList(t)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                })?.let { addDisposable(it) }
    }

    fun getAddressCode(){
        // Arguments go in city, county, province order; null names are sent as "".
        ChooseAddressApiManager.getApi().getAddressConfig(addressConfig.cityName?:"",addressConfig.countyName?:"",addressConfig.provinceName?:"")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<AddressConfig>() {
                    // Failures are swallowed, and needInterceptFailureMsg returns true for every
                    // code.
                    override fun onFailure(e: RetrofitException) {}
                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }

                    override fun onSuccess(t: AddressConfig?) {
                        super.onSuccess(t)
                        // Only the three codes are copied; a null response or missing field sets
                        // that code to "".
                        addressConfig.provinceCode = t?.provinceCode?:""
                        addressConfig.cityCode = t?.cityCode?:""
                        addressConfig.countyCode = t?.countyCode?:""
                    }
                })?.let { addDisposable(it) }
    }

    /**
     * Sends the request's params; on success it dismisses the state view, finishes the activity,
     * then shows a toast.
     */
    fun saveAddress(addressManageRequest: AddressManageRequest){
        ActivityApi.instance.saveAddress(addressManageRequest.requestParams)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissStateView()
                }

                override fun onSuccess(t: Any?) {
                    super.onSuccess(t)
                    view.dismissStateView()
                    ApplicationContext.getActivityContext(view.attachedContext)?.finish()
                    CenterToast.showToast("设置成功")
                }
            })?.let { addDisposable(it) }
    }

}
