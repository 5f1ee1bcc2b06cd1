/*
 * Shows a second-hand motorcycle filter drawer and returns the conditions the user picks to the
 * caller. The caller starts it through newInstance with a search model, preset conditions and
 * brand list as intent extras. initData reads those extras, builds the brand row, loads the
 * conditions into the presenter's data set and opens the drawer. Listeners send the brand taps to
 * brand or model choosers. onActivityResult folds what those choosers return back into the
 * presenter's condition set. Confirm sends the presenter's current conditions back to the caller
 * with RESULT_OK.
 */
package com.ralrarix.motorfans.modules.carbarn.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.BaseActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.usedmotor.UsedMotorSearchModel
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandSelectDetailActivity
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.home.mvp.SecondHandMotorFilterPresenter
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.usedmotor.search.ConditionsDataSet
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandVO2
import com.ralrarix.motorfans.util.JsonUtils
import java.util.ArrayList
import osp.leobert.android.tracker.BuryPointContextWrapper

class SecondHandMotorFilterActivity : BaseActivity() {
    companion object {
        /**
         * Intent extra keys shared by newInstance (which writes them) and initData (which reads
         * them back).
         */
        const val BRAND_EXTRA = "brand"
        const val CONDITION_EXTRA = "condition"
        const val MODEL_EXTRA = "model"

        /**
         * Key under which the confirm handler returns the chosen conditions to the caller.
         */
        const val RESULT_BACK = "rb"
        /**
         * Starts the filter for a result from a fragment, so the fragment's onActivityResult gets
         * the RESULT_BACK conditions; any of the three nullable arguments may be null, in which
         * case initData keeps its defaults.
         */
        fun newInstance(
            fragment: Fragment,
            requestCode: Int,
            model: UsedMotorSearchModel?,
            conditionList:ArrayList<BaseCondition>?,
            brandEntities: ArrayList<BrandEntity>?
        ) {
            val i = Intent(fragment.requireContext(), SecondHandMotorFilterActivity::class.java)
            i.putExtra(MODEL_EXTRA, model)
            i.putExtra(CONDITION_EXTRA, conditionList)
            i.putExtra(BRAND_EXTRA, brandEntities)
            fragment.startActivityForResult(i, requestCode)
        }
    }

    private var cancelButton: Button? = null

    private var confirmButton: Button? = null

    private var drawerTitleRecyclerView: RecyclerView? = null

    private var drawerRecyclerView: RecyclerView? = null

    private var drawerRoot: FrameLayout? = null

    private var menuBackView: ImageView? = null

    /**
     * Starts at 0 and is only ever set to 1, by the brand-item and more-brands handlers;
     * onActivityResult takes its else paths only while it is still 0.
     */
    private var requestMode = 0

    private val tracker: BuryPointContextWrapper =BuryPointContextWrapper.createDefault()

    private var presenter: SecondHandMotorFilterPresenter? = null

    private var brandItems: ArrayList<UsedMotorDrawBrandItemVO2.Impl>?=null

    private var brandEntities: ArrayList<BrandEntity> = arrayListOf()

    /**
     * Last result of the 32554 request; its null check gates that branch.
     */
    private var patternModel: MotorStyleModelEntity? = null

    /**
     * Holds the result of the brand-then-model request whenever that request's else path runs,
     * including when the result is null.
     */
    private var selectedModel: MotorStyleModelEntity? = null

    private var previousModel: MotorStyleModelEntity? = null

    /**
     * Default search model, replaced only when the intent carries a UsedMotorSearchModel under
     * MODEL_EXTRA.
     */
    private var searchModel = UsedMotorSearchModel()

    private var initialConditions:ArrayList<BaseCondition>?=null

