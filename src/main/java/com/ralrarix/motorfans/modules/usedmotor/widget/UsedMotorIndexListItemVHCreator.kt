/*
 * Builds and binds the row views of a used-motorcycle list. createViewHolder inflates the
 * data-binding layout and attaches an ItemViewHolder. It also attaches a click handler that calls
 * the optional itemInteract, saves the item id to two history stores and, if history support is
 * on, greys the row at once. setData fills each row: card label, sold or expired state, history
 * lookup, recommend icon, up to three tags and a balance block. Every holder from one creator
 * reads the same historySupported flag, and each holder chains its own tracking context to the
 * buryPointContext given to the constructor.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.graphics.Color
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexListItemBinding
import com.ralrarix.motorfans.modules.mine.history.bean.UsedMotorHistoryBean
import com.ralrarix.motorfans.modules.mine.history.cache.UsedMotorHistoryUtils
import com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorHistoryController
import com.ralrarix.motorfans.modules.usedmotor.utils.showUMNameWithLicenceOnlyPAC
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

/**
 * describe：二手摩托车列表item
 */
class UsedMotorIndexListItemVHCreator(
        val itemInteract: UsedMotorIndexListItemItemInteract?,
        parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    /**
     * Read at click time and again at each bind, so changing it later affects existing holders on
     * their next click or bind.
     */
    private var historySupported = false
    /**
     * Set only by the init block at the end of the class; every ItemViewHolder wraps its own
     * tracking context around this one.
     */
    private val buryPointContext: BuryPointContextWrapper

    /**
     * 是否支持历史逻辑。
     *
     * 若支持：浏览过的item以灰化视觉表现。
     *
     * @param supported 设置后适用于该creator创建的所有item
     * */
    fun supportHistory(supported: Boolean) {
        // Only stores the flag; rows already on screen keep their current look until they are
        // clicked or bound again.
        historySupported = supported
    }

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorIndexListItemVO2, AppVhUsedMotorIndexListItemBinding> {
        val binding: AppVhUsedMotorIndexListItemBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_used_motor_index_list_item,
                parent,
                false)
        // 1.先给binding设置ViewHolder和ItemInteract（用于事件交互）
        val holder: ItemViewHolder = ItemViewHolder(binding)

        // The holder is set on the binding before the click handler, so layout expressions can
        // reach both.
        binding.setVh(holder)

        // This wrapper is installed even when itemInteract is null, so a click still saves history
        // without an outer listener.
        binding.setItemInteract(object : UsedMotorIndexListItemItemInteract {
            override fun onSelectItem(item: UsedMotorIndexListItemVO2) {
                // An exception is logged and swallowed; if the outer listener throws, the history
                // saves and the grey-out for that click are skipped.
                try {
                    itemInteract?.onSelectItem(item)
                    // 保存历史
                    UsedMotorHistoryController.save(item.id())
                    UsedMotorHistoryUtils.SingleHolder.getInstance().saveHistoryAsync(
                        UsedMotorHistoryBean(item.id()))
                    // 更新视觉
                    if (historySupported) {
                        // Greys the row straight away instead of waiting for the next setData.
                        holder.setInvalidView(true)
                    }
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }
            }
        })
        return holder
    }

    inner class ItemViewHolder(binding: AppVhUsedMotorIndexListItemBinding) : DataBindingViewHolder<UsedMotorIndexListItemVO2, AppVhUsedMotorIndexListItemBinding>(binding), IReactiveViewHolder<UsedMotorIndexListItemVO2> {
        /**
         * Per-holder tracking context that adds no data of its own; init chains it to the
         * creator's context and hands it to the layout.
         */
        val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
            override fun createContextDataInternal(tag: String?): List<Pair<String, String>>? {
                return Collections.emptyList()
            }
        }

        init {
            buryPointContext.wrapBy(this@UsedMotorIndexListItemVHCreator.buryPointContext)
            binding.bp = buryPointContext
        }

        /**
         * Last bound item; setInvalidView checks its card text, and getReactiveDataIfExist returns
         * it.
         */
        var mData: UsedMotorIndexListItemVO2? = null
        /**
         * True greys the texts and fades price and unit to 0.4 alpha. False restores the normal
         * colours at full alpha. The card background is touched only when mData has a non-empty
         * card; a null mData counts as empty.
         */
        fun setInvalidView(hasHistory: Boolean) {
            if (hasHistory) {
                // setData reads this flag to colour the new-listing tag, so the state set here
                // must come before the tags are built.
                alpha = true
                binding.tvName.setTextColor(context.resources.getColor(R.color.ccccccc_c999999))
                binding.tvTips.setTextColor(context.resources.getColor(R.color.ccccccc_c999999))
                binding.tvWkTitle.setTextColor(context.resources.getColor(R.color.ccccccc_c999999))
                binding.tvWkContent.setTextColor(context.resources.getColor(R.color.ccccccc_c999999))
                binding.tvUnit.alpha = 0.4f
                binding.tvPrice.alpha = 0.4f
                if (!mData?.getCard().isNullOrEmpty()) {
                    // When history is supported, a visited row keeps the normal card look at full
                    // alpha. Otherwise the greyed row shows the not-sold card at 0.4.
                    if (historySupported) {
                        binding.tvCard.setBackgroundResource(R.drawable.icon_used_item_card)
                        binding.tvCard.alpha = 1f
                    } else {
                        binding.tvCard.setBackgroundResource(R.drawable.icon_used_item_card_not_sell)
                        binding.tvCard.alpha = 0.4f
                    }
                }
            } else {
                alpha = false
                binding.tvName.setTextColor(context.resources.getColor(R.color.colorTextFirst))
                binding.tvTips.setTextColor(context.resources.getColor(R.color.ccccccc_c999999))
                binding.tvWkTitle.setTextColor(context.resources.getColor(R.color.colorTextThird))
                binding.tvWkContent.setTextColor(context.resources.getColor(R.color.colorTextThird))
                binding.tvUnit.alpha = 1f
                binding.tvPrice.alpha = 1f
                if (!mData?.getCard().isNullOrEmpty()) {
                    binding.tvCard.setBackgroundResource(R.drawable.icon_used_item_card)
                    binding.tvCard.alpha = 1f
                }
            }
        }

        /**
         * Tag colours are picked from this value during setData. A later setInvalidView call, such
         * as one from an async history callback, does not recolour tags already added.
         */
        var alpha = false
        override fun setData(b: UsedMotorIndexListItemVO2?) {
            super.setData(b)
            mData = b
            binding.vo = b
            // Stays empty unless the item has the card flag and non-empty card text. A null title
            // is passed as "".
            var card = ""
            if (b != null && b.isHasCard) {
                if (b.getCard().length > 0) {
                    binding.tvCard.visibility = View.VISIBLE
                    binding.tvCard.text = b.getCard()
                    card = b.getCard()
                } else {
                    binding.tvCard.visibility = View.GONE
                }
            } else {
                binding.tvCard.visibility = View.GONE
            }
            binding.tvName.showUMNameWithLicenceOnlyPAC(b?.title() ?: "", card);

            // 标记失效/未售出
            if (b != null && b.hasSell()) {
                // The sold check runs first, so a sold item with status 0 still gets the sold
                // label. The card lines after setInvalidView override its history-based card
                // choice.
                binding.rlInvalid.visibility = View.VISIBLE
                binding.tvItemTips.text = "已售出"
                setInvalidView(true)
                binding.tvCard.setBackgroundResource(R.drawable.icon_used_item_card_not_sell)
                binding.tvCard.alpha = 0.4f
            } else if (b?.status() == 0 || b?.status() == 4) {
                // Status 0 or 4 marks the item as expired. For a null item both comparisons are
                // false, so a null item falls through to the history branch.
                binding.rlInvalid.visibility = View.VISIBLE
                binding.tvItemTips.text = "已失效"
                setInvalidView(true)
                binding.tvCard.setBackgroundResource(R.drawable.icon_used_item_card_not_sell)
                binding.tvCard.alpha = 0.4f
            } else {
                this@UsedMotorIndexListItemVHCreator.let {
                    // The callback may run now or later. Passing false also clears greyed styling
                    // left on a recycled holder. A null item is looked up with an empty id.
                    UsedMotorHistoryController.hasHistory(b?.id() ?: "",
                            object : UsedMotorHistoryController.UsedMotorHistoryCallBack{
                                override fun hasHistory(flag: Boolean) {
                                    setInvalidView(historySupported && flag)
                                }
                            })
                }

                // 不管同步还是异步查询。都会不可见先
                binding.rlInvalid.visibility = View.GONE
            }
            // Tag views are rebuilt on every bind; clearing first keeps a recycled holder from
            // piling up tags from earlier items.
            binding.vTagRV.removeAllViews()
            // 0. 处理推荐
            if (b?.isRecommend ?: false) {
                // The recommend icon shows only when the item is both recommended and top.
                if (b?.isTop ?: false) {
                    binding.itemIvRecommend.visibility = View.VISIBLE
                } else {
                    binding.itemIvRecommend.visibility = View.GONE
                }
            } else {
                binding.itemIvRecommend.visibility = View.GONE
            }
            var tags: MutableList<String> = mutableListOf()
            // 1.处理业务需要手动添加的标签
            if (b?.isNewGoods ?: false) { // 是否新车
                // The new-listing tag goes first, so trimming keeps it. For example, a new item
                // with services "A,B,C" gives four tags, which are cut to new-listing, A and B.
                tags.add(0, "新上架")
            }
            // 2.服务标签, 最多显示三个
            (b?.strProvideService()?.takeIf { it.isNotEmpty() })?.run { tags.addAll(split(",")) }
            if (tags.size > 3) {
                tags = tags.subList(0, 3)
            }
            // With no tags the row stays invisible rather than gone, so it keeps its space.
            binding.vTagRV.visibility = if (tags.size > 0) View.VISIBLE else View.INVISIBLE
            tags.forEach {
                val tagView: View = LayoutInflater.from(context).inflate(R.layout.app_vh_used_motor_item_tag, null)
                val vTagTV: TextView = tagView.findViewById(R.id.vTagTV)
                // Only the new-listing tag changes style with the greyed state; service tags
                // always use the unselected look.
                if (it == "新上架") {
                    if (alpha) {
                        vTagTV.setTextColor(Color.parseColor("#111111"))
                        vTagTV.setBackgroundResource(R.drawable.used_motor_item_tag_unselect)
                    } else {
                        vTagTV.setTextColor(Color.parseColor("#FFFFFF"))
                        vTagTV.setBackgroundResource(R.drawable.used_motor_item_tag_select)
                    }
                } else {
                    vTagTV.setTextColor(Color.parseColor("#111111"))
                    vTagTV.setBackgroundResource(R.drawable.used_motor_item_tag_unselect)
                }
                vTagTV.text = it
                binding.vTagRV.addView(tagView)
            }

            // 3. 是否显示尾款
            val showRemainedMoney = b != null && b.placeStatus() == 2 && (b.carBalancePayment() != "0" && b.carBalancePayment() != "")
            // The balance block shows only when placeStatus is 2 and the balance is neither "0"
            // nor empty. The gone and visible calls below run after the tag-count check above, so
            // they decide the tag row's final visibility.
            if (showRemainedMoney) {
                binding.remainedMoneyLot.visibility = View.VISIBLE
                binding.vTagRV.gone()
            } else {
                binding.remainedMoneyLot.visibility = View.GONE
                binding.vTagRV.visible()
            }
            // Applies the pending vo binding now, so the row is complete before it is laid out.
            binding.executePendingBindings()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorIndexListItemVO2>? {
            // The bound item is itself the reactive data source. It is null before the first bind
            // or after binding null.
            return mData
        }

        /**
         * Property changes from the item are ignored; the row changes only through setData or
         * setInvalidView.
         */
        override fun onPropertyChanged(observable: Observable?, data: UsedMotorIndexListItemVO2, propertyId: Int) {

        }
    }

    init {
        // Runs during construction, before any holder is created, so ItemViewHolder init always
        // finds this context assigned.
        this.buryPointContext = parentContext
    }
}
