/*
 * Shows a screen inviting the user to sell a used motor. initView binds the views and creates the
 * presenter. initData reads the optional car entity from the launch intent and asks the presenter
 * for the second-hand count, which comes back through displaySecondHandCarNum. Tapping the sale
 * card logs an event and starts the publish process, prefilled with the entity only when it has a
 * positive goodsId.
 */
package com.ralrarix.motorfans.cars.sale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishProcess
import com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorPublishConfig
import com.ralrarix.motorfans.view.CondensedTextView

import ext.loadImg

import io.reactivex.disposables.Disposable

import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(
    autoReport = true,
    pagerPoint = "P_40426"
)
class MotorSaleActivity : CommonActivity(), Contract.View {
    private var presenter: MotorSalePresenter? = null
    private var secondHandNumView: CondensedTextView? = null

    private var backImage: AppCompatImageView? = null
    private var saleCard: CardView? = null
    private var carNameView: TextView? = null
    private var carImage: ImageView? = null
    private var carItemLayout:LinearLayout? = null
    private var carEntity: UsedMotorDetailEntity? = null
    private var disposable: Disposable? = null

    /**
     * Normalises the count text through Double then Int, so "123.0" shows as "123" and "12.9" as
     * "12". Non-numeric text throws, is logged, and leaves the view unchanged.
     */
    override fun displaySecondHandCarNum(strNum: String) {
        try {
            secondHandNumView?.text = strNum.toDouble().toInt().toString()
        } catch (e: Exception) {
            L.e(e)
        }
    }

    override fun initData(bundle: Bundle?) {
        // A missing extra yields null, which takes the else branch below and hides the car row.
        carEntity = intent?.getSerializableExtra(EXTRA_CAR_ENTITY) as UsedMotorDetailEntity?
        if ((carEntity?.goodsId ?: 0) > 0) {
            carItemLayout?.visible()
            carNameView?.text = carEntity?.motorName
            carImage?.loadImg(carEntity?.goodsPic?:"")
        } else {
            carItemLayout?.gone()
        }
        // Uses the presenter created in initView; if it is still null, the count is simply not
        // requested.
        presenter?.getSecondHandCarNum()
    }

    override fun initListener() {
        backImage?.setOnClickListener {
            finish()
        }
        saleCard?.setOnClickListener {
            MotorLogManager.track("A_40426002460",
                    Pair.create("goods_id", "${carEntity?.goodsId}"),
                    Pair.create("fatherPage", PagerChainTracker.lastActionOfBeforePage(2)?:"")
            )
            val config = UsedMotorPublishConfig(this,this,supportFragmentManager,"P_10310")
            val carId = carEntity?.goodsId?:0
            // Same goodsId > 0 rule as initData: only a real car is handed to the publish process
            // as existing detail, otherwise a blank publish is started.
            if (carId > 0) {
                val process = UsedMotorPublishProcess(config)
                process.setUsedMotorDetailEntity(carEntity)
                process.start()
            } else {
                UsedMotorPublishProcess(config).start()
            }
        }
    }

    override fun initView() {
        secondHandNumView = findViewById(R.id.vSecondHandNumTV)
        backImage = findViewById(R.id.vBackIv)
        saleCard = findViewById(R.id.vSaleCV)

        carNameView = findViewById(R.id.vCarNameTV)
        carImage = findViewById(R.id.vCarIV)
        carItemLayout = findViewById(R.id.llCarItem)
        initPresenter()
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        disposable?.dispose()
        super.onDestroy()
    }

    override fun initPresenter() {
        presenter = MotorSalePresenter(this)
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_motor_sale
    }

    companion object {
        const val EXTRA_CAR_ENTITY = "extra_car_entity"
        /**
         * Does nothing when context is null; the entity travels as a Serializable extra that
         * initData reads back.
         */
        fun actionStart(context: Context?, carEntity: UsedMotorDetailEntity) {
            context?.let {
                val intent = Intent(context, MotorSaleActivity::class.java)
                intent.putExtra(EXTRA_CAR_ENTITY, carEntity)
                context.startActivity(intent)
            }
        }
    }


}