    /**
     * Order matters: the presenter is created and bound before the brand list and data set are
     * given to it, and the change listener is attached only after openDraw.
     */
    override fun initData(bundle: Bundle?) {
        presenter = SecondHandMotorFilterPresenter()
        // bindViews runs only when the recycler view and both buttons are non-null; they are
        // assigned in initView, so if that has not run yet the presenter stays unbound.
        drawerRecyclerView?.let { recyclerView ->
            cancelButton?.let { cancelButton ->
                confirmButton?.let { confirmButton ->
                    presenter!!.bindViews(
                        context,
                        drawerTitleRecyclerView,
                        recyclerView,
                        cancelButton,
                        confirmButton,
                        drawerRoot
                    )
                }
            }
        }
        // Each extra is cast with as?, so a missing or wrongly typed extra leaves the field at its
        // current value instead of throwing.
        getIntent()?.getSerializableExtra(MODEL_EXTRA)?.let {
            searchModel = (it as? UsedMotorSearchModel)?:searchModel
        }
        getIntent()?.getSerializableExtra(CONDITION_EXTRA)?.let {
            initialConditions = (it as? ArrayList<BaseCondition>)?:initialConditions
        }
        getIntent()?.getSerializableExtra(BRAND_EXTRA)?.let {
            brandEntities = it as? ArrayList<BrandEntity> ?:brandEntities
        }
        // A "no brand limit" entry with brandId -1 always comes first and starts selected; the
        // passed brands follow in their given order. For example, two brand entities give a list
        // of three items.
        val brandItem = UsedMotorDrawBrandItemVO2.Impl(brandEntity = BrandEntity().apply {
            brandId = -1
            brandName = "不限品牌"
        }, strFrom = "")
        brandItem.select = true
        val list = arrayListOf<UsedMotorDrawBrandItemVO2.Impl>()
        list.add(brandItem)
        for (brand in brandEntities) {
            val item = UsedMotorDrawBrandItemVO2.Impl(brandEntity = brand, strFrom = "")
            list.add(item)
        }
        val brandVo = UsedMotorDrawBrandVO2.Impl(list, null, -1, "")
        presenter?.setBrandList(brandVo)
        val dataSet = ConditionsDataSet(searchModel)
        // Each preset condition goes both into the local data set handed to openDraw and into the
        // presenter's own filterDataSet, if that exists; a null or empty list adds nothing.
        if (initialConditions != null && initialConditions!!.size > 0) for (bean in initialConditions!!) {
            dataSet.addCondition(bean)
            presenter?.filterDataSet?.conditionDataSet?.addCondition(bean)
        }
        presenter?.openDraw(dataSet)
        dataSet.changedListener = SecondHandMotorFilterChangedListener()
        // Fires the listener once so the drawer reflects the preset conditions straight away.
        dataSet.notifyChangedWithListener()
    }

    override fun initListener() {
        // Tapping a brand opens the detail page for that brand with the same brand, model and
        // pattern configs that openBrandChooser builds, and sets requestMode to 1 first.
        presenter?.onBrandItemClick ={ brandItem->
            val brand = CarBrand()
            brand.brandName = brandItem.brandEntity.brandName
            brand.brandId = brandItem.brandEntity.brandId
            brand.brandLogo = brandItem.brandEntity.brandLogo
            requestMode = 1
            val brandChooseConfig = MotorChooseConfig.BrandChooseConfig.newBuilder()
                .withAction(null)
                .withReplaceIndex(0)
                .withFinishOnCancel(false)
                .withEnable(true).withEnableAll(false)
                .withUnlimited(true).withBrandsList(brandEntities)
                .withFrom("二手车列表").withNotEnableSearchEdit(true)
                .withEnableManual(true).build()
            val modelChooseConfig = MotorChooseConfig.ModelChooseConfig.newBuilder()
                .withEnable(true)
                .withEnableFilter(true)
                .withEnableAll(true)
                .withModelSearch(true)
                .withUnLimit(true)
                .withSupportStopSale(true)
                .withModelSearchStr("搜索车型")
                .withSupportStopSale(true)
                .build()
            val patternChooseConfig = MotorChooseConfig.PatternChooseConfig.newBuilder().withEnable(true).build().apply {
                isUM = true
                businessName = "二手车列表"
            }
            val motorChooseConfig = MotorChooseConfig(brandChooseConfig, modelChooseConfig, patternChooseConfig)
            BrandSelectDetailActivity.startActivity(this,
                brand.brandId, brand.brandName, brand.brandLogo, motorChooseConfig)
        }
        // requestMode is set after the launch; the result arrives later through onActivityResult,
        // so it still sees 1.
        presenter?.onMoreBrandClick = {
            openBrandChooser()
            requestMode=1
        }
        // Cancel only records a tracking event and does not finish the activity.
        presenter?.onCancelClick={
            tracker.track("A_ERSC0307001880")
        }
        // Sends the presenter's condition list back under RESULT_BACK; if the presenter or its
        // data set is null, the extra is null but RESULT_OK is still set.
        presenter?.onConfirmClick = {
            val mIntent = Intent()
            val conditions = presenter?.filterDataSet?.conditionDataSet?.getConditions()
            mIntent.putExtra(RESULT_BACK, conditions)
            setResult(Activity.RESULT_OK, mIntent)
            finish()
        }
        // The back icon finishes without setting a result.
        menuBackView?.setOnClickListener { v: View? -> finish() }
    }

