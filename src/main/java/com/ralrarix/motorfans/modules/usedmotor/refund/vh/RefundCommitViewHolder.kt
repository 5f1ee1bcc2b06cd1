/*
 * Binds a RefundCommitVO2 to the refund form row and keeps both in sync. setData picks the title,
 * hint and visibility for the order's orderRealType. It builds a fresh AddImageController whose
 * callbacks reach the creator's itemInteract and the VO's image list. It also installs a
 * TextWatcher that writes the input back into the VO and updates a character counter. Later VO
 * changes arrive through onPropertyChanged, which the VO calls only while this holder is bound to
 * it.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.vh

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhRefundCommitBinding
import com.ralrarix.motorfans.modules.usedmotor.refund.AddImageCallback
import com.ralrarix.motorfans.modules.usedmotor.refund.AddImageController
import com.ralrarix.mtvideo.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RefundCommitViewHolder(
    private val viewBinding: AppVhRefundCommitBinding,
    private val creator: RefundCommitVHCreator
) :
    DataBindingViewHolder<RefundCommitVO2, AppVhRefundCommitBinding>(viewBinding),
    IReactiveViewHolder<RefundCommitVO2> {
    /**
     * mData exposes this same field publicly. It is null until setData runs, and it is what
     * getReactiveDataIfExist returns.
     */
    private var data: RefundCommitVO2? = null
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out RefundCommitVO2>? {
        return data
    }

    /**
     * Before the first setData the image controller is null, so a list change is ignored; a reason
     * change copies the text and hides tvReasonMust.
     */
    override fun onPropertyChanged(observable: Observable?, data: RefundCommitVO2, i: Int) {
        // 0: image list changed, 1: reason changed
        when (i) {
            0 -> imageController?.replaceImageList(data.imageList)
            1-> {
                viewBinding.tvReason.text = data.reasonStr
                viewBinding.tvReasonMust.gone()
            }
        }
    }

    var mData: RefundCommitVO2?
        get() = data
        set(value) {
            data = value
        }

    private var imageController: AddImageController? = null
    private var textWatcher: TextWatcher? = null
    override fun setData(data: RefundCommitVO2?) {
        super.setData(data)
        this.data = data
        data?.also { vo ->
            viewBinding.apply {
                // Any code other than the two matched here, including an unknown one, gets the
                // default refund reason layout.
                when (vo.orderRealType) {
                    // refusing a refund request
                    "103_1" -> {
                        tvRefuseNeed.visible()
                        tvCommitTitle.text = "拒绝原因"
                        viewReason.gone()
                        editView.hint = "请填写拒绝退款的原因"
                    }
                    // applying for a refund again
                    "102_3" -> {
                        tvRefuseNeed.gone()
                        tvCommitTitle.text = "再次申请退款原因"
                        viewReason.visible()
                        editView.hint = "补充详细退款原因，有利于商家更快的帮您处理"
                    }
                    else -> {
                        tvRefuseNeed.gone()
                        tvCommitTitle.text = "退款原因"
                        viewReason.visible()
                        editView.hint = "补充详细退款原因，有利于商家更快的帮您处理"
                    }
                }
                tvReason.text = vo.reasonStr
                // A new controller is created on every setData, so a recycled row drops the old
                // controller and its callbacks, which captured the previous VO.
                imageController = AddImageController(
                    recyclerAdd,
                    6,
                    object : AddImageCallback {
                        override fun onAddClick(position: Int) {
                            creator.itemInteract?.onAddImage(position)
                        }

                        override fun onImageDelete(position: Int, url: String) {
                            // Removes the URL straight from the VO's list without notifying, so no
                            // property-0 update is sent back to the controller.
                            vo.imageList.remove(url)
                        }
                    }
                )
                // The old watcher must be removed first. Otherwise a recycled row would keep
                // writing typed text into the earlier VO and would stack counter updates.
                textWatcher?.let { editView.removeTextChangedListener(it) }
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        sequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {

                    }

                    override fun onTextChanged(
                        sequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {

                    }

                    // Every edit overwrites vo.editText with the full text, or with null when
                    // editable is null.
                    override fun afterTextChanged(editable: Editable?) {
                        vo.editText = editable?.toString()
                        // Blank input (null, empty or only spaces) shows 0/200 in the
                        // c666D7F_cbbbbbb color even if spaces were typed. Otherwise the count is
                        // the full length: 200 characters show 200/200 in that color, and 201 show
                        // 201/200 in cff3c08.
                        vo.editText?.takeIf { it.isNotBlank() }
                            ?.also {
                                it.length.also {
                                    if (it > 200) {
                                        tvTextCount.setTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.cff3c08
                                            )
                                        )
                                    } else {
                                        tvTextCount.setTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                com.zennerel.emotofine.R.color.c666D7F_cbbbbbb
                                            )
                                        )
                                    }
                                    tvTextCount.text = "${it}/200"
                                }
                            } ?: also {
                            tvTextCount.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    com.zennerel.emotofine.R.color.c666D7F_cbbbbbb
                                )
                            )
                            tvTextCount.text = "0/200"
                        }

                    }

                }
                textWatcher = watcher
                editView.addTextChangedListener(watcher)
            }
        }
        // Binding variables are set after the manual view setup, and executePendingBindings
        // applies them at once so the row shows the new VO before it is drawn. A null data still
        // clears vo.
        viewBinding.vh = this
        viewBinding.vo = data
        viewBinding.executePendingBindings()
    }
}
