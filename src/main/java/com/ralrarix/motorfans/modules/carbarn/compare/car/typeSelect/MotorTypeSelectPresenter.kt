/*
 * Runs the motor type selection screen. onCreate parses the config JSON from the view, sets the
 * query type and title, then loads the tab list through UsedMotorApi for the view to bind. The
 * load, no-pattern and search actions read that parsed config and return early while it is null,
 * so onCreate must run first. A tapped motor type is held until the no-pattern result is built.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect

import android.content.Intent

import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandTabEntity
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl
import com.ralrarix.motorfans.util.JsonUtils

class MotorTypeSelectPresenter(view: MotorTypeSelectContract.View)
    : BasePresenter<MotorTypeSelectContract.View>(view), MotorTypeSelectContract.Presenter {
    /**
     * Set in onCreate; null means parsing failed or onCreate has not run yet.
     */
    private var motorTypeSelectConfig: MotorTypeSelectConfig? = null
    /**
     * Stays null until a tap, and then the no-pattern result carries only brand fields.
     */
    private var selectedMotorInfo: MotorInfoVoImpl? = null

    // "1" when the pattern choose config is for used motors, else ""
    private var queryType = "1"

    override fun getMotorTypeSelectConfig(): MotorTypeSelectConfig? {
        return motorTypeSelectConfig
    }

    override fun processMotorTypeItemClickAction(motorTypeInfo: MotorInfoVoImpl) {
        selectedMotorInfo = motorTypeInfo
    }

    fun loadMotorTypeTabList() {
        if (null == motorTypeSelectConfig) {
            return
        }
        val config = motorTypeSelectConfig
        // Queries tags by brand id, query type and energy type; the loading dialog opens on start
        // and closes on success.
        addDisposable(UsedMotorApi.Factory.getApi()
            .queryMotorTypeFilterTagList(config!!.brandId, queryType, config.energyType)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object
            : CommonRetrofitSubscriber<List<BrandTabEntity>>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoadingDialog()
                }

                override fun onSuccess(data: List<BrandTabEntity>?) {
                    super.onSuccess(data)
                    view.dismissLoadingDialog()
                    if (null != data) {
                        // The brand logo is written into the shared pattern config before binding,
                        // so the view receives it there; both configs go to the view as null when
                        // motorChooseConfig is null.
                        val popupChooseConfig = config.motorChooseConfig
                        if (popupChooseConfig != null) {
                            popupChooseConfig.patternChooseConfig.brandLogo = config.brandLogo
                        }
                        view.bindMotorTypeTabListData(data, config.brandId,
                            config.energyType,
                            popupChooseConfig?.patternChooseConfig, popupChooseConfig?.brandChooseConfig)
                    }
                }
            }))
    }

    override fun processNoPattenPublishAction() {
        if (null == motorTypeSelectConfig) {
            return
        }
        // goodId starts at -1 with brand fields copied; after a tap the name, picture, sale status
        // and id are copied too, and integer prices become strings, e.g. 15800 becomes "15800".
        val empty = MotorStyleModelEntity()
        val data = Intent()
        data.putExtra("key_seri_style_model_entity", empty)
        empty.brandLogo = motorTypeSelectConfig!!.brandLogo
        empty.brandId = motorTypeSelectConfig!!.brandId
        empty.brandName = motorTypeSelectConfig!!.brandName
        empty.goodId = -1
        if (null != selectedMotorInfo) {
            empty.goodName = selectedMotorInfo!!.goodName
            empty.maxPrice = selectedMotorInfo!!.intMaxPrice().toString() + ""
            empty.minPrice = selectedMotorInfo!!.intMinPrice().toString() + ""
            empty.goodPic = selectedMotorInfo!!.goodPic
            empty.setGoodId(selectedMotorInfo!!.goodId)
            empty.saleStatus = selectedMotorInfo!!.saleStatus
        }
        view.setNoPattenResult(data)
    }

    override fun processSearchMotorTypeAction() {
        if (null == motorTypeSelectConfig) {
            return
        }
        val motorTypeSelectConfig = this.motorTypeSelectConfig
        val popupChooseConfig = motorTypeSelectConfig!!.motorChooseConfig
        if (popupChooseConfig == null) {
            return
        }
        // Request code 10012 when pattern choosing is enabled, otherwise 271; without a
        // motorChooseConfig no search starts.
        val requestCode = if (popupChooseConfig.patternChooseConfig.enable)
                                10012
                            else 271

        view.startSearchBranchActivity(requestCode,motorTypeSelectConfig,popupChooseConfig)
    }

    override fun onCreate() {
        motorTypeSelectConfig= JsonUtils.complexJsonToObj<MotorTypeSelectConfig>(view.obtainMotorTypeSelectConfigJsonStr(),
            MotorTypeSelectConfig::class.java)
        // An unparsable config ends the screen here, so no query type is set and nothing loads.
        if (null == motorTypeSelectConfig) {
            view.hintSelectConfigErrorAndFinish()
            return
        }
        queryType=if(null!=motorTypeSelectConfig!!.motorChooseConfig
            &&null!=motorTypeSelectConfig!!.motorChooseConfig!!.patternChooseConfig&&motorTypeSelectConfig!!.motorChooseConfig!!.patternChooseConfig.isUM){
            "1"
        }else{
            ""
        }
        val from=motorTypeSelectConfig?.motorChooseConfig?.brandChooseConfig?.from

        // The title is hidden only when from equals the compared text; a null from still shows it.
        view.showTitle(from!="二手车估价")

        loadMotorTypeTabList()
    }
}
