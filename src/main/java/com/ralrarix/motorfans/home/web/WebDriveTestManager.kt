/*
 * Connects requests from a web page about driving-school data to native network calls and dialogs,
 * and passes each result back through a callback object. The shop WeChat request copies the
 * returned id to the clipboard and shows a dialog. The banner request filters and sorts ads before
 * reporting. The list request forwards the page's JSON parameters to an exam-enroll endpoint
 * through an AdListPresenter, which can merge ads into the list. WebVerifySlideHandler picks a
 * human-check dialog type from the parameters and reports code -1 on failure or code 0 with the
 * verification fields.
 */
package com.ralrarix.motorfans.home.web

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.humancheck.HumanCheckParam
import com.zenderen.android.humancheck.SlideType
import com.zenderen.android.log.L
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdPositionComparator
import com.ralrarix.motorfans.business.ad.AdNextPageRetrofitSubscriber
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.humancheck.HumanCheckDialog
import com.ralrarix.motorfans.rn.DrivingSchoolWeChatDialog
import com.ralrarix.motorfans.rn.Factory
import com.ralrarix.motorfans.rn.dto.ExamEnrollDTO
import com.ralrarix.motorfans.rn.module.RNJumpConst
import com.ralrarix.motorfans.rn.vo.DrivingExamVO2
import com.ralrarix.motorfans.rn.vo.DrivingExamVO2.Impl
import com.ralrarix.motorfans.rn.vo.DrivingExamVO2.ImplAd
import com.ralrarix.motorfans.util.ClipboardManagerUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import osp.leobert.android.pandora.rv.DataSet.Data

object WebDriveTestManager {
    /**
     * Held on a singleton object, so one value is shared by every caller for the life of the
     * process.
     */
    var isClickFromJumpToLocationSetting = false

    fun getShopWechat(
        shopId: String,
        userCity: String,
        userProvince: String,
        enterType: String,
        dealerMobile: String,
        positionFlag: String,
        activity: AppCompatActivity?
    ) {
        AccountApi.Manager.getApi().getShopWechat(shopId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(data: String) {
                    // The clipboard copy runs before the activity check, so it is attempted even
                    // when activity is null; only the dialog needs a non-null activity.
                    ClipboardManagerUtils.copyText(activity, data, null)
                    if (activity != null) {
                        DrivingSchoolWeChatDialog(
                            data,
                            shopId,
                            userCity,
                            userProvince,
                            enterType,
                            dealerMobile,
                            activity,
                            positionFlag
                        ).show()
                    }
                }

                // Failures go only to the base subscriber's handling; the caller gets no result in
                // this case.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
    }

    fun requestDriveBanner(
        owner: LifecycleOwner,
        params: JSONObject,
        callBack: DriveBannerCallBack
    ) {
        // optString returns an empty string for a missing key. clientPage instead falls back to
        // "-1000" when absent.
        val cityName = params.optString("cityName")
        val requestUrl = params.optString("requestUrl")
        val clientPage = params.optString("clientPage", "-1000")
        val provinceName = params.optString("provinceName")
        val adFlow =
            AdListPresenter.getAdFlow(clientPage, provinceName, cityName, ArrayList())
        // If getAdFlow returns null, the safe-call chain subscribes nothing and callBack is never
        // invoked.
        adFlow?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : DisposableSubscriber<List<AdInfoBean?>>() {
                // Errors are reported as code -1 with an empty list rather than null data, so the
                // page can always iterate data.
                override fun onError(t: Throwable) {
                    val webBannerListResultDto = WebBannerListResultDto()
                    webBannerListResultDto.code = -1
                    webBannerListResultDto.data = ArrayList()
                    callBack.callBack(webBannerListResultDto)
                }

                override fun onNext(bannerList: List<AdInfoBean?>?) {
                    val resultList: ArrayList<AdInfoBean> =
                        ArrayList<AdInfoBean>();
                    // Keeps only non-null ads whose isUseful is true. For example, [A useful,
                    // null, B not useful] becomes [A], which is reported with code 0.
                    bannerList?.forEach {
                        if (it?.isUseful ?: false) {
                            (it as? AdInfoBean?)?.let { it1 ->
                                resultList.add(
                                    it1
                                )
                            }
                        }
                    }
                    // Sorting is skipped for zero or one element, since the order cannot change.
                    if (resultList.size > 1) {
                        resultList.sortWith(AdPositionComparator())
                    }
                    val webBannerListResultDto = WebBannerListResultDto()
                    webBannerListResultDto.code = 0
                    webBannerListResultDto.data = resultList
                    callBack.callBack(webBannerListResultDto)
                }

                override fun onComplete() {
                }
            })
    }

