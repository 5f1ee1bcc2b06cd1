/*
 * Hosts a filter screen whose behaviour is chosen by an integer scene extra: 0, 1 and 2 each build
 * a different presenter, and the views found in butterKnife2FindViewById are handed to that
 * presenter to set up its left navigation list, right filter list and top list of chosen
 * conditions. Conditions passed in by the caller are applied once notifyFilterConfigResult builds
 * the right-hand data. Confirming copies the presenter's top condition list into a RESULT_OK
 * intent. Callers open the screen through actionStart and read the list back with parseResult, and
 * both use the same request code.
 */
package com.ralrarix.motorfans.modules.carbarn.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.modules.carbarn.filter.factory.MCarportFilterDataFactory
import com.ralrarix.motorfans.modules.carbarn.filter.presenter.CarportFilterPresenter
import com.ralrarix.motorfans.modules.carbarn.filter.presenter.IMFilterBasePresenter
import com.ralrarix.motorfans.modules.carbarn.filter.presenter.IMFilterContract
import com.ralrarix.motorfans.modules.carbarn.filter.presenter.MRentalFilterPresenter
import com.ralrarix.motorfans.modules.carbarn.filter.presenter.UsedMotorFilterPresenter
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterCarYearVO2
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.ui.widget.rv.sticky.FakeStickyHeaderContainerNonScroll

import osp.leobert.android.pandora.rv.DataSet

class MCarportFilterActivity : CommonActivity(), IMFilterContract.View {

    /**
     * Read from the intent on first access; a missing extra gives 0, so initPresenter picks
     * CarportFilterPresenter.
     */
    val extraScene: Int by lazy {
        intent.getIntExtra(EXTRA_SCENE, 0)
    }

    val extraOrderBy: String? by lazy {
        intent.getStringExtra(EXTRA_ORDER_BY)
    }

    /**
     * Never null: a missing extra becomes an empty list, so later isEmpty and forEach calls need
     * no null check.
     */
    private val extraConditionList: ArrayList<BaseCondition> by lazy {
        intent.getParcelableArrayListExtra(EXTRA_CONDITION_LIST) ?: arrayListOf()
    }

    val extraRecommendBrandList: ArrayList<BrandEntity>? by lazy {
        // The safe cast gives null both when the extra is absent and when it holds some other
        // type.
        intent.getSerializableExtra(EXTRA_BRAND_LIST) as? ArrayList<BrandEntity>
    }

    /**
     * These view fields stay null until butterKnife2FindViewById assigns them, which is why every
     * use below goes through a null-safe call.
     */
    @JvmField
    var navRecyclerView: RecyclerView? = null

    @JvmField
    var rightRecyclerView: RecyclerView? = null

    @JvmField
    var resetButton: TextView? = null

    @JvmField
    var conditionsLayout: View? = null

    @JvmField
    var topConditionRecyclerView: RecyclerView? = null

    @JvmField
    var moreFilterButton: TextView? = null

    @JvmField
    var stickyHeaderContainer: FakeStickyHeaderContainerNonScroll? = null

    @JvmField
    var backButton: ImageView? = null

    @JvmField
    var resetTextView: TextView? = null

    @JvmField
    var contentFrameLayout: FrameLayout? = null

    @JvmField
    var presenter: IMFilterBasePresenter? = null

    override fun setContentViewId() = R.layout.app_activity_car_more_filter

    override fun initView() {
        // The presenter must exist before the init calls below, because each of them goes through
        // it.
        initPresenter()
        contentFrameLayout?.let {
            stateView = StateView.bind(it)
        }
        navRecyclerView?.let {
            presenter?.initLeftNavRV(it)
        }
        // The right list is set up only when the sticky header container was also found, since the
        // presenter needs both.
        rightRecyclerView?.let { rv ->
            stickyHeaderContainer?.let {
                presenter?.initRightFilterRv(rv, it)
            }
        }
        topConditionRecyclerView?.let {
            presenter?.initTopConditionRv(it)
        }
        moreFilterButton?.setOnClickListener { view ->
            onConfirmClick(this, view)
        }

        // In scene 1 the button keeps this fixed label, because displayFilterCarCount only
        // rewrites it in scene 0.
        if (extraScene == 1) {
            moreFilterButton?.text = "确定"
        }
    }

    override fun initPresenter() {
        // Any scene other than 0, 1 or 2 leaves presenter null, and the null-safe calls elsewhere
        // then do nothing.
        when (extraScene) {
            0 -> presenter = CarportFilterPresenter(this, extraRecommendBrandList, true)
            1 -> presenter = UsedMotorFilterPresenter(this, extraRecommendBrandList)
            2 -> presenter = MRentalFilterPresenter(this, extraRecommendBrandList)
        }
    }

    /**
     * Only the scene-0 presenter fetches car-year config here; for the other scenes nothing in
     * this method starts a fetch.
     */
    override fun initData(savedInstanceState: Bundle?) {
        (presenter as? CarportFilterPresenter)?.fetchFilterCarYear()
    }

