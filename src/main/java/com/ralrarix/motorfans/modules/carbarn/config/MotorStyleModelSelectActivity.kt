/*
 * Shows a list of config entries, lets the user pick one, then opens ModifyMotorConfigActivity for
 * it and closes. Entries arrive in one of two ways: as a parcelable list in the intent, shown at
 * once, or as an id string that MotorStyleModelSelectPresenter resolves over the network before
 * calling back setMotorConfigList. Each entry is wrapped in
 * WrapMotorConfigEntity2MotorPatternVO2Impl and put into a Pandora data set that RvAdapter2 binds
 * to the RecyclerView. A tapped row reaches handlerJump through the FieldVisitor. loadConfigs runs
 * at the end of initView and reads configs and ids from getIntentInfo, so those fields must be
 * filled before initView runs.
 */
package com.ralrarix.motorfans.modules.carbarn.config

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.burylog.carbarn.BP_SelectModelPage
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternVH2
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternVO2
import com.ralrarix.motorfans.modules.carbarn.config.bean.WrapMotorConfigEntity2MotorPatternVO2Impl
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.view.bar.BarStyle4
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

@BP_SelectModelPage
open class MotorStyleModelSelectActivity : CommonActivity(), MotorStyleModelSelectContract.View {

    /**
     * Assigned in initView before loadConfigs can create the presenter, so the network callback
     * into setMotorConfigList always finds it set.
     */
    lateinit var dataSet: PandoraRealRvDataSet<WrapMotorConfigEntity2MotorPatternVO2Impl>

    companion object Launcher {
        const val EXT_ARR_LIST_CONFIGS = "ext_arr_list_configs"
        const val EXT_USEDMOTOR_IDS = "ext_usedmotor_ids"

        // Passes ready-made entries, so loadConfigs shows them directly and makes no request.
        fun startActivity(context: Context, configs: ArrayList<MotorConfigEntity>) {
            val intent = Intent(context, MotorStyleModelSelectActivity::class.java)
            intent.putParcelableArrayListExtra(EXT_ARR_LIST_CONFIGS, configs)
            context.startActivity(intent)
        }

        // The ids string is sent to the presenter; launching this way also makes handlerJump pass
        // true as its third argument.
        fun startActivity(context: Context, ids: String) {
            val intent = Intent(context, MotorStyleModelSelectActivity::class.java)
            intent.putExtra(EXT_USEDMOTOR_IDS, ids)
            context.startActivity(intent)
        }
    }

    override fun getIntentInfo() {
        // Each launcher sets only one of the two extras, so one of these fields is normally null.
        configs = intent.getParcelableArrayListExtra(EXT_ARR_LIST_CONFIGS)
        ids = intent.getStringExtra(EXT_USEDMOTOR_IDS)
    }

    override fun initPresenter() {

    }

    var configs: ArrayList<MotorConfigEntity>? = null
    var ids: String? = null
    private var presenter: MotorStyleModelSelectPresenter? = null
    lateinit var visitor: WrapMotorConfigEntity2MotorPatternVO2Impl.FieldVisitor
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setContentViewId(): Int = R.layout.app_activity_motor_style_model_select

    var motor_style_model_select_bar: BarStyle4? = null
    private var recyclerView: RecyclerView? = null
    override fun initView() {
        motor_style_model_select_bar = findViewById(R.id.motor_style_model_select_bar)
        recyclerView = findViewById(R.id.motor_style_model_select_rv)
        MotorLogManager.track(
            "P_40237"
        )

        motor_style_model_select_bar?.displayLeft(com.zennerel.emotofine.R.drawable.login_close) { finish() }
        motor_style_model_select_bar?.hideRight()
        motor_style_model_select_bar?.setTitle("选择纠错款型")
        motor_style_model_select_bar?.hideDivider()

        // Rows call back with vo.accept(visitor), which lands in visitMotorConfigEntity;
        // subclasses change what a tap does by overriding handlerJump, not the visitor.
        visitor = object : WrapMotorConfigEntity2MotorPatternVO2Impl.FieldVisitor() {
            override fun visitMotorConfigEntity(configEntity: MotorConfigEntity?) {
                handlerJump(configEntity)
            }
        }
        dataSet = PandoraRealRvDataSet(Pandora.real())
        // Maps the wrapper type to the MotorPatternVH2.Creator2 view holder, whose click callback
        // forwards the row's VO to the visitor.
        dataSet.registerDVRelation(
            WrapMotorConfigEntity2MotorPatternVO2Impl::class.java, MotorPatternVH2.Creator2 { vo: MotorPatternVO2? ->
                vo?.accept(visitor)
            }
        )
        recyclerView?.layoutManager = LinearLayoutManager(context)
        val adapter = RvAdapter2(dataSet)
        recyclerView?.adapter = adapter
        loadConfigs()
    }


    /**
     * A null entity does nothing and leaves the screen open; otherwise the screen opens the modify
     * page, logs the carId and finishes.
     */
    open fun handlerJump(configEntity: MotorConfigEntity?) {
        configEntity?.let {
            ModifyMotorConfigActivity.start(
                context,
                it,
                !TextUtils.isEmpty(ids)
            )
            MotorLogManager.track(
                "A_40237001194",
                Pair.create(
                    "id",
                    "" + it.carId
                )
            )
            finish()
        }
    }

    // Shows the passed configs if any, otherwise loads them by ids.
    private fun loadConfigs() {
        // Both null and empty lists fall through to the run block. Example: configs is empty and
        // ids is "" gives a toast and finish; configs is empty and ids is "12" gives a network
        // load.
        configs.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            val patternVOs = ArrayList<WrapMotorConfigEntity2MotorPatternVO2Impl>()
            it.forEach { config ->
                patternVOs.add(
                    WrapMotorConfigEntity2MotorPatternVO2Impl(config)
                )
            }
            dataSet.setData(patternVOs)
            return
        } ?: kotlin.run {
            if (!TextUtils.isEmpty(ids)) {
                // The presenter is created only on this path; the list path never needs it.
                presenter = MotorStyleModelSelectPresenter(this)
                ids?.let { presenter?.getModelConfig(it) }

            } else {
                CenterToast.showToast("参数异常")
                finish()
            }
        }
    }

    override fun initListener() {

    }


    /**
     * Receives the presenter's result; null elements are skipped, so the row count can be smaller
     * than the list size.
     */
    override fun setMotorConfigList(list: MutableList<MotorConfigEntity>?) {
        val patternVOs = ArrayList<WrapMotorConfigEntity2MotorPatternVO2Impl>()
        list?.forEach {
            it ?: return@forEach
            patternVOs.add(
                WrapMotorConfigEntity2MotorPatternVO2Impl(
                    it
                )
            )
        }
        // The data is replaced inside a transaction, and notifyChanged is then called so the bound
        // adapter picks up the new rows.
        dataSet.startTransaction()
        dataSet.setData(patternVOs)
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }
}