    /**
     * Opens the brand chooser for CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1, so its reply is handled by
     * the first branch of onActivityResult.
     */
    private fun openBrandChooser() {
        // All brands are shown from brandEntities, with an unlimited option, search editing
        // disabled and manual entry enabled.
        val brandChooseConfig = MotorChooseConfig.BrandChooseConfig.newBuilder()
            .withAction(null)
            .withReplaceIndex(0)
            .withFinishOnCancel(false)
            .withEnable(true).withEnableAll(false)
            .withUnlimited(true).withBrandsList(brandEntities)
            .withFrom("二手车列表").withNotEnableSearchEdit(true)
            .withEnableManual(true).build()
        // 点击车系后跳转的车系选择页面的配置
        val modelChooseConfig = MotorChooseConfig.ModelChooseConfig.newBuilder()
            .withEnable(true)
            .withEnableFilter(true)
            .withEnableAll(true)
            .withModelSearch(true)
            .withUnLimit(true)
            .withSupportStopSale(true)
            .withModelSearchStr("搜索车型")
            .withSupportStopSale(true)
            .build()

        //车型选择区配置
        val patternChooseConfig = MotorChooseConfig.PatternChooseConfig.newBuilder().withEnable(true).build().apply {
            isUM = true
            businessName = "二手车列表"
        }
        val motorChooseConfig = MotorChooseConfig(
            brandChooseConfig,
            modelChooseConfig,
            patternChooseConfig
        )
        BrandChooseActivity.Starter.start(
            this,
            null,
            BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1,
            motorChooseConfig
        )
    }

    /**
     * Looks up the drawer views; initData needs them non-null to bind the presenter.
     */
    override fun initView() {
        cancelButton = findViewById(R.id.drawer_cancel)
        drawerRoot = findViewById(R.id.view_drawer_root)
        confirmButton = findViewById(R.id.drawer_button)
        drawerRecyclerView = findViewById(R.id.drawer_recycler_view)
        drawerTitleRecyclerView = findViewById(R.id.drawer_recycler_view_title)
        menuBackView = findViewById(R.id.iv_menu_back)
    }

    override fun setContentViewId(): Int = R.layout.activity_second_hand_motor_filter

