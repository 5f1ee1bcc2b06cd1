/*
 * Lets the user search for a brand or model and hands the chosen model back to the screen that
 * started it. Callers start it for a result through the companion functions, which pack a
 * MotorChooseConfig and, for model-only search, brand extras into the intent. initView reads those
 * extras to set the hint, pick and attach the search fragment, and style the empty state.
 * SearchPresenter is built over the search box and middle list and reports input through
 * AutoCompleteListener, which forwards keywords to the fragment and shows or clears the empty
 * view. A picked model comes back from the create page or through onActivityResult, and either way
 * ends as RESULT_OK with the model under "key_seri_style_model_entity".
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorTypeEntity
import com.ralrarix.motorfans.modules.carbarn.brand.create.MotorCreateResultContract
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.search.tab.CommonSearchFragment
import com.ralrarix.motorfans.search.tab.SearchHost
import com.ralrarix.motorfans.search.tab.car.SearchTabCarFragment
import com.ralrarix.motorfans.util.SoftInputUtil

class BrandSearchActivity : CommonActivity(), SearchHost {

    private var searchEditText: ClearableEditText? = null
    private var recyclerView: RecyclerView? = null
    private var backButton: ImageView? = null
    private var cancelText: TextView? = null
    /**
     * Chosen once in initView; its concrete type decides which clearList call onAllTextCleared
     * makes.
     */
    private var fragment: CommonSearchFragment? = null
    /**
     * Stays null when either view was not found, and then initListener attaches no listener
     * because of the safe call.
     */
    private var presenter: SearchPresenter? = null

    /** 空态视图（StateView）绑定的容器。 */
    private var contentLayout: FrameLayout? = null

    /** 新建车型页的启动器，返回所选车型后回传结果。 */
    private var createLauncher: ActivityResultLauncher<MotorTypeEntity?>? = null

    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
    }

    override fun requestSearch(searchWord: String?) {
    }

    override fun initListener() {
        // Only takes effect if initPresenter has already run, since a null presenter skips this
        // call.
        presenter?.setListener(object : AutoCompleteListener {
            override fun displayEmpty() {
                showEmptyView()
            }

            override fun onEditText(searchWord: String) {
                applySearchKeyword(searchWord)
            }

            override fun onAllTextCleared() {
                // Only the two known fragment types are cleared; any other type keeps its list,
                // but the state view is dismissed in every case.
                when (fragment) {
                    is SearchTabCarFragment ->
                        (fragment as SearchTabCarFragment).clearList()

                    is SearchModelFragment ->
                        (fragment as SearchModelFragment).clearList()
                }
                dismissStateView()
            }

            override fun getContext(): Context {
                return this@BrandSearchActivity
            }

            override fun onItemClick(searchWord: String) {

            }

            override fun onMotorClick(searchWord: String) {

            }

            override fun onRvVisible(isVisible: Boolean) {
            }

        })
        backButton?.setOnClickListener { v -> onBackClicked(v) }
        cancelText?.setOnClickListener { v -> onCancelClicked(v) }
        // Forwards the editor action and returns its result, so only the Done action is consumed.
        searchEditText?.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(v, actionId, event)
        }
        searchEditText?.requestFocus()
    }

    /**
     * 键盘完成键：内容为空时提示，否则失焦并收起键盘。
     */
    private fun onSearchEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (searchEditText?.text.isNullOrEmpty()) {
                CenterToast.showToast("请输入搜索内容")
            }else{
                searchEditText?.clearFocus()
                SoftInputUtil.hideSoftInput(searchEditText)
            }
            // Done is consumed even when the box is empty, so the keyboard stays open while the
            // prompt is shown; other actions return false and keep their default handling.
            return true
        }
        return false
    }

    /**
     * 选中车型回调，把车型作为结果回传并关闭页面。
     */
    private fun onModelPicked(entity: MotorStyleModelEntity?) {
        // A null entity leaves the page open, with no result set.
        entity?.let {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("key_seri_style_model_entity", it)
            )
            finish()
        }
    }

    /**
     * 按下点落在搜索框之外时，让搜索框失焦并收起键盘。
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            // Runs only on ACTION_DOWN, so a drag or lift outside the box does not hide the
            // keyboard a second time.
            searchEditText?.takeIf { !isTouchInsideView(it, ev) }?.let {
                it.clearFocus()
                SoftInputUtil.hideSoftInput(it)
            }
        }
        // The event is always passed on, so the tapped view still gets its normal touch handling.
        return super.dispatchTouchEvent(ev)
    }

    override fun initPresenter() {
        val editText = searchEditText
        val list = recyclerView
        // Needs the views from initView; if either is still null no presenter is made.
        presenter = if (editText != null && list != null) {
            // The brand config's from value is passed through unchanged, and the same value picks
            // the empty-state style in initView.
            SearchPresenter(editText, list, "1", motorChooseConfig?.brandChooseConfig?.from)
        } else {
            null
        }
    }

    override fun initView() {
        searchEditText = findViewById(R.id.id_et_search)
        recyclerView = findViewById(R.id.recycler_middle)
        backButton = findViewById(R.id.iv_used_search_back)
        cancelText = findViewById(R.id.id_cancel)
        contentLayout = findViewById(R.id.rvcontent)
        stateView = contentLayout?.let { StateView.bind(it) }
        // The custom hint is used only when model choosing is enabled and the text is non-empty; a
        // null config, disabled flag or empty string all fall back to the default hint.
        if (motorChooseConfig?.modelChooseConfig?.enable == true &&
            !TextUtils.isEmpty(motorChooseConfig?.modelChooseConfig?.modelSearchStr)
        ) {
            searchEditText?.hint = motorChooseConfig?.modelChooseConfig?.modelSearchStr
        }else{
            searchEditText?.hint = "搜索车型"
        }

        // 需要拿到跳转过来的请求码,进行结果返回
        val requestCode = intent?.getIntExtra(REQUEST_CODE, -1)

        // 是否只搜车型
        fragment = if (isSearchModel) {
            // Model-only mode is set by newInstanceJustModel; the brand id is pushed after
            // creation through setBranId.
            SearchModelFragment.newInstance(brandName, motorChooseConfig)?.also {
                it.setBranId(brandId)
            }
        } else {
            // Only an explicit false drops the caller's code and passes -1; a null config or null
            // modelChooseConfig makes the comparison false and takes the second branch with the
            // intent value.
            if (motorChooseConfig?.modelChooseConfig?.enable == false) run {
                SearchTabCarFragment.newInstance(
                    "essay_detail", "", FROM_HOST, -1, motorChooseConfig
                )
            } else {
                SearchTabCarFragment.newInstance(
                    "essay_detail", "", FROM_HOST, requestCode ?: -1, motorChooseConfig
                )
            }
        }
        fragment?.also {
            // commitAllowingStateLoss lets the replace go through even after state is saved, at
            // the cost of losing it on restore.
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, it).commitAllowingStateLoss()
        }

        // Registered during view setup, so the launcher exists before any click on the empty-state
        // button can launch it.
        createLauncher = registerForActivityResult(MotorCreateResultContract()) { entity ->
            onModelPicked(entity)
        }

        // 卖车/二手车发布来源：空态换成出售文案，并提供「继续查找」入口去新建车型；
        // 其他来源使用默认空态文案。
        stateView?.apply {
            // Requires both the config and its brand config to be present and from to match
            // exactly one of the two strings; anything else uses the default empty text.
            val isListingFrom = motorChooseConfig != null &&
                motorChooseConfig?.brandChooseConfig != null &&
                (motorChooseConfig?.brandChooseConfig?.from == "我要卖车" ||
                    motorChooseConfig?.brandChooseConfig?.from == "二手车发布")
            if (!isListingFrom) {
                setEmptyViewStyle(
                    "没找到你想要的品牌或车型哦～",
                    R.drawable.no_search_message
                )
                // Exits only the apply block, so the listing-source styling below is skipped and
                // initView goes on.
                return@apply
            }
            setEmptyViewStyle(
                "没有找到想要出售的车型？",
                com.zennerel.emotofine.R.drawable.qsy_no_search
            )
            emptyNormalText?.setTextColor(Color.parseColor("#999999"))
            emptyExtendText?.let { btn ->
                visible(btn)
                btn.text = "继续查找"
                btn.setTextColor(Color.parseColor("#FF5924"))
                btn.setTextSize(13f)
                btn.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_trans_stroke_ff5924_radius_max)
                btn.setPadding(
                    35.dp, 11.dp,
                    35.dp, 11.dp
                )
                btn.setOnClickListener(object: OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        MotorLogManager.track("A_40069002329")
                        // Passes null as input; the picked model comes back through onModelPicked.
                        createLauncher?.launch(null)
                    }
                })
            }
        }
    }

    /** 把关键词交给当前搜索 Fragment 刷新列表。 */
    private fun applySearchKeyword(searchWord: String) {
        // Moves the cursor to the end of the text, using 0 when the text is null.
        searchEditText?.let { it.setSelection(it.text?.length ?: 0) }
        presenter?.dismiss()
        // The second argument is always null here; the fragment does the actual search refresh.
        fragment?.doRefreshSearch(searchWord, null)
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_search_detail_brand
    }

    @Deprecated("官方废弃")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with an OK result and data is handled; anything else is left to
        // the superclass call above.
        if (1001 == requestCode
            && Activity.RESULT_OK == resultCode
            && null != data
        ) {
            val resultSerializable =
                data.getSerializableExtra("key_seri_style_model_entity")
            if (resultSerializable is MotorStyleModelEntity) {
                // The caller gets the same Intent back, with the model under
                // "key_seri_style_model_entity", the same key onModelPicked uses.
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    private fun isTouchInsideView(targetView: View, event: MotionEvent): Boolean {
        val location = intArrayOf(0, 0)
        // Fills location with the view's top-left corner in window coordinates, which is then
        // compared against the event position.
        targetView.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val bottom = top + targetView.height
        val right = left + targetView.width
        // Comparisons are strict, so the edges count as outside. Example: view at (100, 200), 300
        // by 80, touch at (150, 250) is inside; touch at (100, 250) is outside and hides the
        // keyboard.
        return event.x > left && event.x < right && event.y > top && event.y < bottom
    }

    override fun decorRootView(contentView: View?): View {
        return super.decorRootView(contentView)
    }

    private fun onCancelClicked(view: View) {
        // Cancel and the back icon behave the same: both act like the system back key.
        onBackPressed()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * Each lazy value reads its intent extra once, on first use; a missing or wrongly typed config
     * gives null.
     */
    private val motorChooseConfig: MotorChooseConfig? by lazy {
        intent.getSerializableExtra(EXTRA_MODEL_CONFIG) as? MotorChooseConfig
    }
    private val isSearchModel: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_SEARCH_MODEL, false)
    }
    val brandId: String? by lazy {
        intent.getStringExtra(EXTRA_BRAND_ID)
    }
    val brandName: String? by lazy {
        intent.getStringExtra(EXTRA_BRAND_NAME)
    }
    private val brandLogo: String? by lazy {
        intent.getStringExtra(EXTRA_BRAND_LOGO)
    }

    companion object {
        const val FROM_HOST = "BrandSearchActivity"
        /**
         * Intent key carrying the caller's cedeCode, separate from the requestCode given to
         * startActivityForResult.
         */
        const val REQUEST_CODE = "EXTRA_REQ_CEDE"
        const val EXTRA_MODEL_CONFIG = "extraModelConfig"
        const val EXTRA_SEARCH_MODEL = "extraSearchModel" //是否只搜索车型
        const val EXTRA_BRAND_ID = "extraBrandId"
        const val EXTRA_BRAND_NAME = "extraBrandName"
        const val EXTRA_BRAND_LOGO = "extraBrandLogo"
        const val EXTRA_STR_FROM = "extraStrFrom"
        fun newInstance(
            activity: Activity,
            requestCode: Int,
            cedeCode: Int,
            motorChooseConfig: MotorChooseConfig
        ) {
            val intent = Intent(activity, BrandSearchActivity::class.java)
            // cedeCode rides in the intent and reaches the car fragment, while requestCode only
            // tags the result for the caller.
            intent.putExtra(REQUEST_CODE, cedeCode)
            intent.putExtra(EXTRA_MODEL_CONFIG, motorChooseConfig)
            activity.startActivityForResult(intent, requestCode)
        }

        fun newInstanceJustModel(
            activity: Activity,
            requestCode: Int,
            cedeCode: Int,
            motorChooseConfig: MotorChooseConfig,
            brandId: String,
            brandName: String,
            brandLogo: String
        ) {
            val intent = Intent(activity, BrandSearchActivity::class.java)
            // This flag makes initView attach SearchModelFragment for the given brand instead of
            // the car tab fragment.
            intent.putExtra(EXTRA_SEARCH_MODEL, true)
            intent.putExtra(REQUEST_CODE, cedeCode)
            intent.putExtra(EXTRA_MODEL_CONFIG, motorChooseConfig)
            intent.putExtra(EXTRA_BRAND_ID, brandId)
            intent.putExtra(EXTRA_BRAND_NAME, brandName)
            intent.putExtra(EXTRA_BRAND_LOGO, brandLogo)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
