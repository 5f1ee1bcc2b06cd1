/*
 * Presenter for a screen that submits or deletes a navigation vehicle licence. On creation it
 * reads licence JSON from the view, and a licence that parses becomes currentLicence. Later
 * submits then carry its id, and deletes target it. Submit checks the plate number, and for the
 * oil type also the displacement, before posting form fields; delete posts only the id. While
 * either request runs a loading dialog shows, and on success an EventBus refresh event is posted
 * and the activity finishes.
 */
package com.ralrarix.motorfans.map.nav.presenter

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.map.nav.NAVFGPathResultRefreshLicenceEvent
import com.ralrarix.motorfans.map.nav.NAVLicence
import com.ralrarix.motorfans.map.nav.constract.NAVAddMotoLicenceContract
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.util.JsonUtils
import org.greenrobot.eventbus.EventBus

class NAVAddMotoLicencePresenter(view: NAVAddMotoLicenceContract.View) :
    BasePresenter<NAVAddMotoLicenceContract.View>(view),
    NAVAddMotoLicenceContract.Presenter {

    companion object{
        const val TYPE_OIL =1
        const val TYPE_ELECTRIC =2
    }

    val navTag:String ="navMoto"

    /**
     * Stays null unless view JSON parses; when set, submit sends its id and delete is enabled.
     */
    var currentLicence: NAVLicence?=null
    /**
     * Starts as TYPE_OIL, and only the oil type needs and sends a displacement.
     */
    var energyType:Int =TYPE_OIL

    fun loadLicenceFromView(){
        val json = view.obtainEditLicenceJsonStr()
        // An empty string skips parsing, so currentLicence stays null: submit then sends no id and
        // delete does nothing.
        if (json.isNotEmpty()){
            try {
                currentLicence = JsonUtils.complexJsonToObj(json, NAVLicence::class.java)
                currentLicence?.run {
                    view.bindLicence(this)
                }
            }catch (playload: Exception){

            }
        }
    }

    override fun processDeleteAction() {
        // With no loaded licence there is no id to delete, so the call does nothing.
        currentLicence?.run {
            val params = mutableMapOf<String,String>()
            params["id"] = this.id.toString()
            val deleteSubscriber=object : CommonRetrofitSubscriber<Any>(){
                override fun onComplete() {
                    super.onComplete()
                    view.dismissLoadingDialog()
                }

                override fun onStart() {
                    super.onStart()
                    view.showLoadingDialog()
                }

                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)
                    postRefreshEvent()
                    view.finishActivity()
                }

                override fun onFailure(error: RetrofitException?) {
                    super.onFailure(error)
                }
            }

            val observable = CarportApi.Factory.getApi().postNAVDeleteMotoLicence(params)
                .compose(RxSchedulers.applyFlowableIo())

            addDisposable(observable.subscribeWith(deleteSubscriber))
        }
    }

    override fun processSubmitAction() {
        val licenceStr:CharSequence = view.obtainLicence()
        val displacementStr:String = view.obtainDisplacement()
        // An empty or non-numeric entry becomes 0, e.g. "abc" gives 0, which then fails the oil
        // check below.
        val displacement:Int = displacementStr.toIntOrNull()?:0
        /*校验*/
        if (licenceStr.length<=0){
            CenterToast.showToast("请输入正确的车牌号码")
            return
        }
        // Electric entries skip this check, so a displacement of 0 passes for them.
        if (energyType ==TYPE_OIL && displacement<=0){
            CenterToast.showToast("请输入正确的排量")
            return
        }
        /*提交*/
        with(mutableMapOf<String,String>()){
            this["uid"] = IUserInfoHolder.userInfo.uid.toString()
            this["licenseNum"]=licenceStr.toString()
            this["energyType"]=energyType.toString()
            if (energyType ==TYPE_OIL){
                this["goodVolume"]=displacement.toString()
            }
            // When a licence was loaded, the request carries that entry's id; otherwise no id
            // field is sent.
            currentLicence?.run {
                // this@with is needed because inside run, this refers to the licence rather than
                // the map.
                this@with["id"] = this.id.toString()
            }
            val submitLicenceSubscriber = object: CommonRetrofitSubscriber<Any>(){
                override fun onStart() {
                    super.onStart()
                    view.showLoadingDialog()
                }

                override fun onComplete() {
                    super.onComplete()
                    view.dismissLoadingDialog()
                }

                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)
                    postRefreshEvent()
                    view.finishActivity()
                }

                override fun onFailure(error: RetrofitException?) {
                    super.onFailure(error)
                }
            }
            addDisposable(CarportApi.Factory.getApi().postNAVMotoLicence(this).compose(RxSchedulers.applyFlowableIo()).subscribeWith(submitLicenceSubscriber))
        }
    }

    /**
     * The type is stored before the view is told, so the next submit validates and sends fields
     * for the new type.
     */
    override fun processTypeChangedAction(type: Int) {
        energyType = type
        view.typeChanged(energyType)
    }

    /**
     * Called only after a delete or submit succeeds, just before the activity finishes, so
     * subscribers to this event on the default bus learn that the licence changed.
     */
    fun postRefreshEvent(){
        EventBus.getDefault().post(NAVFGPathResultRefreshLicenceEvent(true))
    }

    override fun onCreated() {
        /*初始化一下数据*/
        loadLicenceFromView()
    }
}
