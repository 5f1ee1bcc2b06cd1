/*
 * Shows a list of creation activities in one of two modes, chosen by the EXTRA_SHOW extra. In
 * browsing mode, opened by newInstance, tapping a row opens that activity's detail web page. In
 * selecting mode, opened by newInstanceForResult, tapping a row returns that bean to the caller
 * and finishes. initView registers a view-holder creator for each row type, creates the presenter
 * and wires the RecyclerView to dataSet; initData then asks the presenter for the list, which
 * comes back through displayList. The mode read from the intent decides the title, the row type
 * built for each bean and whether a divider is drawn.
 */
package com.ralrarix.motorfans.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivitySwitchCreateActivityBinding
import com.ralrarix.motorfans.edit.api.bean.CreateActivityBean
import com.ralrarix.motorfans.edit.mvp.SwitchCreateActivityContract
import com.ralrarix.motorfans.edit.mvp.SwitchCreateActivityPresenter
import com.ralrarix.motorfans.edit.vo.SwitchCreateItemItemInteract
import com.ralrarix.motorfans.edit.vo.SwitchCreateItemVHCreator
import com.ralrarix.motorfans.edit.vo.SwitchCreateItemVO2
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.home.HomePublishCreateActivityItemInteract
import com.ralrarix.motorfans.modules.home.HomePublishCreateActivityVHCreator
import com.ralrarix.motorfans.modules.home.HomePublishCreateActivityVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 创作活动列表，或选择参与的创作活动
 */
class SwitchCreateActivityActivity : DataBindingActivity<ActivitySwitchCreateActivityBinding>(),
    SwitchCreateActivityContract.IView {

    /**
     * Backs the RecyclerView adapter; displayList replaces its whole contents in one transaction
     * and then notifies the adapter.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Null until initPresenter runs, so any earlier call made through the null-safe operator does
     * nothing.
     */
    private var presenter: SwitchCreateActivityPresenter? = null

    /**
     * Defaults to -1 when the extra is absent, as it is with newInstance; displayList treats -1 as
     * no preselected activity.
     */
    private val actId: Int? by lazy { // 已选创建活动ID
        intent?.getIntExtra(EXTRA_ACT_ID, -1)
    }
    /**
     * True only when opened by newInstance; newInstanceForResult leaves this extra out, so the
     * default false selects the choosing mode.
     */
    private val isShowCreate: Boolean? by lazy {// 作为创作唤起 还是 点击 选择活动唤起
        intent?.getBooleanExtra(EXTRA_SHOW, false)
    }
    /**
     * Empty string when the extra is absent, as it is in browsing mode.
     */
    private val videoOrArticle: String by lazy { intent?.getStringExtra(EXTRA_VIDEO_OR_ARTICLE) ?: "" }
    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData(bundle: Bundle?) {
        // The request only goes out if initView, which calls initPresenter, has already run;
        // otherwise presenter is still null and no list is loaded.
        if (isShowCreate != null && videoOrArticle != null) {
            presenter?.requestCreateList(isShowCreate!!, videoOrArticle)
        }
    }

    override fun initListener() {
    }

    override fun initPresenter() {
        presenter = SwitchCreateActivityPresenter(this)
    }

    override fun displayList(data: MutableList<CreateActivityBean>) {
        dataSet.startTransaction()
        dataSet.clearAllData()
        // Each bean becomes exactly one row: a browsing row, or a selectable row that is marked as
        // chosen when its actId equals the preselected one. For example, a preselected id of 12
        // marks only the bean whose actId is 12, and -1 marks none.
        data.forEach {
            if (isShowCreate == true) {
                dataSet.add(HomePublishCreateActivityVO2.Impl(it))
            } else {
                if (actId == it.actId && actId != -1)
                    it.isChoose = true
                dataSet.add(SwitchCreateItemVO2.Impl(it))
            }
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    override fun initView() {
        binding?.vTitleBar?.displayLeft(com.zennerel.emotofine.R.drawable.icon_left_back_nor, this::onBackClick)
        if (isShowCreate == true) {
            binding?.vTitleBar?.setTitle("创作活动")
        } else {
            binding?.vTitleBar?.setTitle("参与创作活动")
        }

        dataSet.registerDVRelation(SwitchCreateItemVO2.Impl::class.java,
            SwitchCreateItemVHCreator(object : SwitchCreateItemItemInteract {
                override fun onItemClick(vo: SwitchCreateItemVO2) {
                    // Inside apply, putExtra targets the new Intent while setResult and finish
                    // belong to the activity, so the tapped bean goes back under RESULT_ACT_BEAN
                    // with RESULT_OK.
                    Intent().apply {
                        putExtra(RESULT_ACT_BEAN, vo.createActivityBean)
                        setResult(Activity.RESULT_OK, this)
                        finish()
                    }
                }
            }))

        dataSet.registerDVRelation(HomePublishCreateActivityVO2.Impl::class.java,
            HomePublishCreateActivityVHCreator(object : HomePublishCreateActivityItemInteract {
                override fun onItemClick(vo: HomePublishCreateActivityVO2) {
                    WebActivityStarter.startCreateActivityDetail(context, vo.getBean().actId.toString())
                }
            }))
        // Must run before initData so that the list request has a presenter to go through.
        initPresenter()
        val lm = LinearLayoutManager(context)
        val adapter = RvAdapter2(dataSet)
        binding?.recyclerView?.run {
            layoutManager = lm
            itemAnimator = null
            this.adapter = adapter
            if (isShowCreate == true) {
                addItemDecoration(Divider.generalRvDividerM14(this@SwitchCreateActivityActivity.context, 1))
            }
        }
    }

    override fun onDestroy() {
        // Lets the presenter stop its work before the activity itself is torn down.
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun setContentViewId(): Int = R.layout.activity_switch_create_activity

    private fun onBackClick(view: View?) {
        finish()
    }

    companion object {

        const val EXTRA_ACT_ID = "actId"
        const val EXTRA_SHOW = "show"
        const val EXTRA_VIDEO_OR_ARTICLE = "video_or_article"
        public const val RESULT_ACT_BEAN = "bean"
        /**
         * Request code passed to startActivityForResult; callers compare it in onActivityResult to
         * pick out this screen's result.
         */
        const val INTENT_CREATE_ACTIVITY_FOR_REQUEST = 20220223


        /**
         * 打开创作活动列表
         */
        fun newInstance(activity: Activity?) {
            if (activity == null) {
                return
            }
            val intent = Intent(activity, SwitchCreateActivityActivity::class.java)
            intent.putExtra(EXTRA_SHOW, true)
            activity.startActivity(intent)
        }


        /**
         * 选择参与的创作活动，结果以 RESULT_ACT_BEAN 返回
         */
        fun newInstanceForResult(activity: Activity?, actId: Int, videoOrArticle: String) {
            if (activity == null) {
                return
            }
            val intent = Intent(activity, SwitchCreateActivityActivity::class.java)
            intent.putExtra(EXTRA_ACT_ID, actId)
            intent.putExtra(EXTRA_VIDEO_OR_ARTICLE, videoOrArticle)
            activity.startActivityForResult(intent, INTENT_CREATE_ACTIVITY_FOR_REQUEST)
        }

        const val NOT_CHOOSE_TITLE = "不参与创作活动"
    }

}
