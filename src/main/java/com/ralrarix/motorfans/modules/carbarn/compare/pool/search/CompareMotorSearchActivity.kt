/*
 * Runs the search screen for picking a motorcycle to compare. A caller starts it for a result and
 * passes a MotorChooseConfig. The screen hands its search field and result list to a
 * CompareAutoCompletePresenter and registers itself as that presenter's listener, so the user's
 * picks come back through the AutoCompleteListener and CompareSearchActionListener methods.
 * Picking a brand opens BrandSelectDetailActivity with the config. Picking a motor opens
 * ChoosePatternActivity under request code 1001, and an OK result from it is passed back
 * unchanged. Picking a style is converted by CompareMotorStyleSelection and returned at once.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.dto.search.AutoCompleteResultDTO
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandSelectDetailActivity
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity
import com.ralrarix.motorfans.search.auto.AutoCompleteListener
import com.ralrarix.motorfans.search.auto.AutoResultVO2
import com.ralrarix.motorfans.search.auto.MallPasswordImpl
import com.ralrarix.motorfans.search.widget.SrMotorBrandVO2
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.SoftInputUtil

class CompareMotorSearchActivity : CommonActivity(), AutoCompleteListener,
    CompareSearchActionListener {

    companion object {
        /**
         * Key for the config that actionStart stores; motorChooseConfig reads it back with
         * getSerializableExtra, so a missing or non-Serializable value makes that read throw.
         */
        const val extraMotorChooseConfig = "extra_motor_choose_config"

        /**
         * Uses startActivityForResult so that the chosen style or pattern reaches the caller's
         * onActivityResult under the caller's own requestCode.
         */
        @JvmStatic
        fun actionStart(
            activity: Activity,
            requestCode: Int,
            config: MotorChooseConfig
        ) {
            val intent = Intent(activity, CompareMotorSearchActivity::class.java)
            intent.putExtra(extraMotorChooseConfig, config)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override val context: Context get() = this

    private var searchInput: ClearableEditText? = null
    private var recyclerView: RecyclerView? = null
    private var autoCompletePresenter: CompareAutoCompletePresenter? = null
    /**
     * Being lazy, the intent is not read at launch but on the first brand or motor pick, so a
     * missing config fails there with IllegalArgumentException.
     */
    private val motorChooseConfig: MotorChooseConfig by lazy {
        intent.getSerializableExtra(extraMotorChooseConfig) as? MotorChooseConfig
            ?: throw IllegalArgumentException("MotorChooseConfig is required")
    }

    override fun butterKnife2FindViewById() {
        super.butterKnife2FindViewById()
        searchInput = findViewById(R.id.id_et_search)
        recyclerView = findViewById(R.id.recycler_middle)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If either view was not found, no presenter is built, so no search results or selection
        // callbacks can arrive.
        val input = searchInput ?: return
        val recycler = recyclerView ?: return
        autoCompletePresenter = CompareAutoCompletePresenter(input, recycler, this).apply {
            setListener(this@CompareMotorSearchActivity)
        }
    }

    override fun initListener() {
        findViewById<View>(R.id.id_cancel).setOnClickListener(::onCancelClick)
        // The search button clears focus and hides the keyboard before submitting, just as the
        // keyboard's search action does in onEditorAction.
        findViewById<View>(R.id.tv_search).setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                searchInput?.let {
                    it.clearFocus()
                    SoftInputUtil.hideSoftInput(it)
                }
                submitKeyword()
            }
        })
        searchInput?.setOnEditorActionListener(::onEditorAction)
    }

    override fun initPresenter() = Unit

    /**
     * Focuses the field and opens the keyboard so the user can type as soon as the screen appears.
     */
    override fun initView() {
        searchInput?.let { editText ->
            editText.hint = "请输入车型名称"
            editText.requestFocus()
            editText.requestFocusFromTouch()
            SoftInputUtil.showSoftInput(editText)
        }
    }

    override fun setContentViewId(): Int = R.layout.activity_compare_motor_search

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 matches the request code in onMotorSelected; the original data Intent is forwarded
        // only when parseSelected can read a selection from it.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            val result = ChoosePatternActivity.parseSelected(data)
            if (result != null) {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onDestroy() {
        // The presenter is destroyed first, while the view references it was built with are still
        // set, and only then are all references cleared.
        autoCompletePresenter?.onDestroy()
        autoCompletePresenter = null
        searchInput = null
        recyclerView = null
        super.onDestroy()
    }

    /**
     * Forwards to onBrandSelected, so a brand click and a brand selection both open the same
     * detail screen.
     */
    override fun onBrandClick(vo: SrMotorBrandVO2) {
        onBrandSelected(vo)
    }

    override fun onBrandSelected(vo: SrMotorBrandVO2) {
        BrandSelectDetailActivity.startActivity(
            this,
            vo.brandId(),
            vo.brandName(),
            vo.brandLogo(),
            motorChooseConfig
        )
    }

    override fun onShopSelected(data: AutoResultVO2) {
    }

    override fun onMotorClick(goodId: String) {
    }

    override fun onMotorSelected(data: AutoResultVO2) {
        // A null id becomes "" and is treated like an empty one, so the pattern screen is not
        // opened for an item without an id.
        val selectedGoodId = data.getGoodId() ?: ""
        if (selectedGoodId.isEmpty()) {
            return
        }
        // Uses the item name when the good name is empty; for example, "" and "X" give "X".
        val selectedGoodName = data.getGoodNmame().ifEmpty { data.getName() }
        ChoosePatternActivity.newInstanceWithConfigForResult(
            this,
            1001,
            selectedGoodName,
            selectedGoodId,
            motorChooseConfig.patternChooseConfig,
            motorChooseConfig.getSourceTypeString(motorChooseConfig)
        )
    }

    override fun onMallPasswordSelected(data: MallPasswordImpl) {
    }

    override fun onStyleSelected(data: AutoCompleteResultDTO) {
        val result = CompareMotorStyleSelection.toResult(data)
        // Returns the entity under "key_seri_style_model_entity"; the caller must read it with
        // that exact key.
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("key_seri_style_model_entity", result)
        )
        finish()
    }

    override fun onKeywordSelected(searchKey: String, carSaleStatus: Int?) {
    }

    override fun onItemClick(searchKey: String, carSaleStatus: Int?) {
        onKeywordSelected(searchKey, carSaleStatus)
    }

    override fun onRvVisible(isVisible: Boolean) {
    }

    /**
     * Only IME_ACTION_SEARCH is consumed; returning false for other actions leaves them to the
     * default editor handling.
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                searchInput?.let {
                    it.clearFocus()
                    SoftInputUtil.hideSoftInput(it)
                }
                submitKeyword()
                true
            }
            else -> false
        }
    }

    private fun onCancelClick(v: View) {
        onBackPressed()
    }

    fun submitKeyword() {
        // Returns if the field is gone. Text made only of spaces or line breaks, such as "  \n",
        // is rejected, and " abc " is trimmed to "abc".
        val keyword = searchInput?.text ?: return
        if (Check.isEmptyIncludeSpaceAndChangeLine(keyword)) {
            return
        }
        onKeywordSelected(keyword.toString().trim(), null)
    }

}