    fun requestDriveTestList(
        owner: LifecycleOwner,
        params: JSONObject,
        callBack: DriveTestWebCallBack?
    ) {
        try {
            // Every key not marked as ignored by RNJumpConst is forwarded as a request parameter,
            // including page, limit and location. getString throws JSONException when a key has no
            // value, and the outer catch reports that as code -1.
            val paramsMap = ArrayMap<String, String>()
            var key: String
            val iterator = params.keys()
            while (iterator.hasNext()) {
                key = iterator.next() as String
                if (RNJumpConst.isParamIgnoreKey(key)) {
                    continue
                }
                paramsMap.put(key, params.getString(key))
            }
            // These stay strings here. page and limit are parsed later with defaults, and the rest
            // are passed through to loadData.
            val page = params.optString("page")
            val limit = params.optString("limit")
            val lat = params.optString("lat")
            val lon = params.optString("lon")
            val cityName = params.optString("cityName")
            val requestUrl = params.optString("requestUrl")?:""
            val clientPage = params.optString("clientPage", "-1000")
            val provinceName = params.optString("provinceName")

            // A new MainScope is created per call and is not tied to owner. Exceptions thrown
            // inside launch do not reach the outer try, so the inner try/catch is what turns them
            // into a callback.
            MainScope().launch{
                try {
                    // A fresh presenter is built for each request, so paging state is not carried
                    // between calls to this method.
                    val adNextPresenter = AdListPresenter(clientPage, owner)
                    adNextPresenter.resetPageClient(clientPage)

                    val apiFlowable = Factory.getApi().getExamEnrollList(requestUrl, paramsMap)
                    val subscriber: AdNextPageRetrofitSubscriber<List<ExamEnrollDTO>> =
                        object : AdNextPageRetrofitSubscriber<List<ExamEnrollDTO>>() {
                            override fun onFailure(e: RetrofitException?) {
                                val driveListResultDto = DriveListResultDto()
                                driveListResultDto.code = e?.code ?: -1
                                driveListResultDto.msg = e?.msg ?: "未知错误"
                                callBack?.callBackList(driveListResultDto)
                            }

                            // Receives the list after ads have been merged in and flattens it back
                            // to DTOs for the page.
                            override fun dataWashFinished(
                                dataList: List<Data>,
                                rawList: List<ExamEnrollDTO>?,
                                rawDataWithoutAd: List<AdInfoBean>?,
                                ext: JsonElement?
                            ) {
                                // Impl entries contribute their dto. ImplAd entries contribute the
                                // ad's drivingVO only when one is present. Any other entry type is
                                // dropped. For example, [Impl(d1), ImplAd(no VO), ImplAd(v2)]
                                // becomes [d1, v2].
                                val list = ArrayList<ExamEnrollDTO?>()
                                for (entry in dataList) {
                                    if (entry is Impl) {
                                        list.add(entry.dto)
                                    } else if (entry is ImplAd) {
                                        if (entry.adInfo.drivingVO != null) {
                                            list.add(entry.adInfo.drivingVO)
                                        }
                                    }
                                }
                                val driveListResultDto = DriveListResultDto()
                                driveListResultDto.code = 0
                                driveListResultDto.data = list
                                // ext is attached only when it is a JsonObject. Arrays, primitives
                                // and null leave the field unset.
                                if (ext is JsonObject) {
                                    driveListResultDto.ext = ext
                                }
                                callBack?.callBackList(driveListResultDto)
                            }

                            override fun onSuccess(
                                dataWithoutAd: List<ExamEnrollDTO>?,
                                ext: JsonElement?
                            ) {
                                // The base class handling runs first. The page then receives the
                                // raw list with no ads merged in.
                                super.onSuccess(dataWithoutAd, ext)
                                val driveListResultDto = DriveListResultDto()
                                driveListResultDto.code = 0
                                driveListResultDto.data = dataWithoutAd
                                if (ext is JsonObject) {
                                    driveListResultDto.ext = ext
                                }
                                callBack?.callBackList(driveListResultDto)
                            }

                            // Wraps each raw DTO in DrivingExamVO2.Impl.
                            override fun onWashData(rawDataWithoutAd: List<ExamEnrollDTO>): List<Data>? {
                                // Produces one Impl per DTO in the same order, so the washed list
                                // matches the raw list in size before ads are inserted.
                                val data: MutableList<Data>? = rawDataWithoutAd.map {
                                    return@map DrivingExamVO2.Impl(
                                        it
                                    )
                                }?.toMutableList()
                                return data
                            }
                        }

                    // Non-numeric or missing values fall back to page 1 and limit 20. For example,
                    // page "" and limit "10" load page 1 with 10 items.
                    adNextPresenter.loadData(
                        apiFlowable, subscriber, page.toIntOrNull()?:1, limit.toIntOrNull()?:20,
                        provinceName, cityName, lat, lon
                    )

                }catch (e: Exception){
                    // The failure is logged and then reported as code -1. The message is a fixed
                    // prefix followed by the exception message, which may be null.
                    L.e(e)
                    val resultDTO = DriveListResultDto()
                    resultDTO.code = -1
                    resultDTO.msg = "参数类型错误："+e.message
                    callBack?.callBackList(resultDTO)
                }
            }

        } catch (e: Exception) {
            L.e(e)
            val resultDTO = DriveListResultDto()
            resultDTO.code = -1
            resultDTO.msg = "参数类型错误："+e.message
            callBack?.callBackList(resultDTO)
        }
    }

