/*
 * Lets the user pick a part for a calculator screen and returns the chosen PartsCompareListBean to
 * its caller as an OK result under the key "result_style". The part id, part type and calculator
 * type arrive as intent extras. The presenter loads the list page by page and hands each page to
 * the adapter through bindPartsList and finishLoadMore. A choice can come from three places: the
 * style list opened from a row, the search screen, or a custom-data dialog, and all three end in
 * finishWithResult. Each tracking event is tagged with the calculator and part type names.
 */
package com.zennerel.emotofine.refit.calculate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.databinding.ActivityCalculatePartsListBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.bean.PartsRightBean
import com.zennerel.emotofine.refit.parts.pk.bean.PartsCompareListBean

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_GZ0020", autoReport = false)
class CalculatePartsListActivity : DataBindingActivity<ActivityCalculatePartsListBinding>(), CalculatePartsListContract.View {

    /**
     * Part and calculator types are plain int codes that are passed on unchanged to the search,
     * style and dialog screens. The two string helpers turn an unknown code into an empty string.
     */
    companion object {
        const val EXTRA_PART_ID = "part_id"
        const val EXTRA_PART_TYPE = "part_type"
        const val EXTRA_CALCULATOR_TYPE = "calculator_type"
        const val PART_TYPE_TIRE = 0
        const val PART_TYPE_MOTOR = 1
        const val PART_TYPE_BATTERY = 2
        const val TYPE_GEAR_RING = 0
        const val TYPE_EXTREME_SPEED = 1
        const val TYPE_ENDURANCE = 2

        const val LABEL_RATED_SPEED = "额定转速(rpm)"
        const val LABEL_RATED_POWER = "电机功率(W)"

        /**
         * Uses startActivity, so the result set by finishWithResult has no receiver here; a caller
         * that needs the chosen part launches obtainIntent with a result launcher instead.
         */
        fun start(context: Context, partId: String, partType: Int, calculatorType: Int) {
            context.startActivity(obtainIntent(context, partId, partType, calculatorType))
        }

        fun obtainIntent(context: Context, partId: String, partType: Int, calculatorType: Int): Intent {
            val intent = Intent(context, CalculatePartsListActivity::class.java)
            intent.putExtra(EXTRA_PART_ID, partId)
            intent.putExtra(EXTRA_PART_TYPE, partType)
            intent.putExtra(EXTRA_CALCULATOR_TYPE, calculatorType)
            return intent
        }

        /**
         * Gives both the toolbar title suffix and the "tag" tracking value; an unknown code yields
         * an empty string, so the title shows only its prefix.
         */
        fun obtainPartTypeStr(partType: Int): String = when (partType) {
            PART_TYPE_TIRE -> "轮胎"
            PART_TYPE_MOTOR -> "电机"
            PART_TYPE_BATTERY -> "电池"
            else -> ""
        }

        fun obtainCalculatorTypeStr(calculatorType: Int): String = when(calculatorType){
            TYPE_GEAR_RING -> "齿圈计算"
            TYPE_EXTREME_SPEED -> "极速计算"
            TYPE_ENDURANCE -> "续航计算"
            else -> ""
        }
    }

    private var presenter: CalculatePartsListPresenter? = null
    private var partType = 0
    private var calculatorType = 0
    private var adapter: CalculatePartsAdapter? = null
    private var loadMore: LoadMoreSupport? = null
    /**
     * Stays empty until initView reads the extra; it is then passed to the presenter and to every
     * child screen.
     */
    private var partId: String = ""

