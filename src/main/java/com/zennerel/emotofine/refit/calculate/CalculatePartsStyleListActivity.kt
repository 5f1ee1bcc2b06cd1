/*
 * Lets the user pick one parts style for a model from a paged list and returns the chosen item to
 * the caller as an activity result. initView reads the launch extras and builds the list, wrapping
 * StyleAdapter in LoadMoreSupport. initData logs the page view, creates the presenter and asks it
 * for the first page. The presenter calls back into bindStyleList and finishLoadMore, and reaching
 * the end of the list asks it for the next page. Tapping a row logs an event, stores the bean
 * under EXTRA_RESULT_STYLE with RESULT_OK and closes the screen.
 */
package com.zennerel.emotofine.refit.calculate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.base.BaseRecyclerViewHolder
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityCalculatePartsStyleListBinding
import com.ralrarix.motorfans.databinding.ItemCalculatePartsStyleBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.PartsDataUtil
import com.zennerel.emotofine.refit.parts.pk.bean.PartsCompareListBean

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_GZ0022", autoReport = false)
class CalculatePartsStyleListActivity : DataBindingActivity<ActivityCalculatePartsStyleListBinding>(), CalculatePartsStyleListContract.View {
    /**
     * These four fields are filled from the launch extras in initView, falling back to an empty
     * string or 0 when an extra is missing.
     */
    private var partId: String = ""
    private var partType: Int = 0
    private var modelId: String = ""
    /**
     * In the code shown here, calculatorType and partType only feed the tracking calls, turned
     * into strings by CalculatePartsListActivity helpers.
     */
    private var calculatorType: Int = 0

    override fun setContentViewId(): Int {
        return R.layout.activity_calculate_parts_style_list
    }

    companion object {
        const val EXTRA_PART_ID = "part_id"
        const val EXTRA_PART_TYPE = "part_type"
        const val EXTRA_MODEL_ID = "modelId_id"
        const val EXTRA_CALCULATOR_TYPE = "calculator_type" //计算器类型 用于上报
        const val EXTRA_RESULT_STYLE = "result_style"
        /**
         * start() uses plain startActivity, which delivers no result. A caller that wants
         * EXTRA_RESULT_STYLE back must launch this intent for a result instead.
         */
        fun obtainIntent(context: Context, partId: String, partType: Int, modelId: String, calculatorType: Int): Intent {
            val intent = Intent(context, CalculatePartsStyleListActivity::class.java)
            intent.putExtra(EXTRA_PART_ID, partId)
            intent.putExtra(EXTRA_PART_TYPE, partType)
            intent.putExtra(EXTRA_MODEL_ID, modelId)
            intent.putExtra(EXTRA_CALCULATOR_TYPE, calculatorType)
            return intent
        }

        fun start(context: Context, partId: String, partType: Int, modelId: String, calculatorType: Int) {
            context.startActivity(obtainIntent(context, partId, partType, modelId, calculatorType))
        }
    }

    private var presenter: CalculatePartsStyleListPresenter? = null
    private var styleAdapter: StyleAdapter? = null

    private var loadMoreSupport: LoadMoreSupport? = null
    override fun initView() {
        partId = intent.getStringExtra(EXTRA_PART_ID) ?: ""
        partType = intent.getIntExtra(EXTRA_PART_TYPE, 0)
        modelId = intent.getStringExtra(EXTRA_MODEL_ID) ?: ""
        calculatorType = intent.getIntExtra(EXTRA_CALCULATOR_TYPE, 0)

        binding?.toolBar?.apply {
            displayLeft(R.drawable.ic_back) {
                finish()
            }

            setTitle("选择款型")
            hideDivider()
        }
        initRecyclerView()
    }

    override fun decorRootView(rootView: View?): View {
        return super.decorRootView(rootView).apply {
            // Binds stateView to the stub inside the root view after the superclass has decorated
            // it.
            stateView = StateView.bind(findViewById<ViewGroup>(R.id.state_view_stub))
        }
    }

    /**
     * 该款型是否接近底部
     */
    private fun isNearBottom(position: Int): Boolean {
        // Counts rows of styleAdapter only, not any footer the load-more wrapper adds. With 10
        // items, only position 9 and beyond give true. With 0 items, every position from -1 upward
        // gives true.
        return position > (styleAdapter?.itemCount ?: 0) - 2
    }

