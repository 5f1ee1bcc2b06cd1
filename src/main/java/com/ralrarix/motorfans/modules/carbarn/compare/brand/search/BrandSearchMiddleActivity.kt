/*
 * Runs a brand and model search page that a caller opens for a result. It reads a
 * MotorChooseConfig and a request code from the intent, then builds an AutoCompleteMiddlePresenter
 * over the search box and the list, and talks to it through a listener. A chosen model comes back
 * through the type-select launcher, the create launcher or onActivityResult, and each path
 * finishes with RESULT_OK and a MotorStyleModelEntity under "key_seri_style_model_entity". The
 * config's business type decides whether search history is shown and cached, and which empty view
 * is used. Typed keywords go through notifySearch, which caches them and opens SearchMainActivity.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.dto.search.AutoCompleteResultDTO
import com.ralrarix.motorfans.common.SearchHistoryManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.dbcache.CacheManager
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorTypeEntity
import com.ralrarix.motorfans.modules.carbarn.brand.create.MotorCreateResultContract
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.MotorTypeSelectActivityResultContracts
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.MotorTypeSelectConfig
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.search.SearchMainActivity
import com.ralrarix.motorfans.search.SearchUtil
import com.ralrarix.motorfans.search.main.ISearchFrom
import com.ralrarix.motorfans.util.SoftInputUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 品牌车型搜索
 */
class BrandSearchMiddleActivity : CommonActivity(), MiddleContact.View {
    /**
     * Same value as MODEL_CONFIG_KEY, so intents built by either newInstance are read back by
     * getIntentInfo.
     */
    private val modelConfigKey = "extraModelConfig"

    var searchET: ClearableEditText? = null
    var vCancelTV: View? = null
    var vSearchTV: View? = null
    private var recyclerView: RecyclerView? = null
    var rvAdapter: RvAdapter2<*>? = null
    private var contentLayout: FrameLayout? = null
    var dataSet: BrandSearchMiddleDataSet? = null
    var presenter: BrandSearchMiddlePresenter? = null
    val searchKey = "search_key"
    private var autoCompletePresenter: AutoCompleteMiddlePresenter? = null
    var loadMoreSupport: LoadMoreSupport? = null
    var page = 1
    private var config: MotorChooseConfig? = null
    /**
     * Holds -1 when the intent carried no REQUEST_CODE extra, and is handed to the presenter
     * through the listener's getRequestCode.
     */
    var requestCode: Int? = null

    @ISearchFrom
    var searchFrom: Int = 0

