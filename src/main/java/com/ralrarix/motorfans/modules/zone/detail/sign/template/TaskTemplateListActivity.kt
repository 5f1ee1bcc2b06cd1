/*
 * Screen listing task templates for one zone, whose id arrives as an intent extra from
 * newInstance. initView finds the views and then calls initPresenter; the presenter's constructor
 * calls back onDataSetMounted, which registers the template row type, binds the data set to an
 * adapter and attaches it to the RecyclerView, and only after that is the list requested. Tapping
 * a template opens TaskEditActivity with the zone id and the template's data.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.template

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.zone.detail.sign.template.edit.TaskEditActivity
import com.ralrarix.motorfans.modules.zone.detail.sign.widget.TaskTemplateItemInteract
import com.ralrarix.motorfans.modules.zone.detail.sign.widget.TaskTemplateVHCreator
import com.ralrarix.motorfans.modules.zone.detail.sign.widget.TaskTemplateVO2
import com.ralrarix.motorfans.view.bar.BarStyle7
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Description: 任务模板列表
 */
class TaskTemplateListActivity : CommonActivity(), TemplateContract.View {

    companion object {

        // 圈子id
        const val HOOP_ID_EXTRA = "hoopIdExt"

        fun onBackClicked(activity: TaskTemplateListActivity, view: View) {
            activity.onBackPressed()
        }

        /**
         * Starts the screen rather than returning an instance, and does nothing when context is
         * null.
         */
        fun newInstance(context: Context?, hoopId: String) {
            context?.let {
                val intent = Intent(it, TaskTemplateListActivity::class.java)
                intent.putExtra(HOOP_ID_EXTRA, hoopId)
                it.startActivity(intent)
            }
        }
    }

    private var recyclerView: RecyclerView? = null
    /**
     * Read from the intent on first use, with no locking, so it must be read from one thread only,
     * as the main-thread click callback does; a missing extra gives an empty string.
     */
    private val hoopIdLazy: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(HOOP_ID_EXTRA) ?: ""
    }

    private var barStyle: BarStyle7? = null
    private var presenter: TaskTemplatePresenter? = null

    private var buryPointContext: BuryPointContextWrapper = BuryPointContextWrapper.createDefault()


    override fun initPresenter() {
        presenter = TaskTemplatePresenter(this)
        presenter?.getTaskList()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setContentViewId(): Int {
        return R.layout.activity_sign_template
    }

    override fun initView() {
        recyclerView = findViewById(R.id.rv_template)
        barStyle = findViewById(R.id.task_template_bar)
        // Must run after recyclerView is found, because onDataSetMounted runs inside the
        // presenter's constructor and sets the adapter; with a null recyclerView the safe calls
        // skip and no list appears.
        initPresenter()
        barStyle?.apply {
            setTitle("攒钱买车")
            displayLeft(com.zennerel.emotofine.R.drawable.ic_back) {
                onBackClicked(this@TaskTemplateListActivity, it)
            }
        }
        buryPointContext.track("P_60356")
    }

    override fun initListener() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //模版编辑退出
        if(resultCode == Activity.RESULT_OK && requestCode == 10001) {
            finish()
        }
    }

    override fun onDataSetMounted(realData: PandoraRealRvDataSet<DataSet.Data>) {
        // Maps TaskTemplateVO2.Impl items to their holder creator; the click handler and the row
        // tracking share this screen's buryPointContext.
        realData.registerDVRelation(TaskTemplateVO2.Impl::class.java, TaskTemplateVHCreator(object : TaskTemplateItemInteract {
                override fun onClickTemplate(taskTemplate: TaskTemplateVO2) {
                    TaskEditActivity.newInstance(context, getHoopId(), taskTemplate.getRealData())
                }
            }, buryPointContext))


        val rvAdapter2 = RvAdapter2(realData)

        // The set is empty at this point; the presenter fills it once the request returns.
        Pandora.bind2RecyclerViewAdapter(realData.realDataSet, rvAdapter2)

        recyclerView?.addItemDecoration(Divider.generalRvDividerM14(context, 1))
        recyclerView?.adapter = rvAdapter2
        recyclerView?.layoutManager = LinearLayoutManager(this)
    }

    private fun getHoopId(): String = hoopIdLazy.value
}
