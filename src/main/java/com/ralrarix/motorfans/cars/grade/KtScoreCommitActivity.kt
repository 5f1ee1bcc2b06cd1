/*
 * Hosts the score submission screen and hands its logic to a presenter chosen by the EXTRA_TYPE
 * intent extra. The Starter companion builds the launch intents, and most of its entry points send
 * the user to login first when they are not signed in. initView binds the views, builds the
 * presenter and gives it the RecyclerView. It then asks the presenter for task details, which
 * decide whether the tip text shows, and for score details. Back presses and activity results go
 * to the presenter first, and the presenter ends the screen through confirmFinish.
 */
package com.ralrarix.motorfans.cars.grade

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.grade.motor.MotorScoreCommitPresenter
import com.ralrarix.motorfans.cars.grade.store.StoreScoreCommitPresenter
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.carbarn.sale.coupons.InvoicePublishInfoHolder

class KtScoreCommitActivity : CommonActivity(), IScoreCommitContract.IView {

    /**
     * Intent keys are short strings shared with initPresenter, which reads them back.
     */
    companion object Starter {

        const val EXTRA_TYPE = "t"
        const val EXTRA_ID = "i"

        const val EXTRA_DETAIL_ID = "detail_id"

        const val EXTRA_CAR_STYLE_ID = "c_i"

        /**
         * Only TYPE_MOTOR selects MotorScoreCommitPresenter; every other value, gasoline included,
         * goes to StoreScoreCommitPresenter along with the type.
         */
        const val TYPE_MOTOR = 0
        const val TYPE_STORE = 1
        const val TYPE_GASOLINE = 2

        const val RESULT_CAR_ID = "result_car_id"

        const val RESULT_SCORE_CAR_STYLE_ID = "result_car_style_id"

        const val RESULT_STATE = "result_state"

        /**
         * Request code used by startForResult; the caller matches on it to read the RESULT_*
         * extras.
         */
        const val REQUEST_MOTOR_SCORE = 109

        /**
         * If the user is not logged in, no score screen is opened; only the login screen is
         * started.
         */
        private fun startForType(context: Context, @NonNull id: String, type: Int = TYPE_MOTOR) {
            if (Utility.checkHasLogin()) {
                (Intent(context, KtScoreCommitActivity::class.java)
                        .putExtra(EXTRA_TYPE, type)
                        .putExtra(EXTRA_ID, id))
                        .run {
                            context.startActivity(this)
                        }
            } else {
                Utility.startLogin(context)
            }
        }

        /**
         * Unlike the other starters, this one has no login check, and it is the only one that
         * passes a score detail id.
         */
        fun startForMotorDetail(activity: Context, @NonNull motorStyleId: String, scoreDetailId: String) {
            activity.startActivity(Intent(activity, KtScoreCommitActivity::class.java)
                    .putExtra(EXTRA_TYPE, TYPE_MOTOR)
                    .putExtra(EXTRA_ID, motorStyleId)
                    .putExtra(EXTRA_DETAIL_ID, scoreDetailId))
        }

        /**
         * Adds the style id under EXTRA_CAR_STYLE_ID, which confirmFinish later returns as
         * RESULT_SCORE_CAR_STYLE_ID.
         */
        fun startForResult(activity: Activity, @NonNull motorId: String, @NonNull motorStyleId: String, type: Int = TYPE_MOTOR) {
            if (Utility.checkHasLogin())
                activity.startActivityForResult(Intent(activity, KtScoreCommitActivity::class.java)
                        .putExtra(EXTRA_TYPE, type)
                        .putExtra(EXTRA_ID, motorId)
                        .putExtra(EXTRA_CAR_STYLE_ID, motorStyleId),
                        REQUEST_MOTOR_SCORE)
            else Utility.startLogin(activity)
        }

        fun startForMotor(activity: Context, @NonNull motorStyleId: String) {
            startForType(activity, motorStyleId, TYPE_MOTOR)
        }

        fun startForStore(activity: Context, @NonNull motorStyleId: String) {
            startForType(activity, motorStyleId, TYPE_STORE)
        }

        fun startForGasoline(activity: Activity, gasolineId: String) {
            startForType(activity, gasolineId, TYPE_GASOLINE)
        }

    }

