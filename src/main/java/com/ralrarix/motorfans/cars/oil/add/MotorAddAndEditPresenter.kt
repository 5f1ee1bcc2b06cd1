/*
 * Presents the add/edit screen for a fuel record. It checks an OilItemEntity locally, then sends
 * it to the carport API as either a new or an edited record, with the current user's uid added to
 * its query map. It can also load an existing record for display. Each request shows the view's
 * loading dialog first and dismisses it in both callbacks. Each runs its Flowable through the IO
 * scheduler transformer and registers the subscriber with addDisposable so the base presenter can
 * dispose it. Save and edit reach the network only after checkAndHintParams returns true, and both
 * end in view.onSaveSuccess on success.
 */
package com.ralrarix.motorfans.cars.oil.add

import android.util.Pair
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.cars.oil.bean.OilItemEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager

class MotorAddAndEditPresenter(view:Contract.View):BasePresenter<Contract.View>(view),Contract.Presenter{
    override fun actionSave(requestDto: OilItemEntity) {
        // Returning here happens before the loading dialog is shown, so a failed check leaves no
        // dialog to dismiss.
        if (!checkAndHintParams(requestDto)) return
        this.view.showLoadingDialog()
        val stringMap = requestDto.toQueryMap()
        // The uid is written after toQueryMap, so it replaces any uid entry the entity's own map
        // already held.
        stringMap["uid"] = IUserInfoHolder.userInfo.uid.toString()
        val subscription = CarportApi.Factory.getApi().addOilRecord(stringMap)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :CommonRetrofitSubscriber<Any>(){
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Same tracking event as actionEdit with status N, but oil_id is sent
                        // empty here, whereas actionEdit sends requestDto.id.
                        MotorLogManager.track("A_50826004470", Pair("status", "N"),Pair("oil_id", ""))
                        this@MotorAddAndEditPresenter.view.dismissLoadingDialog()
                        // Only error code 13001 shows the server's own message; any other code, or
                        // a null exception, shows the fixed toast.
                        if(e!=null&&e.code==13001){
                            CenterToast.showToast(e.msg)
                        }else{
                            CenterToast.showToast("添加失败，请重新保存")
                        }

                    }

                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        MotorLogManager.track("A_50826004470",Pair("status", "Y"),Pair("oil_id", ""))
                        this@MotorAddAndEditPresenter.view.dismissLoadingDialog()
                        CenterToast.showToast("保存成功！")
                        this@MotorAddAndEditPresenter.view.onSaveSuccess()
                    }

                })
        // subscribeWith hands back the subscriber, which is then registered so it is disposed
        // along with the presenter.
        if(subscription!=null){
            addDisposable(subscription)
        }
    }

    /**
     * Same flow as actionSave, except that every failure shows one fixed toast whatever its code,
     * and both tracking calls send requestDto.id as oil_id.
     */
    override fun actionEdit(requestDto: OilItemEntity) {
        if (!checkAndHintParams(requestDto)) return
        this.view.showLoadingDialog()
        val stringMap = requestDto.toQueryMap()
        stringMap["uid"] = IUserInfoHolder.userInfo.uid.toString()
        val subscription = CarportApi.Factory.getApi().editOilRecord(stringMap)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :CommonRetrofitSubscriber<Any>(){
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        MotorLogManager.track("A_50826004470", Pair("status", "N"),Pair("oil_id", requestDto.id))
                        this@MotorAddAndEditPresenter.view.dismissLoadingDialog()
                        CenterToast.showToast("编辑失败，请重新编辑")
                    }

                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        MotorLogManager.track("A_50826004470", Pair("status", "Y"),Pair("oil_id", requestDto.id))
                        this@MotorAddAndEditPresenter.view.dismissLoadingDialog()
                        CenterToast.showToast("编辑成功！")
                        this@MotorAddAndEditPresenter.view.onSaveSuccess()
                    }

                })
        if(subscription!=null){
            addDisposable(subscription)
        }
    }

    /**
     * Loads one record by id to fill the edit form; a failure only dismisses the dialog, so the
     * form stays unbound.
     */
    override fun fetchOilDetail(oilId: String) {
        this.view.showLoadingDialog()
        val subscription = CarportApi.Factory.getApi().getOilDetail(oilId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :CommonRetrofitSubscriber<OilItemEntity>(){
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        this@MotorAddAndEditPresenter.view.dismissLoadingDialog()
                    }

                    override fun onSuccess(t: OilItemEntity?) {
                        super.onSuccess(t)
                        this@MotorAddAndEditPresenter.view.dismissLoadingDialog()
                        // A null body still dismisses the dialog but skips bindDetailInfo.
                        t?:return
                        this@MotorAddAndEditPresenter.view.bindDetailInfo(t)
                    }

                })
        if(subscription!=null){
            addDisposable(subscription)
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one toast, for
     * the first missing field; true only when every check passes.
     */
    override fun checkAndHintParams(requestDto: OilItemEntity): Boolean {
        if(requestDto.oilDate.isNullOrEmpty()){
            CenterToast.showToast("请选择加油日期")
            return false
        }
        // Null, unparsable and zero strings all count as missing, since parseDoubleOrZero maps
        // each to 0.0; "abc" and "0" fail here just as null does.
        if(parseDoubleOrZero(requestDto.currentMileage)==0.0){
            CenterToast.showToast("请输入当前行驶里程")
            return false
        }
        if(parseDoubleOrZero(requestDto.orgPrice)==0.0){
            CenterToast.showToast("请输入机显金额")
            return false
        }
        if(parseDoubleOrZero(requestDto.oilQuantity)==0.0){
            CenterToast.showToast("请输入加油量")
            return false
        }
        if(parseDoubleOrZero(requestDto.orgUnitPrice)==0.0){
            CenterToast.showToast("请输入机显单价")
            return false
        }
        // Pay price may equal but not exceed the displayed total, compared through the entity's
        // doublePayPrice and doubleOrgPrice; for example 200 against 198.5 is rejected.
        if(requestDto.doublePayPrice()>requestDto.doubleOrgPrice()){
            CenterToast.showToast("实付金额必须小于或等于机显金额")
            return false
        }

        // full, tip and lastRecord are only checked for being null or empty, not for which value
        // they hold.
        if(requestDto.full.isNullOrEmpty()){
            CenterToast.showToast("请选择油箱是否加满")
            return false
        }
        if(requestDto.tip.isNullOrEmpty()){
            CenterToast.showToast("请选择油表提示灯是否亮")
            return false
        }
        if(requestDto.lastRecord.isNullOrEmpty()){
            CenterToast.showToast("请选择上次记录是否记了")
            return false
        }
        return true
    }

    fun parseDoubleOrZero(value:String?):Double{
        var result = 0.0
        value?:return result
        try{
           result = value.toDouble()
        }catch (e:Exception){
            result = 0.0
        }
        return result
    }
}