    override fun displayFilterCarCount(data: String?) {
        // For example, data "12" builds the label from "12" plus the suffix, and the span from 0
        // to 2 colours only the two digits.
        if (extraScene == 0 && data != null) {
            val text = data + "车型符合条件"
            val spannable = SpannableString(text)
            // highlight the car count at the start of the label
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.c4CF0B6)),
                0,
                data.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            moreFilterButton?.text = spannable
        }
    }

    override fun butterKnife2FindViewById() {
        super.butterKnife2FindViewById()
        navRecyclerView = findViewById(R.id.recyclerView_nav)
        rightRecyclerView = findViewById(R.id.recyclerView)
        resetButton = findViewById(R.id.btn_reset)
        conditionsLayout = findViewById(R.id.ll_conditions)
        topConditionRecyclerView = findViewById(R.id.recyclerview_conditions)
        moreFilterButton = findViewById(R.id.car_more_filter_btn)
        stickyHeaderContainer = findViewById(R.id.sticky_header_container)
        backButton = findViewById(R.id.id_back)
        resetTextView = findViewById(R.id.btn_reset)
        contentFrameLayout = findViewById(R.id.vContentFL)
    }

    /**
     * The car-year filter is set on the factory before createRightData, so the rebuilt right data
     * includes it.
     */
    override fun notifyFilterConfigResult(impl: FilterCarYearVO2.Impl) {
        presenter?.getDataFactory()?.let { dataFactory ->
            (dataFactory as? MCarportFilterDataFactory)?.carYearFilter = impl
            val data: Pair<ArrayList<DataSet.Data>, ArrayList<DataSet.Data>> = dataFactory.createRightData()
            presenter?.mExtraOrderBy = extraOrderBy
            // initData runs inside a start/end transaction and the change is notified only after
            // the transaction ends.
            presenter?.getRightDataDataSet()?.let { pandoraDataSet ->
                pandoraDataSet.startTransaction()
                pandoraDataSet.initData(data)
                pandoraDataSet.endTransaction()
                pandoraDataSet.notifyChanged()
            }
        }
        L.e("miloDev", "extraConditionList = $extraConditionList")
        presenter?.let {
            // Caller-supplied conditions are added to the top list and also marked as selected in
            // the right list, so both show the same starting choices.
            it.mTopFilterDataSet.addConditions(extraConditionList)
            presenter?.checkIsSelectNewEnergy()
            it.getRightDataDataSet().setExtraConditionsSelect(extraConditionList)
        }
        // The conditions bar is shown only when conditions were passed in, and isScroll is false,
        // so the top list is scrolled to its start on the next line rather than to its end.
        visibleTopFilterView(!extraConditionList.isEmpty(), false)
        topConditionRecyclerView?.scrollToPosition(0)
    }

    override fun useRightContentRV(): RecyclerView? = rightRecyclerView


    override fun visibleTopFilterView(isVisible: Boolean, isScroll: Boolean) {
        if (isVisible) {
            // When scrolling, the top list jumps to its last item, which is the newest condition;
            // for example, a count of 3 scrolls to position 2.
            if (isScroll && presenter != null && presenter?.mTopFilterDataSet != null) {
                topConditionRecyclerView?.scrollToPosition(presenter?.mTopFilterDataSet!!.count() - 1)
            }
            // The view is made visible only when it is GONE; if it is INVISIBLE, it is left as it
            // is.
            if (conditionsLayout?.visibility == View.GONE) {
                conditionsLayout?.visibility = View.VISIBLE
            }
        } else {
            if (conditionsLayout != null) {
                conditionsLayout?.visibility = View.GONE
            }
        }
    }

    override fun initListener() {
        stickyHeaderContainer?.setOnStickyListener { position ->
            scrollToStickyPosition(this, position)
        }

        backButton?.setOnClickListener {
            onBackClick(this, it)
        }

        resetTextView?.setOnClickListener {
            onResetClick(this, it)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are forwarded only when they are RESULT_OK with non-null data, and both request
        // codes lead to the same presenter handler.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                271 -> {
                    presenter?.onBrandCarSelectResult(data)
                }
                696 -> {
                    presenter?.onBrandCarSelectResult(data)
                }

            }
        }
    }

    override fun onDestroy() {
        // The presenter is torn down before the superclass destroy runs.
        if (presenter != null) {
            presenter?.onDestroy()
        }
        super.onDestroy()
    }

    companion object {
        const val EXTRA_SCENE = "e_s"
        const val EXTRA_ORDER_BY = "e_o_b"
        const val EXTRA_CONDITION_LIST = "e_c_l"
        const val EXTRA_BRAND_LIST = "e_b_l"

        /**
         * actionStart and parseResult both use this code, so a result is read only when it answers
         * this screen's launch.
         */
        const val INTENT_REQUEST_CODE = 10009

        const val EXTRA_RESULT_PAR_CONDITIONS = "extra_par_conditions"

        fun actionStart(
            context: Activity?,
            @IFilterScene scene: Int,
            extraOrderBy: String,
            selectConditionList: ArrayList<BaseCondition>,
            recommendBrandList: ArrayList<BrandEntity>?
        ) {
            // A null context means nothing is started and nothing is reported to the caller.
            if (context != null) {
                L.e("miloDev","123 = $selectConditionList")
                val intent = Intent(context, MCarportFilterActivity::class.java)
                intent.putExtra(EXTRA_SCENE, scene)
                intent.putExtra(EXTRA_ORDER_BY, extraOrderBy)
                intent.putParcelableArrayListExtra(EXTRA_CONDITION_LIST, selectConditionList)
                intent.putExtra(EXTRA_BRAND_LIST, recommendBrandList)
                context.startActivityForResult(intent, INTENT_REQUEST_CODE)
            }
        }

        fun actionStart(
            supportFragment: androidx.fragment.app.Fragment?,
            @IFilterScene scene: Int,
            extraOrderBy: String,
            selectConditionList: ArrayList<BaseCondition>,
            recommendBrandList: ArrayList<BrandEntity>?
        ) {
            // The launch goes through the fragment, so the result arrives in the fragment's
            // onActivityResult rather than in its host activity's.
            if (supportFragment != null) {
                val intent = Intent(supportFragment.context, MCarportFilterActivity::class.java)
                intent.putExtra(EXTRA_SCENE, scene)
                intent.putExtra(EXTRA_ORDER_BY, extraOrderBy)
                intent.putParcelableArrayListExtra(EXTRA_CONDITION_LIST, selectConditionList)
                intent.putExtra(EXTRA_BRAND_LIST, recommendBrandList)
                supportFragment.startActivityForResult(intent, INTENT_REQUEST_CODE)
            }

        }

        /**
         * Never returns null: a result that is not OK, a different request code or a missing extra
         * each yield an empty list.
         */
        fun parseResult(requestCode: Int, resultCode: Int, data: Intent): ArrayList<BaseCondition> =
            if (resultCode == Activity.RESULT_OK && requestCode == INTENT_REQUEST_CODE) {
                data.getParcelableArrayListExtra(EXTRA_RESULT_PAR_CONDITIONS)
                    ?: arrayListOf()
            } else arrayListOf()

        /**
         * The same position index is used for the nav list. The right data set is first told that
         * this header was reached, and the nav list is then brought into view.
         */
        private fun scrollToStickyPosition(filterActivity: MCarportFilterActivity, position: Int) {
            filterActivity.navRecyclerView?.let {
                filterActivity.presenter?.getRightDataDataSet()?.notifyReachHeader(position)
                val rvLayoutManager = it.layoutManager
                if (rvLayoutManager is LinearLayoutManager) {
                    val findFirstCompletelyVisibleItemPosition =
                        rvLayoutManager.findFirstCompletelyVisibleItemPosition()
                    val findLastCompletelyVisibleItemPosition =
                        rvLayoutManager.findLastCompletelyVisibleItemPosition()

                    // For example, with items 2 to 6 fully visible, position 4 is left alone,
                    // while position 9 is scrolled to a 150dp offset from the top.
                    if (position <= findLastCompletelyVisibleItemPosition &&
                        position >= findFirstCompletelyVisibleItemPosition
                    ) {
                        //no-op
                    } else {
                        rvLayoutManager.scrollToPositionWithOffset(
                            position,
                            DisplayUtils.convertDpToPx(filterActivity, 150f)
                        )
                    }
                }
            }
        }

        private fun onBackClick(filterActivity: MCarportFilterActivity, view: View) {
            filterActivity.finish()
        }

        /**
         * Clears both the top condition list and the right-hand selections, then tracks the reset;
         * the conditions bar's visibility is not changed here.
         */
        private fun onResetClick(filterActivity: MCarportFilterActivity, view: View) {
            filterActivity.presenter?.mTopFilterDataSet?.clearData()
            filterActivity.presenter?.getRightDataDataSet()?.clearSelectedData()
            filterActivity.presenter?.getMMCarFilterTrackerImpl()?.trackResetEvent()
        }

        private fun onConfirmClick(filterActivity: MCarportFilterActivity, view: View) {
            filterActivity.presenter?.getMMCarFilterTrackerImpl()?.trackEnterButtonClick()
            // The condition list is copied into a new ArrayList before it is put in the result;
            // with a null presenter it is null, and parseResult then returns an empty list.
            val extraConditionList = filterActivity.presenter?.mTopFilterDataSet?.conditionList?.let { ArrayList(it) }
            extraConditionList?.let {
                filterActivity.presenter?.getMMCarFilterTrackerImpl()?.trackEnterSelectCallBackEvent(it)
            }

            val resultIntent = Intent()
            resultIntent.putParcelableArrayListExtra(EXTRA_RESULT_PAR_CONDITIONS, extraConditionList)
            // The result is set before finish so the caller receives it.
            filterActivity.setResult(Activity.RESULT_OK, resultIntent)
            filterActivity.finish()
        }
    }

    /**
     * Checks only the conditions passed in through the intent, not the current selection, and
     * returns true at the first matching IdCondition.
     */
    fun hasNewEnergyCondition(): Boolean {
        this.extraConditionList.forEach {
            if (it is IdCondition && MoreFilterDataSet2.inNewEnergyConditions(it)) return true
        }
        return false
    }
}
