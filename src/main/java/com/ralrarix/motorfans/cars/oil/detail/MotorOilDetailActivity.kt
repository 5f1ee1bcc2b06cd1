package com.ralrarix.motorfans.cars.oil.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.oil.add.MotorAddAndEditActivity
import com.ralrarix.motorfans.cars.oil.bean.OilItemEntity
import com.ralrarix.motorfans.cars.oil.dialog.OilOperateDialog
import com.ralrarix.motorfans.cars.oil.dialog.OnOilOperateCallBack
import com.ralrarix.motorfans.event.MOilListRefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One refuelling record: what was filled, when, at what price, and the consumption worked out
 * from it. The more button offers editing (the add/edit screen) and deleting the record.
 */
class MotorOilDetailActivity : CommonActivity(), Contract.View {

    companion object {
        private const val EXTRA_OIL_ID = "o_id"

        fun actionStart(context: Context, oilId: String) {
            val intent = Intent(context, MotorOilDetailActivity::class.java)
            intent.putExtra(EXTRA_OIL_ID, oilId)
            context.startActivity(intent)
        }
    }

    private val oilId: String by lazy { intent?.getStringExtra(EXTRA_OIL_ID) ?: "" }

    private var presenter: MotorOilDetailPresenter? = null
    private var detail: OilItemEntity? = null

    override fun setContentViewId(): Int = R.layout.activity_oil_detail

    override fun initView() {
        findViewById<TextView>(R.id.bar4_tv_tilte)?.text = "加油详情"
        findViewById<FrameLayout>(R.id.vContentFL)?.let { stateView = StateView.bind(it) }
        presenter = MotorOilDetailPresenter(this, oilId)
        EventBus.getDefault().register(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        showLoadingView()
        presenter?.fetchOilDetail()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_cus_back)?.setOnClickListener { finish() }
        findViewById<ImageView>(R.id.iv_more)?.setOnClickListener { onMoreClick() }
    }

    private fun onMoreClick() {
        val entity = detail ?: return
        val dialog = OilOperateDialog(this, object : OnOilOperateCallBack {
            override fun onSelectClick(selectCode: Int, selectTag: String) {
                if (selectCode == 0) {
                    MotorAddAndEditActivity.actionStart(this@MotorOilDetailActivity, entity.certId, entity.carName, entity.id)
                } else {
                    presenter?.actionDelete()
                }
            }
        })
        dialog.show()
        dialog.binding.vFirstSectionTV.text = "编辑"
        dialog.binding.vSecondSectionTV.text = "删除"
    }

    override fun bindDetailInfo(entity: OilItemEntity) {
        detail = entity
        setText(R.id.vCarNameTV, entity.carName ?: "")
        setText(R.id.oilTypeTV, "油品：" + entity.getOilTypeStr2())
        setText(R.id.vAddTimeTV, "加油时间：" + (entity.oilDate ?: ""))
        setText(R.id.vKmValueTV, "当前里程：" + entity.formatCurrentMileage() + "km")
        setText(R.id.vMachineOilValueTV, "加油量：" + entity.formatOilQuantityPrice() + "L")
        setText(R.id.vMachineMoneyTV, "机显金额：¥" + entity.formatOrgPrice())
        setText(R.id.vMachineUnitPriceTV, "机显单价：¥" + entity.formatOrgUnitPrice() + "/L")
        setText(R.id.vRealPriceTV, "实付金额：¥" + entity.formatPayPrice())
        setText(R.id.vRealDiscountTV, "优惠金额：¥" + entity.formatDiscountPrice())
        setText(R.id.vRealUnitPriceTV, "实付单价：¥" + entity.formatPayUnitPrice() + "/L")
        setText(R.id.vFullOilTV, if ("1" == entity.full) "已加满" else "未加满")
        setText(R.id.vConsumptionTV,
            if (entity.isEmptyCOilValue()) "" else "油耗：" + entity.formatCOilConsumption() + "L/100km")
    }

    private fun setText(id: Int, text: String) {
        findViewById<TextView>(id)?.apply {
            this.text = text
            visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun successDelete() {
        CenterToast.showToast("删除成功")
        finish()
        EventBus.getDefault().post(MOilListRefreshEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: MOilListRefreshEvent) {
        // An edit saved on the add/edit screen: show the record as it now stands.
        if (!isFinishing) presenter?.fetchOilDetail()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        presenter?.onDestroy()
        super.onDestroy()
    }
}