    private lateinit var mPresenter: IScoreCommitContract.IPresenter
    lateinit var id: String
    lateinit var scoreId: String
    private var carStyleId: String? = null

    private var toolbarTitle: TextView? = null
    private var publishButton: TextView? = null
    private var ruleButton: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var titleLine: View? = null
    private var cancelButton: TextView? = null
    private var tipInfoView: TextView? = null

    override fun setContentViewId(): Int = R.layout.activity_commit_score_motor

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * With force, this returns RESULT_OK with the ids and RESULT_STATE true, then finishes.
     * Without force, it falls through to the platform back handling, because onBackPressed below
     * is routed to the presenter.
     */
    override fun confirmFinish(force: Boolean) {
        if (force) {
            val data = Intent()
            data.putExtra(RESULT_CAR_ID, id)
            data.putExtra(RESULT_SCORE_CAR_STYLE_ID, carStyleId)
            data.putExtra(RESULT_STATE, true)
            activity.setResult(RESULT_OK, data)
            finish()
        } else super.onBackPressed()
    }

    override fun getAttachActivity(): Activity = this@KtScoreCommitActivity

    override fun initListener() {
        cancelButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                onBackPressed()
            }
        })
        publishButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                mPresenter.publish()
            }
        })
    }

    override fun initPresenter() {
        // Missing extras become empty strings, so the lateinit fields are always set once the
        // presenter exists; scoreId is empty unless the screen was started by startForMotorDetail.
        id = intent.getStringExtra(EXTRA_ID) ?: ""
        scoreId = intent.getStringExtra(EXTRA_DETAIL_ID) ?: ""
        carStyleId = intent.getStringExtra(EXTRA_CAR_STYLE_ID)
        val type = intent.getIntExtra(EXTRA_TYPE, TYPE_MOTOR)
        mPresenter = when(type){
            TYPE_MOTOR -> MotorScoreCommitPresenter(this, id)
            else -> StoreScoreCommitPresenter(this, id, type)
        }
    }

    override fun initView() {
        toolbarTitle = findViewById(R.id.tv_toolbar_title)
        publishButton = findViewById(R.id.tv_publish)
        ruleButton = findViewById(R.id.ruleBtn)
        recyclerView = findViewById(R.id.recycler)
        titleLine = findViewById(R.id.title_line)
        cancelButton = findViewById(R.id.tv_cancel)
        tipInfoView = findViewById(R.id.tipInfo)

        toolbarTitle?.setText("我要评分")
        toolbarTitle?.visible()
        publishButton?.text = "提交"
        // Runs before initRecyclerView and the detail requests, since mPresenter is lateinit and
        // those calls need it.
        initPresenter()
        recyclerView?.let { mPresenter.initRecyclerView(it) }
        titleLine?.visibility = View.GONE
        publishButton?.setBackground(ContextCompat.getDrawable(this, com.zennerel.emotofine.R.drawable.shape_1c2430_radius_4))

        // A task energy of "5" gives 5, so the tip text shows. A null entity, a null energy, or
        // text such as "abc" gives 0, so the tip is hidden while still keeping its space in the
        // layout.
        mPresenter.getTaskDetail { entity ->
            if ((entity?.energy?.toIntOrNull() ?: 0) > 0) {
                tipInfoView?.text = entity?.getTaskRideRouteEnergyStr()
                tipInfoView?.visible()
            } else {
                tipInfoView?.invisible()
            }
        }

        mPresenter.getScoreDetail(scoreId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The super handler runs only when the presenter reports it did not consume the result.
        if (!mPresenter.onActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back is decided by the presenter, which calls confirmFinish to actually leave or return a
     * result.
     */
    override fun onBackPressed() {
        mPresenter.onBackPressed()
    }

    override fun onDestroy() {
        // The presenter is torn down and the shared invoice holder is cleared before the
        // activity's own destroy runs.
        mPresenter.onDestroy()
        InvoicePublishInfoHolder.clear()
        super.onDestroy()
    }

}
