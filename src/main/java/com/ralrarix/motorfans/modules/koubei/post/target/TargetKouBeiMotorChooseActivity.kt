/*
 * Hosts the car picker. It reads an optional preselected id and an only-certify flag from its
 * start intent, builds the list when the presenter mounts its data set, and asks for a fetch on
 * first visibility. A choice leaves through returnResult, which is reached from the next button,
 * from a row tap in only-certify mode, or from a bean returned by the certification flow launched
 * from the create entry. The button and row paths refuse beans still under certification with a
 * toast.
 */
package com.ralrarix.motorfans.modules.koubei.post.target

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.mvp.PresenterDelegate
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.driver.MotorCertifyBean
import com.ralrarix.motorfans.databinding.KoubeiActivityMotorChooseBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyCreateItemInteract
import com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyCreateVHCreator
import com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyCreateVO2
import com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyItemItemInteract
import com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyItemVHCreator
import com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyItemVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.uibinding.ViewProvider
import osp.leobert.android.uibinding.binding.FindDataBinding

class TargetKouBeiMotorChooseActivity : CommonActivity(), Contract.View {

    companion object {
        /**
         * Sets RESULT_CANCELED before going back, so the caller's contract parses null.
         */
        fun cancelAndGoBack(activity: TargetKouBeiMotorChooseActivity, view: android.view.View) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.onBackPressed()
        }

        /**
         * A null bean leaves the picker open. A bean is returned straight away, without the
         * under-certification check that the button and row paths apply.
         */
        fun onCertifyResult(
            activity: TargetKouBeiMotorChooseActivity,
            bean: MotorCertifyBean?
        ) {
            bean?.let {
                activity.returnResult(it)
            }
        }
    }


    /**
     * Data binding found on the wtf_root view inside rootView, with the activity lifecycle passed
     * to the delegate.
     */
    val binding: KoubeiActivityMotorChooseBinding by FindDataBinding(
        KoubeiActivityMotorChooseBinding::class.java,
        object : ViewProvider {
            override fun provide(): android.view.View {
                return rootView.findViewById(R.id.wtf_root)
            }
        },
        lifecycle,
        null
    )
    /**
     * Registered in initView and null before that; the create entry's click uses a safe call.
     */
    var resultLauncher: ActivityResultLauncher<Int?>? = null

    val presenter: Contract.Presenter by PresenterDelegate(
        lifecycle,
        ::Presenter
    )

    /**
     * Negative ids, including the -1 default for a missing extra, become null, while 0 stays a
     * valid id; for example, no extra gives -1 and then null.
     */
    override val originalSelectedId: Int? by lazy {
        intent?.getIntExtra(
            Contract.MotorCertifyTargetResultContract.REQ_KEY_INT_SELECTED_ID,
            -1
        )?.let {
            return@let if (it >= 0) it
            else null
        }
    }

    /**
     * Set only by the only-certify contract; true hides the next button and makes a row tap return
     * at once.
     */
    override val onlyCertifyCarList: Boolean by lazy {
        intent?.getBooleanExtra(
            Contract.MotorOnlyCertifyTargetResultContract.REQ_KEY_CERTIFY,
            false
        ) ?: false
    }

    override fun decorRootView(settleView: android.view.View?): android.view.View {
        return super.decorRootView(settleView).also {
            stateView = StateView.bind(it.findViewById<ViewGroup>(R.id.state_view_stub))
        }
    }

    /**
     * Used by row taps in only-certify mode; a bean still under certification gets a toast and the
     * picker stays open.
     */
    fun selectMotor(bean: MotorCertifyBean) {
        if (bean.onCertifyChecking()) {
            CenterToast.showToast("认证中车辆不支持油耗记录！")
            return
        }
        returnResult(bean)
    }

    override fun initListener() {
        binding.btnNext.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: android.view.View?) {
                val bean = presenter.getSelectedMotor().value
                if (bean == null) {
                    // A count of 1 means only the create entry is present, and 0 means the list is
                    // empty; either way there is no car to pick.
                    if (presenter.getDataSet().count <= 1) {
                        CenterToast.showToast("请先添加认证车辆")
                    } else {
                        CenterToast.showToast("请选择车辆")
                    }
                    return
                }

                if (bean.onCertifyChecking()) {
                    CenterToast.showToast("认证中车辆不支持口碑发布！")
                    return
                }
                returnResult(bean)
            }
        })
    }

    override fun initView() {
        // Its result goes to onCertifyResult.
        resultLauncher = registerForActivityResult(
            Contract.MotorCertifyCreateResultContract()
        ) {
            onCertifyResult(
                this,
                it
            )
        }

        binding.toolBar.let {
            it.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) { view ->
                cancelAndGoBack(this, view)
            }
            it.setTitle("选择车辆")
        }

        binding.btnNext.setVisibility(if (onlyCertifyCarList) android.view.View.GONE else android.view.View.VISIBLE)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initPresenter() {
    }

    /**
     * Writes the bean under the shared result key, which all three contracts parse, then finishes.
     */
    fun returnResult(bean: MotorCertifyBean) {
        setResult(
            Activity.RESULT_OK, Intent().putExtra(
                Contract.MotorCertifyTargetResultContract.RESULT_KEY_SERI_MOTOR_CERTIFY,
                bean
            )
        )
        finish()
    }

    override fun setContentViewId(): Int {
        return R.layout.koubei_activity_motor_choose
    }

    override fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        binding.dataSet = dataSet
        // Applies the data set binding at once, before the decoration and relations below are
        // added.
        binding.executePendingBindings()
        binding.recyclerview.addItemDecoration(
            Divider.space(15.getDp())
                .setPadding(binding.recyclerview, 0.getDp(), 50.getDp(), 0, 0)
        )
        // The presenter builds rows of these two classes, so each needs a relation to its holder
        // creator here.
        dataSet.registerDVRelation(
            MotorCertifyItemVO2.Impl::class.java,
            MotorCertifyItemVHCreator(
                object : MotorCertifyItemItemInteract {
                    override fun onItemSelected(vo: MotorCertifyItemVO2) {
                        // Updates the shared selection; in only-certify mode the tap then returns
                        // the motor immediately.
                        vo.onSelected(presenter.getSelectedMotor())

                        if (onlyCertifyCarList) {
                            selectMotor(vo.bean)
                        }
                    }
                },
                BuryPointContextWrapper.createDefault()
            )
        )

        dataSet.registerDVRelation(
            MotorCertifyCreateVO2.Impl::class.java,
            MotorCertifyCreateVHCreator(
                object : MotorCertifyCreateItemInteract() {
                    override fun onCreateClicked() {
                        // Passes the number of motor rows, excluding this create entry, which
                        // picks the authentication intent variant.
                        resultLauncher?.launch(presenter.getDataSet().count - 1)
                    }
                },
            )
        )
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The only fetch the activity starts itself; later loads come from the error view's retry.
        presenter.fetchAllTargetMotors()
    }
}