    /**
     * Every branch needs a non-null data intent; without one, nothing in the filter changes.
     */
    override fun onActivityResult(requestCode: kotlin.Int, resultCode: kotlin.Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            // The multi-pattern list is read from the JSON string extra when it is present and not
            // blank, and stays empty otherwise; each branch below may use it.
            var multiPatternEntities: List<MotorStyleModelEntity> =
                ArrayList()
            val multiPatternJsonStr: String? =
                data.getStringExtra("flag_result_multi_patten_json_str")
            if (multiPatternJsonStr != null && !multiPatternJsonStr.isBlank()) {
                multiPatternEntities = JsonUtils.jsonToList(
                    multiPatternJsonStr,
                    MotorStyleModelEntity::class.java
                )
            }
            when (requestCode) {
                BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1 -> {
                    //品牌车型车系选择页 code
                    val result =
                        BrandChooseActivity.Starter.parseResp(data)
                    // A RESULT_OK reply with no parsed model means the user picked no specific
                    // model.
                    if (resultCode == Activity.RESULT_OK && result == null) {
                        // In mode 1, a placeholder entity with goodId -1 is bound so the presenter
                        // shows the unlimited choice.
                        if (1 == requestMode) {
                            val entity = MotorStyleModelEntity()
                            entity.goodId = -1
                            previousModel = result

                            presenter?.bindSelectCarInfo(
                                entity,
                                multiPatternEntities
                            )
                        } else {
                            // In mode 0, groups 10, 24 and 46 are cleared, each with the true
                            // flag.
                            presenter?.filterDataSet?.conditionDataSet
                                ?.removeConditionByGroupIndex(10, true)
                            presenter?.filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                                24,
                                true
                            )
                            presenter?.filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                                46,
                                true
                            )
                        }
                    } else {
                        // This path also runs for a non-OK result code; a null result then returns
                        // early in either mode.
                        selectedModel = result
                        if (1 == requestMode) {
                            if (result == null) return
                            presenter?.bindSelectCarInfo(
                                result,
                                multiPatternEntities
                            )
                        } else {
                            if (result == null) return
                            // Any existing group 46 entries are removed before the new brand,
                            // model and pattern conditions are added, so earlier entries in that
                            // group do not carry over.
                            val pattenModels = presenter?.filterDataSet
                                ?.conditionDataSet?.findConditionByGroup(46)
                            if (!pattenModels.isNullOrEmpty()) presenter?.filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                                46,
                                false
                            )
                            // The brand condition is added only for a non-empty brandId whose
                            // integer value is positive; toInt throws on a non-numeric string. For
                            // example, "12" adds brand 12, and "0" adds nothing.
                            if (!TextUtils.isEmpty(result.brandId) && result
                                    .brandId.toInt() > 0
                            ) presenter?.filterDataSet?.conditionDataSet?.addCondition(
                                IdCondition.brand(
                                    result.brandId.toInt(),
                                    result
                                        .brandName
                                ), false
                            )
                            // A positive goodId adds a model condition and then one condition for
                            // each returned pattern. With goodId 0 or less, group 24 is cleared
                            // instead and no pattern is added.
                            if (result.goodId > 0) {
                                //车型
                                presenter?.filterDataSet?.conditionDataSet
                                    ?.addCondition(
                                        IdCondition
                                            .carModel(
                                                result.goodId,
                                                result.goodName
                                            ),
                                        false
                                    )
                                //车款
                                if (!multiPatternEntities.isEmpty()) {
                                    for (patternEntity in multiPatternEntities) {
                                        presenter?.filterDataSet
                                            ?.conditionDataSet
                                            ?.addCondition(
                                                IdCondition
                                                    .pattenModel(
                                                        patternEntity.carId,
                                                        patternEntity.goodsCarName
                                                    ), false
                                            )
                                    }
                                }
                            } else {
                                val models = presenter?.filterDataSet
                                    ?.conditionDataSet?.findConditionByGroup(24)
                                if (!models.isNullOrEmpty()) presenter?.filterDataSet
                                    ?.conditionDataSet?.removeConditionByGroupIndex(
                                        24,
                                        false
                                    )
                            }
                            // Each change above passes false, and this single call then notifies
                            // the listener once for the whole batch.
                            presenter?.filterDataSet?.conditionDataSet?.notifyChangedWithListener()
                        }
                    }
                }

                // Binds whatever model the reply parses to, in either mode; a null result is
                // ignored.
                1001 -> {
                    val result =
                        BrandChooseActivity.Starter.parseResp(data)
                    if (result == null) return
                    presenter?.bindSelectCarInfo(
                        result,
                        multiPatternEntities
                    )
                }
                // This reply is kept in patternModel; a null result returns in both modes.
                32554 -> {
                    val result =
                        BrandChooseActivity.Starter.parseResp(data)
                    patternModel = result
                    // Mode 1 hands the model to the presenter, just as the brand-chooser branch
                    // does.
                    if (1 == requestMode) {
                        if (patternModel == null) return
                        presenter?.bindSelectCarInfo(
                            patternModel!!,
                            multiPatternEntities
                        )
                    } else {
                        if (patternModel == null) return
                        // Mode 0 adds a model condition using addCondition's default second
                        // argument when goodId is positive. Otherwise it clears groups 24 and 46
                        // with the default removal arguments. This branch makes no explicit notify
                        // call.
                        if (patternModel!!.goodId > 0) {
                            presenter?.filterDataSet?.conditionDataSet
                                ?.addCondition(
                                    IdCondition
                                        .carModel(
                                            patternModel!!.goodId,
                                            patternModel!!.goodName
                                        )
                                )
                        } else {
                            val models = presenter?.filterDataSet
                                ?.conditionDataSet?.findConditionByGroup(24)
                            if (!models.isNullOrEmpty()) presenter?.filterDataSet
                                ?.conditionDataSet?.removeConditionByGroupIndex(24)
                            val pattenModels = presenter?.filterDataSet
                                ?.conditionDataSet?.findConditionByGroup(46)
                            if (!pattenModels.isNullOrEmpty()) presenter?.filterDataSet
                                ?.conditionDataSet?.removeConditionByGroupIndex(46)
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
