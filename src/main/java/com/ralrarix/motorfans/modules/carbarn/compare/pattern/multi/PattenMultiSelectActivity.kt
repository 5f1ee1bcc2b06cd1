/*
 * Shows a selectable list in a RecyclerView with sticky group headers and returns the user's
 * choice to the launching screen as a JSON string. The activity is a thin view: it reads the JSON
 * config extra from its launch intent and forwards lifecycle events and submit clicks to a lazily
 * created presenter. The presenter in turn calls back through the View contract to bind the
 * adapter, the title, the submit button's look and the empty state. setResultAndFinish puts the
 * result JSON under the key that PattenMultiSelectActivityResultContracts.parseResult reads, then
 * closes the screen.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ActivityPatternMultiSelectBinding
import com.ralrarix.motorfans.login.interceptor.RouterJumpInterceptor
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.PattenMultiSelectActivityResultContracts.Companion.FLAG_PARAMS_MULTI_PATTEN_JSON_STR
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.PattenMultiSelectActivityResultContracts.Companion.FLAG_RESULT_MULTI_PATTEN_JSON_STR
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh.PattenMultiSelectAddAllVO2
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh.PattenMultiSelectItemVO2
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.rvdecoration.StickyDecoration
import osp.leobert.android.tracker.BuryPointContextWrapper

@RouterUri(path = ["/common/pattenMultiSelect"],
        interceptors = [RouterJumpInterceptor::class], exported = true)
class PattenMultiSelectActivity : DataBindingActivity<ActivityPatternMultiSelectBinding>(), PattenMultiSelectContract.View {

    /**
     * Built on the first fPresenter access, not at construction, so the presenter can take this
     * activity as its view; an onDestroy that runs before any other access still creates one just
     * to tear it down.
     */
    private val presenter :Lazy<PattenMultiSelectContract.Presenter> = lazy { PattenMultiSelectPresenter(this) }

    private val fPresenter get() = presenter.value

    override fun decorRootView(rootView: View?): View {
        return super.decorRootView(rootView)
    }

    override fun obtainConfigJsonStr(): String {
        // A missing extra becomes an empty string, so callers always get a non-null config string.
        return intent.getStringExtra(FLAG_PARAMS_MULTI_PATTEN_JSON_STR) ?: ""
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_pattern_multi_select
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Starts the presenter's work once the base class reaches its data-initialisation step.
        fPresenter.onCreate()
    }

    override fun initListener() {

    }

    override fun initPresenter() {

    }

    override fun initView() {
        binding?.apply {
            ivBack.setOnClickListener { onBackClick(this@PattenMultiSelectActivity, it) }
            tvPattenMultiSelectSubmit.setOnClickListener { onSubmitClick(this@PattenMultiSelectActivity, it) }
            // The state view is bound to the list's container frame and pushed down by 74dp
            // converted to pixels, then kept in the activity's stateView field.
            val view = StateView.bind(flRvRoot)
            view.setTopMargin(Utility.dip2px(74f))
            this@PattenMultiSelectActivity.stateView = view
        }
    }

    override fun onDestroy() {
        // The presenter is shut down before the framework's own destroy handling runs.
        fPresenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Called back with the presenter's data set: it wires the data set to a new adapter, sets a
     * vertical linear layout and adds the sticky header decoration.
     */
    override fun bindRVAdapter(dataset: PandoraRealRvDataSet<DataSet.Data>) {
        binding?.apply {
            val mAdapter = RvAdapter2(dataset)
            // Registers the adapter with the data set's inner dataSet through Pandora, which links
            // the data to the adapter.
            Pandora.bind2RecyclerViewAdapter(dataset.dataSet,mAdapter)
            rvPattenContent.layoutManager = LinearLayoutManager(this@PattenMultiSelectActivity)
            rvPattenContent.adapter = mAdapter
            //header装饰器
            val mDecoration: StickyDecoration = StickyDecoration.Builder
                .init { getGroupTitle(dataset, it) }
                //头部高度
                .setGroupHeaderViewHeight(getDp(30))
                //对应吸顶布局的背景色
                .setGroupBackground(Color.parseColor("#F8F9FB"))
                .setIgnoreDelegate{  isAddAllItem(dataset, it) }
                //对应吸顶布局中文字的大小
                .setGroupTextSize(
                    DisplayUtils.sp2px(
                        attachedContext,
                        12F
                    )
                )
                //对应吸顶布局中文字的颜色
                .setGroupTextColor(Color.parseColor("#333333"))
                //分隔线高度
                .setDividerHeight(0)
                //文字两侧间距
                .setTextSideMargin(
                    DisplayUtils.convertDpToPx(
                        attachedContext,
                        15f
                    )
                )
                .build()

            // The decoration builds each header title with getGroupTitle for the row's position
            // and skips rows for which isAddAllItem is true. Headers are 30dp tall, with 12sp text
            // and 15dp side margins.
            rvPattenContent.addItemDecoration(mDecoration)
        }

    }

    /**
     * RESULT_OK plus the JSON under the result key is what the contract's parseResult turns into a
     * PattenMultiSelectResult.
     */
    override fun setResultAndFinish(resultJsonStr: String) {
        val mIntent = Intent()
        mIntent.putExtra(FLAG_RESULT_MULTI_PATTEN_JSON_STR, resultJsonStr)
        setResult(RESULT_OK, mIntent)
        finish()
    }

    /**
     * Only the background drawable switches here; the view's enabled flag and its click listener
     * stay as they are.
     */
    override fun setSubmitEnable(enable: Boolean) {
        binding?.apply {
            tvPattenMultiSelectSubmit.setBackgroundResource(
                if (enable) {
                    com.zennerel.emotofine.R.drawable.bg_ff5924_radius_45
                } else {
                    R.drawable.bg_cccccc_radius_45
                })
        }
    }

    override fun bindTitleStr(brandName: String, typeName: String) {
        binding?.apply {
            // Brand and type names are joined by one space, so "A" and "B" give "A B"; an empty
            // brand leaves a leading space.
            tvTitle.text = "$brandName $typeName"
        }
    }

    override fun showEmptyViewBySelf() {
        // Beside the shared empty view, the submit button is hidden so nothing can be submitted
        // from an empty list.
        showEmptyView()
        binding?.tvPattenMultiSelectSubmit?.visibility = View.GONE
    }


    companion object{
        @JvmStatic
        fun getGroupTitle(multiDataSet: PandoraRealRvDataSet<DataSet.Data>, position: Int): String{
            // Only item rows supply a header title. Other rows, such as the add-all row, and items
            // with a null title all yield an empty string.
            return if(multiDataSet.getItem(position) is PattenMultiSelectItemVO2.Impl){
                val item = multiDataSet.getItem(position) as PattenMultiSelectItemVO2.Impl
                item.title ?:""
            }else{
                ""
            }
        }

        @JvmStatic
        fun isAddAllItem(multiDataSet: PandoraRealRvDataSet<DataSet.Data>, position: Int): Boolean{
            // Used as the decoration's ignore delegate, so the add-all row gets no sticky header.
            return multiDataSet.getItem(position) is PattenMultiSelectAddAllVO2
        }

        @JvmStatic
        fun onBackClick(activity: PattenMultiSelectActivity,view: View){
            // No result is set before finishing, so the caller sees the default canceled code and
            // the contract yields an empty JSON string.
            activity.finish()
        }

        @JvmStatic
        fun onSubmitClick(activity: PattenMultiSelectActivity,view: View){
            // Submit does no work in the activity; the presenter decides what happens next.
            activity.fPresenter.processSelectSubmitAction()
        }
    }

}