    /**
     * The search and style screens share one handler, so a choice made in either one also closes
     * this screen.
     */
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> handleCompareResult(result) }
    private val styleLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> handleCompareResult(result) }

    override fun decorRootView(rootView: View?): View {
        val decorated = super.decorRootView(rootView)
        // Binds the state view to the stub inside the decorated root, which gives the presenter's
        // loading, empty and error views somewhere to appear.
        stateView = StateView.bind(decorated.findViewById<ViewGroup>(R.id.state_view_stub))
        return decorated
    }

    /**
     * Forwards only an OK result that carries a bean under "result_style"; a cancel, or a result
     * without the bean, leaves this list open.
     */
    private fun handleCompareResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val resultStyleBean: PartsCompareListBean? = result.data?.getParcelableExtra("result_style")
            resultStyleBean?.let { finishWithResult(it) }
        }
    }

    /**
     * Reads calculatorType, partType and, through initPresenter, partId, so it relies on initView
     * having filled them; before that they are 0, 0 and empty. The first load passes refresh=true,
     * which resets to page 1 and shows the loading view.
     */
    override fun initData(savedInstanceState: Bundle?) {
        MotorLogManager.track("P_GZ0020", Pair("type", obtainCalculatorTypeStr(calculatorType)), Pair("tag", obtainPartTypeStr(partType)))
        initPresenter()
        presenter?.loadPartsList(true)
    }

    override fun initListener() {
        binding?.btnCustomData?.setOnClickListener(this::onCustomDataClick)
    }

    override fun initPresenter() {
        presenter = CalculatePartsListPresenter(this)
        presenter?.setPartId(partId)
    }

    override fun initView() {
        // When an extra is missing, the id becomes empty and both type codes become 0, which means
        // tire and gear-ring.
        partId = intent.getStringExtra(EXTRA_PART_ID)?: ""
        partType = intent.getIntExtra(EXTRA_PART_TYPE, 0)
        calculatorType = intent.getIntExtra(EXTRA_CALCULATOR_TYPE, 0)
        binding?.toolBar?.let { toolBar ->
            toolBar.displayLeft(R.drawable.ic_back, this::onBackClick)
            toolBar.setTitle("选择${getPartTypeTitle()}")
            toolBar.hideDivider()
        }
        binding?.ivSearch?.setOnClickListener(this::onSearchClick)
        initRecyclerView()
    }

    override fun setContentViewId(): Int = R.layout.activity_calculate_parts_list

    private fun getPartTypeTitle(): String = obtainPartTypeStr(partType)

    /**
     * Uses the same "result_style" key that this screen reads from its children, so a choice made
     * several screens deep travels back unchanged.
     */
    private fun finishWithResult(bean: PartsCompareListBean) {
        val resultIntent = Intent()
        resultIntent.putExtra("result_style", bean)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun initRecyclerView() {
        // A row click opens the style list for that model; a null modelId is sent as an empty
        // string.
        adapter = CalculatePartsAdapter { modelBean ->
            MotorLogManager.track("A_GZ0020000159", Pair("type", obtainCalculatorTypeStr(calculatorType)), Pair("tag", obtainPartTypeStr(partType)), Pair("model_id", modelBean.modelId))
            val intent = CalculatePartsStyleListActivity.obtainIntent(this, partId, partType, modelBean.modelId ?: "", calculatorType)
            styleLauncher.launch(intent)
        }
        binding?.rvParts?.let { rvParts ->
            rvParts.layoutManager = LinearLayoutManager(this)
            // The predicate tells the divider which positions count as footer: with 20 rows,
            // positions 19 and up return true.
            rvParts.addItemDecoration(Divider.generalRvDividerM14(this, 1) { isFooterPosition(it) })
            // LoadMoreSupport wraps the adapter, and the RecyclerView is given the wrapped
            // adapter, not the plain one.
            adapter?.let { loadMore = LoadMoreSupport.attachedTo(rvParts).withAdapter(it) }
            loadMore?.setOnLoadMoreListener { onLoadMore() }
            rvParts.adapter = loadMore?.adapter
        }
    }

    private fun isFooterPosition(position: Int): Boolean {
        val count = adapter?.itemCount ?: 0
        // Compares against the plain adapter's count, so any position the load-more wrapper adds
        // after the data also returns true.
        return position > count - 2
    }

    private fun onLoadMore() {
        presenter?.loadPartsList(false)
    }

    /**
     * Each page is appended to the adapter's existing data.
     */
    override fun bindPartsList(list: List<PartsRightBean>) {
        adapter?.addData(list)
    }

    /**
     * When hasMore is false, endLoadMore(true) and setNoMore stop further page requests; when it
     * is true, load-more stays armed for the next scroll.
     */
    override fun finishLoadMore(hasMore: Boolean) {
        loadMore?.endLoadMore(!hasMore)
        if (!hasMore) loadMore?.setNoMore()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSearchClick(view: View) {
        MotorLogManager.track("A_GZ0020000156", Pair("type", obtainCalculatorTypeStr(calculatorType)), Pair("tag", obtainPartTypeStr(partType)))
        val intent = CalculatePartsSearchActivity.obtainIntent(this, partId, partType, calculatorType)
        searchLauncher.launch(intent)
    }

    private fun onCustomDataClick(view: View) {
        MotorLogManager.track("A_GZ0020000157", Pair("type", obtainCalculatorTypeStr(calculatorType)), Pair("tag", obtainPartTypeStr(partType)))
        // Motor and battery each have their own dialog; any other code, including tire and unknown
        // values, opens the tire dialog. Each dialog's bean finishes this screen the same way a
        // list choice does.
        when (partType) {
            PART_TYPE_MOTOR -> {
                CalculateCustomDataBottomDialog.showMotorDialog(this, partId, calculatorType) { bean -> finishWithResult(bean) }
            }
            PART_TYPE_BATTERY -> {
                CalculateCustomDataBottomDialog.showBatteryDialog(this, partId, calculatorType) { bean -> finishWithResult(bean) }
            }
            else -> {
                CalculateCustomDataBottomDialog.showTireDialog(this, partId, calculatorType) { bean ->  finishWithResult(bean) }
            }
        }
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * Adds nothing to the default context created above.
     */
    override fun bindBuryPointContext() {
    }
}