    private fun initRecyclerView() {
        // The selected bean goes back through the result intent. Nothing is stored on this screen
        // before it finishes.
        styleAdapter = StyleAdapter { bean ->
            MotorLogManager.track("A_GZ0022000161",
                    Pair("type", CalculatePartsListActivity.obtainCalculatorTypeStr(calculatorType)),
                    Pair("tag", CalculatePartsListActivity.obtainPartTypeStr(partType)),
                    Pair("model_id", modelId))

            val intent = Intent()
            intent.putExtra(EXTRA_RESULT_STYLE, bean)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding?.rvStyle?.apply {
            layoutManager = LinearLayoutManager(this@CalculatePartsStyleListActivity)
            addItemDecoration(Divider.generalRvDividerM14(this@CalculatePartsStyleListActivity, 1) {
                isNearBottom(it)
            })
            styleAdapter?.let {
                // LoadMoreSupport wraps styleAdapter, and the RecyclerView is given the wrapper
                // below, so load-more callbacks come from scrolling that wrapped list.
                loadMoreSupport = LoadMoreSupport.attachedTo(this)
                        .withAdapter(it)
            }
            // Passes false so the presenter keeps its current page counter instead of resetting to
            // page 1.
            loadMoreSupport?.setOnLoadMoreListener { presenter?.loadStyleList(false) }

            adapter = loadMoreSupport?.adapter
        }
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindStyleList(list: List<PartsCompareListBean>) {
        for (bean in list) {
            // Both fields are strings and are parsed leniently. A null or non-numeric value counts
            // as 0.0, so only a positive width takes the branch below.
            val faltTatio = bean.faltTatio?.toDoubleOrNull()
                    ?: 0.0
            val tireWidth = bean.tireWidth?.toDoubleOrNull()
                    ?: 0.0

            // Beans are changed in place before display. For example, faltTatio null with
            // tireWidth "3.5" becomes faltTatio "100", and the width becomes 3.5 × 25.4 = 88.9
            // passed through decimalPointAccuracy(1).
            if (faltTatio <= 0.0 && tireWidth > 0) {
                bean.faltTatio = "100"

                bean.tireWidth = tireWidth
                        .times(25.4)
                        .decimalPointAccuracy(1)
            }
        }
        // Appends to the rows already shown. Nothing in this class clears them.
        styleAdapter?.addData(list)
    }

    override fun finishLoadMore(hasMore: Boolean) {
        // endLoadMore is told whether loading is over, and setNoMore is added only when the
        // presenter reports no further pages.
        loadMoreSupport?.endLoadMore(!hasMore)
        if (!hasMore) loadMoreSupport?.setNoMore()
    }

    override fun initData(savedInstanceState: Bundle?) {
        MotorLogManager.track("P_GZ0022",
                Pair("type", CalculatePartsListActivity.obtainCalculatorTypeStr(calculatorType)),
                Pair("tag", CalculatePartsListActivity.obtainPartTypeStr(partType)),
                Pair("model_id", modelId))
        // initPresenter must run before loadStyleList, because presenter stays null until then and
        // the safe call would silently skip the first request.
        initPresenter()
        presenter?.loadStyleList(true)
    }

    override fun initListener() {
    }

    override fun initPresenter() {
        presenter = CalculatePartsStyleListPresenter(this)
        // modelId must already hold the intent value, since the presenter copies it once here and
        // puts it in every request.
        presenter!!.setModelId(modelId)
    }

    //--------------------------------------------------------------//
    inner class StyleAdapter(onItemClicked: (PartsCompareListBean) -> Unit) : RecyclerView.Adapter<StyleAdapter.ViewHolder>() {
        private val onItemClick: (PartsCompareListBean) -> Unit = onItemClicked
        /**
         * Backing list that only ever grows through addData. notifyDataSetChanged then redraws
         * every row.
         */
        private val items = ArrayList<PartsCompareListBean>()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = ItemCalculatePartsStyleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val bean = items[position]
            holder.bind(bean)
        }

        override fun getItemCount() = items.size

        fun addData(list: List<PartsCompareListBean>) {
            items.addAll(list)
            notifyDataSetChanged()
        }

        inner class ViewHolder(val binding: ItemCalculatePartsStyleBinding) : BaseRecyclerViewHolder(binding.root) {
            fun bind(bean: PartsCompareListBean) {
                binding.apply {
                    tvTitle.text = bean.name
                    // A missing or unparseable goodPrice counts as 0.0 and shows emptyPrice
                    // instead of price.
                    val goodPrice = bean.goodPrice?.toDoubleOrNull() ?: 0.0
                    if (goodPrice > 0) {
                        gone(emptyPrice)
                        visible(price)
                    } else {
                        visible(emptyPrice)
                        gone(price)
                    }
                    // The price text is set even when the view is hidden, so a recycled holder
                    // never keeps an old price.
                    price.text = PartsDataUtil().priceStr(bean.goodPrice ?: "", "", 12)
                    ImageLoader.adapterLoadImg(ivImage, bean.goodPic)
                }

                // The listener is replaced on every bind and captures this bean, so a recycled
                // holder reports the item it currently shows.
                binding.root.setOnClickListener {
                    onItemClick(bean)
                }
            }
        }
    }
}
