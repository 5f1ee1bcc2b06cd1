/*
 * A screen for editing one sign task's target value and submitting it for a hoop. newInstance
 * starts it for a result and passes the hoop id and the SignTaskEntity as extras. initView creates
 * the presenter, binds the entity to the layout and wires the add button to presenter.addTask.
 * showInputDialog changes taskValue on that same entity, so a later submit sends the edited value.
 * When the presenter reports success, addTaskFinish returns RESULT_OK, closes the screen and posts
 * SetSignTaskEvent.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.template.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.dialog.EnergyDialog
import com.ralrarix.motorfans.databinding.ActivitySignTemplateEidtBinding
import com.ralrarix.motorfans.modules.zone.bean.SignTaskEntity
import com.ralrarix.motorfans.modules.zone.detail.sign.template.event.SetSignTaskEvent

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Desc:  设置签到模板
 */
class TaskEditActivity : DataBindingActivity<ActivitySignTemplateEidtBinding>(), TaskEditContract.View {
    private var presenter: TaskEditPresenter? = null
    var mInputDialog: EnergyDialog? = null


    companion object {

        const val EXTRA_SIGN_TASK_ENTITY = "signTaskEntityExt"
        const val REQ_CODE = 10001
        const val EXTRA_HOOP_ID = "hoopIdExt"

        /**
         * Does nothing when context is null. The calling activity gets the outcome in
         * onActivityResult under REQ_CODE.
         */
        fun newInstance(context: Context?, hoopId: String, signTaskEntity: SignTaskEntity) {
            if (context == null) return
            val intent = Intent(context, TaskEditActivity::class.java)
            intent.putExtra(EXTRA_HOOP_ID, hoopId)
            intent.putExtra(EXTRA_SIGN_TASK_ENTITY, signTaskEntity)
            (context as AppCompatActivity).startActivityForResult(intent, REQ_CODE)
        }
    }


    /**
     * Read once, on first access, without synchronization. If the extra is missing, it shows a
     * toast, finishes the screen and still returns a default entity, so callers never get null.
     */
    private val signTaskEntity: SignTaskEntity by lazy(mode = LazyThreadSafetyMode.NONE) {
        intent?.getSerializableExtra(EXTRA_SIGN_TASK_ENTITY) as SignTaskEntity?
                ?: SignTaskEntity().apply {
                    CenterToast.showToast("该任务不存在")
                    this@TaskEditActivity.finish()
                }
    }

    /**
     * Falls back to an empty string when the extra is absent, and that value goes unchanged to
     * addTask.
     */
    private val hoopId: String by lazy(mode = LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXTRA_HOOP_ID) ?: ""
    }


    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun initListener() {

    }

    override fun initPresenter() {
        presenter = TaskEditPresenter(this)
    }

    override fun initView() {
        // The presenter is created here, before the add button's listener is set, so the tap
        // handler can reach it.
        initPresenter()
        binding?.taskTemplateEditBar?.apply {
            title = ""
            displayLeft(com.zennerel.emotofine.R.drawable.ic_back) {
                onBackPressed()
            }
            imgLeft.setImageResource(com.ralrarix.mtvideo.R.drawable.ic_back_white)
        }
        binding?.apply {
            // Exposes the activity and the entity to the layout's binding expressions.
            activity = this@TaskEditActivity
            signTaskEntity = this@TaskEditActivity.signTaskEntity
            tvAddTask.setOnClickListener {
                // Logs the goal title before submitting. The entity sent includes any value
                // already set through the input dialog.
                buryPointContext.track("A_60357002008",
                        Pair("goal", this@TaskEditActivity.signTaskEntity.titleStr())
                )
                presenter?.addTask(hoopId, this@TaskEditActivity.signTaskEntity)
            }
        }

        // Keeps the header at a 1125:570 ratio of the screen width. For example, a width of 1080
        // gives 1080*570/1125 = 547 after integer division.
        binding?.rlHead?.layoutParams?.height = ScreenUtil.getScreenWidth(context) * 570 / 1125

        buryPointContext.track("P_60357")
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_sign_template_eidt
    }

    override fun showInputDialog() {
        // The dialog is built only once and then reused. The input field is prefilled with
        // taskValue only at creation, so reopening the dialog shows whatever text was last left in
        // it.
        if (mInputDialog == null) {
            mInputDialog = EnergyDialog(context)
            mInputDialog?.apply {
                setContentView(R.layout.comm_sign_task_dialog)
                findViewById<ImageView>(R.id.cloce_img)?.setOnClickListener {
                    mInputDialog?.dismiss()
                }
                findViewById<TextView>(R.id.tv_title)?.apply {
                    text = signTaskEntity.settingTips()
                }
                findViewById<Button>(R.id.true_btn)?.setOnClickListener {
                    val trim = mInputDialog?.findViewById<EditText>(R.id.shuru_edit)?.text
                    // Empty input is ignored without feedback. Text that is not a number, or that
                    // falls outside 100..100000, shows a toast and leaves the dialog open. For
                    // example, "50" shows the toast, while "500" sets taskValue to 500 and closes
                    // the dialog.
                    if (trim != null && trim.isNotEmpty()) {
                        val value = trim.toString().toIntOrNull()
                        if(value != null && value in 100..100000){
                            signTaskEntity.taskValue = value
                            // Reassigning the binding variable refreshes the views that display
                            // the entity.
                            binding?.signTaskEntity = signTaskEntity
                            mInputDialog?.dismiss()
                        }else{
                            CenterToast.showToast("目标金额为100元~100000元间")
                        }
                    }
                }
                findViewById<EditText>(R.id.shuru_edit)?.setText(signTaskEntity.taskValue.toString())
            }
        }

        if (!mInputDialog?.isShowing!!) {
            mInputDialog?.show()
        }

    }
    override fun addTaskFinish() {
        // The result is set before finish so the caller sees RESULT_OK. The event tells other
        // subscribers that the task was set.
        setResult(Activity.RESULT_OK)
        finish()
        EventBus.getDefault().post(SetSignTaskEvent())
    }
}
