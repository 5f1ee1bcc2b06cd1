/*
 * Shows a one-off popup telling the user how a lucky bag turned out: won, joined but not won, or
 * ended. onCreate inflates the layout into a frameless, transparent window. It then fills the
 * content through exactly one of three methods chosen from the entity, and last wires the close
 * and viewed-list buttons. Each fill method writes the same title, image and info views through
 * the nullable binding, so calling one before onCreate does nothing.
 */
package com.ralrarix.motorfans.modules.live.gift

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.DialogLiveGiftEnergyNotifyBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.live.bean.LiveLuckyBagInfoEntity

class LiveNormalGiftNotifyDialog : Dialog {
    /**
     * Read-only input that decides which state is shown and supplies the image, type, name, prize
     * record and id.
     */
    val bagInfoEntity: LiveLuckyBagInfoEntity

    constructor(context: Context, bagInfoEntity: LiveLuckyBagInfoEntity) : super(context) {
        this.bagInfoEntity = bagInfoEntity;
    }

    /**
     * Null until onCreate inflates it; every method here goes through let, so they are no-ops
     * before that.
     */
    private var binding: DialogLiveGiftEnergyNotifyBinding? = null

    private fun showEnded() {
        binding?.let { binding ->
            binding.vTitleTV.text = "已结束"
            binding.vGiftIV.setImageResource(R.drawable.live_end_gift)
            binding.vGiftInfoTV.text = "活动已结束"
        }
    }

    private fun showWon() {
        binding?.let { binding ->
            binding.vTitleTV.text = "恭喜你"

            binding.vGiftIV.let {
                // A null or empty URL keeps the bundled drawable at the layout's size; a remote
                // image is forced to 150 (through toPx) on both sides and center-cropped.
                if (bagInfoEntity.imageUrl.isNullOrEmpty()) {
                    it.setImageResource(R.drawable.live_gift_energy)
                } else {
                    ImageLoader.adapterLoadImg(it, bagInfoEntity.imageUrl)
                    val paramsIV = it.layoutParams
                    paramsIV.width = 150.toPx(it)
                    paramsIV.height = 150.toPx(it)
                    it.layoutParams = paramsIV
                    it.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }

            val participateRecordEntity = bagInfoEntity.participateRecord
            // Falls back to an empty string when the record, prize or count is missing; with a
            // count of 20 and type "1" the text becomes "获得20能量".
            val winEnIntegerNumText = participateRecordEntity?.appWinPrizeVo?.winEnergyNum ?: ""

            val guaranteeType = bagInfoEntity.type
            // Only types "1" and "3" set the info text; any other type keeps the layout's default
            // text.
            if (guaranteeType == "1") {//能量宝箱
                binding.vGiftInfoTV.text = "获得$winEnIntegerNumText"+"能量"
            } else if (guaranteeType == "3") {//自定义宝箱
                binding.vGiftInfoTV.text = "获得" + bagInfoEntity.luckyBagName
            }
        }


    }

    private fun showEmpty() {
        binding?.let { binding ->
            binding.vTitleTV.text = "没抽中福袋"
            binding.vGiftIV.setImageResource(R.drawable.live_empty_gift)
            binding.vGiftInfoTV.text = "送你一个好运气"
        }
    }

    private fun bindClickListeners() {
        binding?.let { binding ->
            binding.vCloseIV?.setOnClickListener { closeDialog(it) }
        }

        binding?.let { binding ->
            binding.vViewedList?.setOnClickListener {
                openViewedList(it)
            }
        }
    }

    private fun closeDialog(view: View?) {
        dismiss()
    }

    private fun openViewedList(view: View?) {
        // A null bag id is passed as an empty string.
        LiveGiftUserListBottomDialog(context, liveLuckyBagId = bagInfoEntity.id ?: "").show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title feature has to be requested before setContentView below.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.dialog_live_gift_energy_notify, null, true)
        this.binding?.let {
            setContentView(it.root)
        }
        // Winning is checked first, so a user who joined and won sees the win; a user who did not
        // join gets the ended state.
        if (bagInfoEntity.isWinLuckyBag()) {
            showWon()
        } else if (bagInfoEntity.isJoinLuckyBag()) {//参与了抽奖才需要显示没抽中，没参与不需要显示
            showEmpty()

        } else {
            showEnded()
        }

        // Runs after the binding is set; otherwise both let blocks would skip and the buttons
        // would do nothing.
        bindClickListeners()
    }

}
