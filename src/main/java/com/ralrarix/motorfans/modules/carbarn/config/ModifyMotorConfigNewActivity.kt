/*
 * Shows the refit configuration of one style, reusing the parent configuration screen but hiding
 * its sticky header, name editor and price. initPresenter starts the request with the style id
 * from the launch intent. When the presenter calls showMotorConfigList, the screen builds
 * motorEntity from the goods id and name, rebuilds the root data set as one group header, one row
 * per entry and an end tip, then switches to modify mode. Submitting passes the motor name to
 * MotorConfigPresenter.
 */
package com.ralrarix.motorfans.modules.carbarn.config

import android.content.Context
import android.content.Intent
import android.util.Pair
import android.view.View
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultEndTipVOImpl
import com.ralrarix.motorfans.modules.carbarn.config.bean.MotorConfigGroupVOImpl
import com.ralrarix.motorfans.modules.carbarn.config.bean.MotorConfigItemVOImpl
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet

class ModifyMotorConfigNewActivity : ModifyMotorConfigActivity(), ModifyMotorConfigNewContract.View {

    companion object {
        const val EXTRA_STYLE_ID = "style_id"

        /**
         * A null context starts nothing.
         */
        fun launch(context: Context?, id: String) {
            context?.apply {
                val intent: Intent = Intent(context, ModifyMotorConfigNewActivity::class.java)
                intent.putExtra(EXTRA_STYLE_ID, id)
                startActivity(intent)
            }
        }
    }

    /**
     * Read lazily on first use; a missing extra becomes an empty string, which is still sent as
     * the style id.
     */
    private val styleId: String by lazy { intent.getStringExtra(EXTRA_STYLE_ID) ?: "" }

    var modifyMotorConfigNewPresenter: ModifyMotorConfigNewPresenter? = null

    override fun initPresenter() {
        modifyMotorConfigNewPresenter = ModifyMotorConfigNewPresenter(this)
        // The request starts as soon as the presenter exists, using the style id from the intent.
        modifyMotorConfigNewPresenter?.getMeasuredList(styleId)
        motorConfigPresenter = MotorConfigPresenter(this)
    }

    override fun getIntentInfo() {

    }


    override fun initView() {
        super.initView()
        rootLayout.findViewById<View>(R.id.motor_config_sticky_header)
                .gone()
        tvMotorNameEdit.gone()
        isActualTest = true
        tvMotorPrice.gone()
    }


    override fun commitBtn() {
        // With no motorEntity yet loaded, nothing is submitted.
        motorEntity?.apply {
            motorConfigPresenter.trySubmitRefitModify(motorName)
        }
    }

    override fun commitTrackBtn() {
        MotorLogManager.track("A_40874004735", Pair.create("id", motorEntity.goodId.toString()))
    }

    override fun showMotorConfigList(data: MotorConfigNewEntity) {
        MotorLogManager.track("P_40874", Pair("goods_id", data.goodsId))
        val motorConfigEntity = MotorConfigEntity().apply {
            // A null or non-numeric goods id becomes 0; for example "123" gives 123 and "abc"
            // gives 0.
            this.goodId = data.goodsId?.toIntOrNull() ?: 0
            this.goodName = data.goodsName
        }
        this.motorEntity = motorConfigEntity
        setNamePrice(motorConfigEntity)
        rootDataSet.clearAllData()
        subAdapters.clear()
        subDataSets.clear()
        dataSets.clear()
        // Each sub data set is detached from the root one at a time; a failure is logged and the
        // loop goes on with the next.
        while (!subAdapters.isEmpty()) {
            try {
                val set = subAdapters.removeAt(0)
                rootDataSet.removeSub(set)
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }

        }

        val dataSet: RealDataSet<DataSet.Data> = Pandora.real()
        rootDataSet.clearAllData()
        // All adds happen between startTransaction and endTransaction, and notifyChanged is called
        // once after them.
        rootDataSet.startTransaction()
        val groupVO = MotorConfigGroupVOImpl(configEntity, voExtra)
        groupVO.groupName = "改装参数"
        groupVO.iconUrl = ""
        dataSet.add(groupVO)
        // A null or empty list shows the empty view, but the group header and end tip are still
        // added.
        if (data.confVOList.isNullOrEmpty()) {
            this.showEmptyView()
        } else {
            data.confVOList?.forEach {
                // Each row takes its name and value from the entry, with 0 and an empty string for
                // the other two fields.
                dataSet.add(MotorConfigItemVOImpl(it.name,
                        0,
                        it.value,
                        voExtra,
                        ""))
            }
        }
        rootDataSet.addSub(dataSet)
        rootDataSet.add(ResultEndTipVOImpl())
        rootDataSet.endTransaction()
        rootDataSet.notifyChanged()
        this.asModifyMode()
    }
}
