/*
 * Hosts a parts keyword search for one part and hands a picked style back to its caller. The part
 * id, part type and calculator type come from intent extras. Searches and page loads go to
 * CalculatePartsSearchPresenter, which answers through the bindSearchResult, clearSearchResult and
 * finishLoadMore callbacks. Tapping a result opens CalculatePartsStyleListActivity for a result,
 * and a returned style becomes this screen's own result before it finishes. Showing the soft
 * keyboard makes the presenter clear the list and reset its page, so each new query starts on an
 * empty list.
 */
package com.zennerel.emotofine.refit.calculate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityCalculatePartsSearchBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.SoftInputUtil
import com.ralrarix.motorfans.util.SoftKeyboardManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.bean.PartsRightBean
import com.zennerel.emotofine.refit.parts.pk.bean.PartsCompareListBean
import osp.leobert.android.tracker.BuryPointContextWrapper

class CalculatePartsSearchActivity : DataBindingActivity<ActivityCalculatePartsSearchBinding>(),CalculatePartsSearchContract.View{

    private var presenter:CalculatePartsSearchPresenter? = null

    private var partType:Int = 0

    //计算器类型
    private var calculatorType:Int = 0

    override fun setContentViewId(): Int = R.layout.activity_calculate_parts_search

    private var adapter:CalculatePartsAdapter? = null

    private var loadMoreSupport:LoadMoreSupport? = null

    private var keyboardManager:SoftKeyboardManager? = null

    /**
     * Empty when the extra is missing; the presenter sends this value as the "partId" query
     * parameter on every search.
     */
    private var partId:String = ""

    companion object {

        const val EXTRA_PART_ID = "part_id"
        const val EXTRA_PART_TYPE = "part_type"
        const val EXTRA_CALCULATOR_TYPE = "calculator_type"

        /**
         * Use this with a result launcher when the picked style is wanted. The result set in
         * onSearchResult reaches a caller only if this activity was started for a result, which
         * start does not do.
         */
        fun obtainIntent(context: Context,partId:String,partType:Int,calculatorType:Int): Intent {
            val intent = Intent(context, CalculatePartsSearchActivity::class.java)
            intent.putExtra(EXTRA_PART_ID,partId)
            intent.putExtra(EXTRA_PART_TYPE,partType)
            intent.putExtra(EXTRA_CALCULATOR_TYPE,calculatorType)
            return intent
        }

        /**
         * calculatorType defaults to 0, the same value initView falls back to when the extra is
         * absent.
         */
        fun start(context: Context,partId: String,partType: Int,calculatorType:Int = 0){
            context.startActivity(obtainIntent(context,partId,partType,calculatorType))
        }

    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity is started, as the Activity Result API requires.
     */
    private val resultLauncher  = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onSearchResult)

    /**
     * Copies partId into the presenter once, so it must run after initView has read the extras;
     * otherwise the presenter keeps an empty id for all its searches.
     */
    override fun initPresenter() {
        presenter = CalculatePartsSearchPresenter(this).apply {
            partId = this@CalculatePartsSearchActivity.partId
        }
    }

    override fun initView() {
        partId = intent.getStringExtra(EXTRA_PART_ID) ?: ""
        partType = intent.getIntExtra(EXTRA_PART_TYPE,0)
        calculatorType = intent.getIntExtra(EXTRA_CALCULATOR_TYPE,0)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // On a row tap, logs the pick, hides the keyboard and opens the style list for that model,
        // with an empty model id if the bean has none. The reply arrives in onSearchResult.
        adapter =  CalculatePartsAdapter { bean->
            MotorLogManager.track(
                "A_GZ0021000160",
                Pair("type", CalculatePartsListActivity.obtainCalculatorTypeStr(calculatorType)),
                Pair("tag", CalculatePartsListActivity.obtainPartTypeStr(partType)),
                Pair("model_id", bean.modelId))
            SoftInputUtil.hideSoftInput(binding?.rvSearch)
            val intent = CalculatePartsStyleListActivity.obtainIntent(this,partId,partType,bean.modelId?:"",calculatorType)
            resultLauncher.launch(intent)
        }
        binding?.rvSearch?.let {
            it.layoutManager = LinearLayoutManager(this)
            // The predicate is true only for the last position: with 5 items the bound is 3, and
            // only index 4 exceeds it. The count is read on each call, so the bound follows the
            // data as it grows.
            it.addItemDecoration(Divider.generalRvDividerM14(this,1){ i->
                i > (adapter?.itemCount?:0) - 2
            })
            adapter?.let { partsAdapter ->
                loadMoreSupport = LoadMoreSupport.attachedTo(it).withAdapter(partsAdapter)
            }
            // Scrolling to the end asks for the next page through onLoadMore.
            loadMoreSupport?.setOnLoadMoreListener {
                onLoadMore()
            }
            // The RecyclerView is given the LoadMoreSupport adapter, which wraps partsAdapter,
            // rather than partsAdapter itself.
            it.adapter = loadMoreSupport?.adapter
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
        // The search field takes focus and the keyboard opens as soon as the screen starts.
        binding?.etSearch?.let {
            it.requestFocus()
            SoftInputUtil.showSoftInput(it)
        }
    }

    override fun initListener() {
        binding?.ivBack?.setOnClickListener(this::onBackClick)
        binding?.tvSearch?.setOnClickListener(this::onSearchClick)
        binding?.etSearch?.setOnEditorActionListener { tv, actionId, _ ->
            onEditorAction(tv,actionId)
        }
        val manager = SoftKeyboardManager()
        keyboardManager = manager
        manager.inject(this)
        manager.setListener(object :SoftKeyboardManager.onKeyboardListener{
            // Every time the keyboard opens, the current results are cleared and the page is
            // reset. Hiding it has no effect.
            override fun show() {
                presenter?.handleSoftKeyboardShowEvent()
            }
            override fun hide() {
            }
        })
    }

    /**
     * Only the IME search action is handled. It returns true only when a search was started, so an
     * empty keyword or any other action is left unconsumed.
     */
    private fun onEditorAction(tv:TextView,actionId:Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            return performSearch()
        }
        return false
    }