    /**
     * Assigned in initView, so calling launchMotorTypeSelectActivity before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var usedMotorPublishLauncher: ActivityResultLauncher<MotorTypeSelectConfig?>
    private var historyLayout: View? = null

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_brand_search_middle
    }

    @Suppress("DEPRECATION")
    override fun getIntentInfo() {
        val bundle = intent.extras
        // A missing config leaves config null, and every later check of it then reads as false or
        // is skipped.
        config = bundle?.getSerializable(modelConfigKey) as MotorChooseConfig?

        requestCode = intent?.getIntExtra(REQUEST_CODE, -1)
        super.getIntentInfo()
    }


    override fun initData(bundle: Bundle?) {
        initPresenter()
    }

    @RequiresApi(26)
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // On each ACTION_DOWN outside the search box, the box loses focus and the keyboard is
        // hidden. The event is still passed on to super either way, so taps keep working.
        if (ev != null && ev?.action == MotionEvent.ACTION_DOWN) {
            searchET?.apply {
                //点击的是否是EditText的区域
                if (!isTouchInView(this, ev!!)) {
                    clearFocus()
                    SoftInputUtil.hideSoftInput(searchET)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initListener() {
        vCancelTV?.setOnClickListener { onCancelClicked(it) }
        // The single-click guard drops rapid repeat taps. Any exception from startSearch is logged
        // and swallowed, so a tap on search cannot crash the page.
        vSearchTV?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                try {
                    startSearch()
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }
            }
        })

        searchET?.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(v, actionId, event)
        }

        // Bridges the presenter back to this activity. Item clicks become notifySearchThenFinish,
        // brand names are cached once SearchUtil.removeEmLabel has stripped their markup, clearing
        // the text hides the state view, and displayEmpty shows the empty view. The other
        // callbacks do nothing here.
        autoCompletePresenter?.setListener(object :
            AutoCompleteMiddleListener {
            override fun getContext(): Context {
                return this@BrandSearchMiddleActivity
            }

            override fun getRequestCode(): Int? {
                return this@BrandSearchMiddleActivity.requestCode
            }

            override fun getConfig(): MotorChooseConfig? {
                return this@BrandSearchMiddleActivity.config
            }

            override fun onItemClick(searchKey: String) {
                notifySearchThenFinish(searchKey)
            }

            override fun cacheBrandKey(brandnName: String) {
                // A blank brand name is ignored, so no empty keyword is written to the history
                // cache.
                if (brandnName.isNotBlank()) {
                    cacheSearchKey(SearchUtil.removeEmLabel(brandnName))
                }
            }

            override fun onMotorClick(goodId: String) {
            }

            override fun onAllTextCleared() {
                dismissStateView()
            }

            override fun onEditText() {
            }

            override fun onSearchKeyAutoCompleted(
                searchKey: String,
                dataList: List<AutoCompleteResultDTO>
            ) {
            }

            override fun onSearchKeyNoSuggest(searchKey: String) {
            }

            override fun onRvVisible(visible: Boolean) {
            }

            override fun displayEmpty() {
                showEmptyView()
            }
        })
    }

    override fun initView() {
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why it happens here during setup. A null result from type select is ignored and the page
        // stays open.
        usedMotorPublishLauncher = registerForActivityResult(MotorTypeSelectActivityResultContracts()) {
            returnStyleModelFromTypeSelect(it)
        }

        searchET = findViewById(R.id.id_et_search)
        vCancelTV = findViewById(R.id.id_cancel)
        vSearchTV = findViewById(R.id.tv_search)
        recyclerView = findViewById(R.id.recycler_middle)
        historyLayout = findViewById(R.id.layoutHistory)
        contentLayout = findViewById(R.id.fr_content)
        // Stays null if fr_content is not in the layout, and then the empty-view setup below is
        // skipped.
        stateView = contentLayout?.let { StateView.bind(it) }
        dataSet = BrandSearchMiddleDataSet()


        searchET?.postDelayed({ showKeyboardForSearch() }, 300)
        // History is shown only outside the publish_choose flow, which matches cacheSearchKey not
        // writing history in that flow.
        if (!isPublishChoose()){
            historyLayout?.apply {
                // Registered as a lifecycle observer so the history view follows this activity's
                // lifecycle. Tapping an entry fills the box and focuses it, but does not search.
                SearchHistoryManager(
                    6,
                    this
                ) {
                    try {
                        searchET?.setText(it.name)
                        searchET?.requestFocus();
                        // Puts the caret after the last character; for example, a 4-character name
                        // puts the selection at index 4.
                        searchET?.setSelection(it.name.length)
                        MotorLogManager.track("A_SS00370035")

                    } catch (e: Exception) {
                        L.e(e)
                    }
                }.let {
                    lifecycle.addObserver(it)
                }
            }

        }


        stateView?.apply {
            var from = config?.brandChooseConfig?.from
            // The sell and used-car publish sources get a grey hint and an orange "继续查找" button.
            // That button opens the create flow with the current box text and "2", and its result
            // returns through returnStyleModelFromCreate.
            if ("我要卖车" == from || "二手车发布" == from) {
                setEmptyViewStyle(
                    "没有找到想要出售的品牌或车型？",
                    com.zennerel.emotofine.R.drawable.qsy_no_search
                )
                getEmptyNormalText()?.setTextColor(Color.parseColor("#999999"))
                getEmptyExtendText()?.apply {
                    visible(this)
                    text = "继续查找"
                    setTextColor(Color.parseColor("#FF5924"))
                    textSize = 13f
                    setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_trans_stroke_ff5924_radius_max)
                    setPadding(35.dp, 11.dp, 35.dp, 11.dp)
                    setOnClickListener(object : OnSingleClickListener() {
                        override fun onClicked(v: View?) {
                            // When no autocomplete presenter exists, motorCreateLauncher is
                            // unreachable and the click does nothing.
                            autoCompletePresenter?.motorCreateLauncher?.let {
                                it.launch(
                                    MotorTypeEntity(
                                    searchET?.text.toString(),
                                    "2"
                                ) )
                            }
                        }
                    })
                }
            } else {
                setEmptyViewStyle("没找到你想要的品牌或车型哦～", R.drawable.no_search_message)
            }
        }
    }

    override fun initPresenter() {
        // The main presenter is built only once, but the autocomplete presenter below is rebuilt
        // on every call.
        if (presenter == null) {
            presenter = BrandSearchMiddlePresenter(this)
        }

        // Built only when initView has already found the search box and the list; otherwise it is
        // null and every later autoCompletePresenter?. call is skipped. The boolean is true for
        // the publish_choose and second_car_evaluate business types.
        autoCompletePresenter = if (searchET != null && recyclerView != null) AutoCompleteMiddlePresenter(
            this,
            searchET!!,
            recyclerView!!,
            isPublishChoose() || isSecondCarEvaluate(),
            config?.patternChooseConfig
        ) else null
        // With a safe-call assignment, Kotlin evaluates the right side only when the receiver is
        // non-null, so no launcher is registered when the presenter is null.
        autoCompletePresenter?.motorCreateLauncher =
            registerForActivityResult(MotorCreateResultContract()) {
                returnStyleModelFromCreate(it)
            }
        config?.let {
            autoCompletePresenter?.sourceType = it.getSourceTypeString(it).toString()

        }

    }


    /**
     * A null config or null brandChooseConfig compares unequal, so both checks return false in
     * that case.
     */
    private fun isPublishChoose():Boolean {
        return config?.brandChooseConfig?.businessType == "publish_choose"
    }
    private fun isSecondCarEvaluate():Boolean {
        return config?.brandChooseConfig?.businessType == "second_car_evaluate"
    }
    /**
     * Uses the same extra key as returnStyleModelFromCreate and onActivityResult, so the caller
     * reads the model from one place whichever path produced it.
     */
    private fun returnStyleModelFromTypeSelect(entity: MotorStyleModelEntity?) {
        entity?.apply {
            val intent = Intent()
            intent.putExtra("key_seri_style_model_entity", this)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    // 延迟拉起软键盘，让搜索框获得焦点
    private fun showKeyboardForSearch() {
        searchET?.isFocusable = true
        searchET?.requestFocus()
        searchET?.requestFocusFromTouch()
        SoftInputUtil.showSoftInput(searchET)
    }

    private fun onSearchEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only IME_ACTION_DONE is consumed. Empty text shows a toast and keeps the keyboard up,
        // while non-empty text just hides the keyboard. Returning false lets other actions take
        // their default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (searchET?.text.isNullOrEmpty()) {
                CenterToast.showToast("请输入搜索内容")
            } else {
                searchET?.clearFocus()
                SoftInputUtil.hideSoftInput(searchET)
            }
            return true
        }
        return false
    }

    private fun cacheSearchKey(keyword: String) {
        if (!isPublishChoose()){
            // The cache write runs on Dispatchers.IO so the disk work stays off the main thread.
            // The call returns before the write completes.
            CoroutineScope(Dispatchers.IO).launch {
                CacheManager.getInstance().updateSearchInfo(
                    6,
                    keyword,
                    50
                )
            }
        }

    }

    private fun returnStyleModelFromCreate(entity: MotorStyleModelEntity?) {
        if (entity != null) {
            setResult(Activity.RESULT_OK, Intent().putExtra("key_seri_style_model_entity", entity))
            finish()
        }
    }

    /**
     * Both branches finish the page. When the suggestion list is visible, the keyboard is hidden
     * and the presenter dismissed first.
     */
    private fun onCancelClicked(it: View) {
        MotorLogManager.track("A_SS00370034")
        val autoCompletePresenter = autoCompletePresenter
        if (autoCompletePresenter != null && autoCompletePresenter.isRvVisible()) {
            SoftInputUtil.hideSoftInput(searchET)
            this.autoCompletePresenter?.dismiss()
            finish()
        }else {
            finish()
        }

    }


    /**
     * [Not recommended by os]
     */
    @Deprecated(message = "官方api废弃")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter gets first refusal; only a true return from it counts as handled. Example:
        // requestCode 1001 with resultCode -100 passes -100 and the data straight back to the
        // caller and finishes. RESULT_OK finishes only if the data holds a MotorStyleModelEntity,
        // and anything else under 1001 leaves the page open.
        val origin1 =  autoCompletePresenter?.onActivityResult(requestCode, resultCode, data) == true
        if (!origin1) {
            if(1001 == requestCode){
                if(-100 == resultCode){
                    setResult(-100, data)
                    finish()
                }else if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        val styleModel = data.getSerializableExtra("key_seri_style_model_entity")
                        if(styleModel != null && styleModel is MotorStyleModelEntity){
                            //上一个页面正常拿取数据
                            setResult(Activity.RESULT_OK, data)
                            finish()
                        }
                    }
                }
            }else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Compares window coordinates of the view with the event's x and y. The bounds are strict, so
     * an edge touch counts as outside. Example: a view at (0,100) sized 300×50 contains y=120 but
     * not y=150.
     */
    private fun isTouchInView(v: View, ev: MotionEvent): Boolean {
        val location = intArrayOf(0, 0)
        v.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val bottom = top + v.height
        val right = left + v.width
        return ev.x > left && ev.x < right && ev.y > top && ev.y < bottom
    }

    /**
     * Only hides the keyboard of whatever view holds focus; it performs no query itself.
     */
    fun startSearch() {
        if (currentFocus != null) {
            val imm = searchET?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Builds the same intent as the companion newInstance, but can only be called on an existing
     * instance.
     */
    fun newInstance(
        activity: Activity,
        code: Int,
        requestCode: Int,
        motorChooseConfig: MotorChooseConfig
    ) {
        val intent = Intent(activity, BrandSearchMiddleActivity::class.java)
        intent.putExtra(REQUEST_CODE, requestCode)
        intent.putExtra(modelConfigKey, motorChooseConfig)
        activity.startActivityForResult(intent, code)
    }

    companion object {
        /**
         * Extra name for the request code, read back in getIntentInfo with a default of -1.
         */
        const val REQUEST_CODE = "EXTRA_REQ_CEDE"

        const val MODEL_CONFIG_KEY = "extraModelConfig"

        /**
         * The caller's result arrives under code, while requestCode travels separately in the
         * intent for the presenter.
         */
        fun newInstance(
            activity: Activity,
            code: Int,
            requestCode: Int,
            motorChooseConfig: MotorChooseConfig
        ) {
            val intent = Intent(activity, BrandSearchMiddleActivity::class.java)
            intent.putExtra(REQUEST_CODE, requestCode)
            intent.putExtra(MODEL_CONFIG_KEY, motorChooseConfig)
            activity.startActivityForResult(intent, code)
        }
    }

    /**
     * Delegates entirely to notifySearch.
     */
    override fun notifySearchThenFinish(keyword: String?) {
        notifySearch(keyword)
    }

    /**
     * Null or blank keywords are not cached but are still passed to SearchMainActivity.
     * cacheSearchKey repeats the publish_choose check, so nothing is cached in that flow either
     * way.
     */
    override fun notifySearch(keyword: String?) {
        if (!isPublishChoose()){
            keyword?.let { if (it.isNotBlank()) cacheSearchKey(it) }
        }
        autoCompletePresenter?.dismiss()
        SearchMainActivity.actionStart(context, keyword, searchFrom)
    }

    /**
     * The model chosen there comes back through returnStyleModelFromTypeSelect, which finishes
     * this page with it.
     */
    override fun launchMotorTypeSelectActivity(motorTypeSelectConfig: MotorTypeSelectConfig) {
        usedMotorPublishLauncher.launch(motorTypeSelectConfig)
    }

    override fun onResume() {
        super.onResume()
    }
}