    interface DriveBannerCallBack {
        fun callBack(result: WebBannerListResultDto)
    }

    interface DriveTestWebCallBack {
        fun callBackList(result: DriveListResultDto)
        /**
         * The default empty body lets list-only callers implement just callBackList.
         */
        fun callBackVerifyResult(webVerifyResultDto: WebVerifyResultDto) {}
    }

    /**
     * A verification run goes from start to showDialog, and the dialog's outcome is expected to
     * end in sendVerifyResult. Every early exit calls sendFailure, so the callback receives code
     * -1 instead of nothing.
     */
    class WebVerifySlideHandler(
        private val activity: Activity?,
        private val params: JSONObject,
        private val callBack: DriveTestWebCallBack
    ) {
        fun start() {
            if (null == activity) {
                sendFailure()
                return
            }


            try {
                // getJSONObject throws when "ext" is missing or not an object rather than
                // returning null, so that case ends in the catch. The same holds for getInt when
                // captchaFactory is absent or non-numeric.
                val ext = params.getJSONObject("ext")

                if (null == ext) {
                    sendFailure()
                } else {
                    // Only the integer 2 selects slide type "2". Any other integer, such as 0 or
                    // 3, falls to type "1".
                    val type = ext.getInt("captchaFactory").toString()
                    if ("2" == type) {
                        showDialog("2")
                    } else {
                        showDialog("1")
                    }
                }
            } catch (e: Throwable) {
                // Catching Throwable means any parsing or dialog-launch error still produces a
                // failure callback.
                sendFailure()
            }
        }

        fun sendFailure() {
            val dto = WebVerifyResultDto()
            dto.code = -1
            callBack.callBackVerifyResult(dto)
        }

        fun sendVerifyResult(param: HumanCheckParam) {
            val dto = WebVerifyResultDto()
            dto.code = 0
            // Null fields from the check are sent as empty strings, so the page receives defined
            // strings for every field. captchaFactory carries the slide type unchanged.
            dto.scene = param.scene?:""
            dto.sig = param.sig?:""
            dto.nc_token = param.ncToken?:""
            dto.csessionid = param.sessionid?: ""
            dto.rid = param.rid?:""
            dto.riskControlDeviceId = param.deviceId?:""
            dto.captchaFactory = param.slideType
            callBack.callBackVerifyResult(dto)
        }

        fun showDialog(@SlideType type: String) {
            // Without a FragmentActivity there is no scope to show the dialog in, so report failure
            (activity as? FragmentActivity)?.lifecycleScope?.launch {
                // The launch is tied to the activity's lifecycleScope, so it is cancelled if the
                // activity is destroyed first.
                withContext(Dispatchers.Main) {
                    HumanCheckDialog.show(activity as FragmentActivity, type, ShowDialogCallback(this@WebVerifySlideHandler))
                }
            } ?: sendFailure()
        }


    }


}