    private fun onSearchClick(v:View){
        performSearch()
    }

    private fun onBackClick(v:View){
        finish()
    }

    /**
     * The keyword is trimmed, so input made only of spaces counts as empty. It gets a toast and no
     * request. A valid keyword is sent with refresh set to true, which restarts paging at page 1.
     */
    private fun performSearch():Boolean{
        val keyword = binding?.etSearch?.text?.toString()?.trim()?:""
        if (keyword.isEmpty()) {
            CenterToast.showToast("请输入搜索内容")
            return false
        }

        MotorLogManager.track(
            "P_GZ0021",
            Pair("type", CalculatePartsListActivity.obtainCalculatorTypeStr(calculatorType)),
            Pair("tag", CalculatePartsListActivity.obtainPartTypeStr(partType))
        )

        // 隐藏键盘
        SoftInputUtil.hideSoftInput(binding?.rvSearch)

        // 执行搜索
        presenter?.search(keyword,true)
        return true
    }

    /**
     * Reads the field's current trimmed text and passes refresh as false, so the presenter
     * requests its current page number without resetting it.
     */
    private fun onLoadMore(){
        val keyword = binding?.etSearch?.text?.toString()?.trim()?:""
        presenter?.search(keyword,false)
    }

    /**
     * Acts only on RESULT_OK with a non-null "result_style" bean. It forwards that bean under the
     * same key and closes this screen. Cancels and empty replies leave the search open.
     */
    private fun onSearchResult(result: ActivityResult){
        if (result.resultCode == RESULT_OK) {
            val bean = result.data?.getParcelableExtra<PartsCompareListBean>("result_style")
            bean?.let {
                val intent = Intent().apply {
                    putExtra("result_style", bean)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * Binds the inherited stateView to the state_view_stub container in the decorated root view.
     */
    override fun decorRootView(rootView:View?):View{
        val view = super.decorRootView(rootView)
        stateView = StateView.bind(view.findViewById<ViewGroup>(R.id.state_view_stub))
        return  view
    }

    /**
     * Appends to the rows already shown and never replaces them. Only clearSearchResult empties
     * the list.
     */
    override fun bindSearchResult(list: MutableList<PartsRightBean>) {
        binding?.rvSearch?.visible()
        adapter?.addData(list)
    }

    override fun clearSearchResult() {
        adapter?.clearData()
        // Resets the load-more state along with the data, so a new query can page again after an
        // earlier one reached its end.
        loadMoreSupport?.reset()
        dismissStateView()
    }

    override fun finishLoadMore(hasMore: Boolean) {
        // When hasMore is false, the load is ended with true and setNoMore is also called. When it
        // is true, only the load is ended.
        loadMoreSupport?.endLoadMore(!hasMore)
        if (!hasMore){
            loadMoreSupport?.setNoMore()
        }
    }

    /**
     * The keyboard manager, load-more helper and presenter are released before the superclass
     * call.
     */
    override fun onDestroy() {
        keyboardManager?.destroy()
        keyboardManager = null
        loadMoreSupport?.destroy()
        presenter?.onDestroy()
        super.onDestroy()
    }

}
