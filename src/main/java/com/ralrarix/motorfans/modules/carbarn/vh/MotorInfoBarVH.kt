/*
 * Binds one MotorInfoVo into a recycler row showing the vehicle picture, its name (highlighted
 * when a search key is set), a price block, a car count and a status tip. The base holder looks up
 * its views in bindViews, and setData then rewrites each of them on every bind, so a recycled row
 * keeps nothing from the item it showed before. Four nested creators inflate a layout and return
 * an anonymous subclass. Each subclass calls super.setData first and then replaces parts of the
 * row, such as the sale-status tip, the flagged name, the stock, subsidy and score badges, or the
 * follow-list delete and multi-select controls. Row clicks go to ItemInteract with the item bound
 * last.
 */
package com.ralrarix.motorfans.modules.carbarn.vh

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.config.GlideUrlFactory
import com.ralrarix.motorfans.modules.carbarn.CarportHelper
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVo
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.global.binding.setSimpleColoredShapeBackground
import com.ralrarix.motorfans.search.SearchUtil
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.motorfans.util.Transformation

import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.vh.reporter.ViewHolder

@ViewHolder(alias = "车辆概述信息",
        usage = arrayOf("全局通用"
                , "CarBarn_Brand_Detail *品牌详情（限定品牌选车）*"
                , "CarBarn_Motor_Select *选择车辆*"),
        pic = arrayOf("https://i.loli.net/2019/04/08/5caae45ed8552.jpg"),
        version = 2
)
/**
 * The interact argument may be null; in that case row clicks are ignored. The creators pass an
 * ItemInteract or a FollowItemInteract here.
 */
open class MotorInfoBarVH(view: View,
                          private val interact: ItemInteract?
) : AbsViewHolder2<MotorInfoVo>(view) {
    /**
     * Holds the item from the latest setData call, including null. The click listener and the
     * subclasses' setData read it, so it must be set before anything else in setData.
     */
    var mData: MotorInfoVo? = null

    var mImagePic: ImageView? = null
    var mTextName: TextView? = null
    var mTextPrice: TextView? = null
    var vActivityPriceTagTV: TextView? = null
    var vActivityPriceTV: TextView? = null//原价
    var vOriginPriceTagTV: TextView? = null
    var vActivityPriceView: View? = null
    var mTagTrail: TextView? = null
    var vCarCnt: TextView? = null
    var imgTip: TextView? = null

    /**
     * The listener is attached once per holder, not on each bind, so it reads mData when the click
     * happens. It calls navigate2Detail only when both interact and mData are non-null, and passes
     * the holder's position at click time.
     */
    init {
        itemView.setOnClickListener {
            interact?.let { itemInteract ->
                mData?.let { data -> itemInteract.navigate2Detail(data, position) }
            }
        }
    }

    /**
     * setData dereferences mImagePic with !!, so this lookup must run before the first bind, and
     * the inflated layout must contain motor_info_bar_pic. The other views are optional and are
     * reached through safe calls.
     */
    override fun bindViews() {
        super.bindViews()
        mImagePic = itemView.findViewById<ImageView>(R.id.motor_info_bar_pic)
        mTextName = itemView.findViewById<TextView>(R.id.motor_info_bar_name)
        mTextPrice = itemView.findViewById<TextView>(R.id.motor_info_bar_price)
        vActivityPriceTagTV = itemView.findViewById(R.id.vActTagTV)
        vOriginPriceTagTV = itemView.findViewById(R.id.text_price_desc)
        vActivityPriceTV = itemView.findViewById(R.id.vOriginPrice2TV)
        vActivityPriceView = itemView.findViewById(R.id.vActivityPriceView)
        mTagTrail = itemView.findViewById(R.id.motor_info_tag_trail)
        vCarCnt = itemView.findViewById<TextView>(R.id.motor_info_bar_car_cnt)
        imgTip = itemView.findViewById<TextView>(R.id.img_tip)
    }

    /**
     * The picture is loaded as a webp URL from goodPic, center-cropped with 6dp rounded corners,
     * with placeholder, fallback and error images from DayNightDao. The name gets 40dp of right
     * padding when canTrial() is true and 0 otherwise, so a recycled row loses padding it no
     * longer needs.
     */
    override fun setData(vo: MotorInfoVo?) {
        this.mData = vo

        /*pic*/
        ImageLoader.Factory.with(context).custom(mImagePic!!).load(GlideUrlFactory.webp(vo?.goodPic))
                .apply(ImageLoader.newCenterCropRoundConner(Utility.dip2px(6f)))
                .placeholder(DayNightDao.getPlaceHolderId())
                .fallback(DayNightDao.getLoadFailedLargeImageId())
                .error(DayNightDao.getLoadFailedLargeImageId())
                .into(mImagePic!!)
        // 文本
        mTextName?.setPadding(0, 0,
                if (vo?.canTrial() == true) DisplayUtils.convertDpToPx(context, 40f) else 0,
                0
        )

        // An empty or null searchKey shows the plain name. Otherwise SearchUtil.str2Span builds a
        // spanned version of the name for that key.
        if (TextUtils.isEmpty(vo?.searchKey)) {
            mTextName?.text = vo?.brandAndMotorName
        } else {
            mTextName?.text = SearchUtil.str2Span(context, vo?.brandAndMotorName, vo?.searchKey)
        }

        // Three exclusive price layouts follow: presale, then activity price, then guide price.
        // Each branch sets the label text, colour, typeface and visibility and the price size,
        // colour and typeface again, because a recycled row may still hold the styling of another
        // branch.
        if (vo?.isSupportPreSellPrice == true) {
            vActivityPriceTagTV?.text = "预售价:"
            vActivityPriceTagTV?.setTextColor(context.resources.getColor(R.color.cFE4B3A))
            vActivityPriceTagTV?.setTypeface(Typeface.DEFAULT_BOLD);
            vActivityPriceView?.setVisibility(View.GONE)
            mTextPrice?.setTypeface(Typeface.DEFAULT_BOLD);
            mTextPrice?.text = vo!!.priceString
            // A zero minimum and a zero maximum together mean there is no price. The label is
            // hidden and priceString shows in grey at 11sp. With min 0 and max 8000 the condition
            // fails, so the label stays visible and the price shows bold, 14sp and red.
            if (vo.intMinPrice() == 0 && vo.intMaxPrice() == 0) {
                vActivityPriceTagTV?.visibility = View.GONE
                mTextPrice?.setTypeface(Typeface.DEFAULT);
                mTextPrice?.setTextColor(context.resources.getColor(R.color.c999999))
                mTextPrice?.textSize = 11f
            } else {
                vActivityPriceTagTV?.visibility = View.VISIBLE
                mTextPrice?.setTypeface(Typeface.DEFAULT_BOLD);
                mTextPrice?.textSize = 14f
                mTextPrice?.setTextColor(context.resources.getColor(R.color.cFE4B3A))
            }
        } else if (vo?.isSupportActPrice == true) {
            // For the activity price, the label and the price use the colour that
            // CarportHelper.colorCarPrice picks for saleStatus, and the price text is
            // actPriceString.
            vActivityPriceTagTV?.text = "活动价:"
            vActivityPriceTagTV?.visibility = View.VISIBLE
            vActivityPriceTagTV?.setTextColor(
                    context.getColor(
                            CarportHelper.colorCarPrice(
                                    vo.saleStatus
                            )
                    )
            )
            mTextPrice?.setTextColor(
                    context.getColor(
                            CarportHelper.colorCarPrice(
                                    vo.saleStatus
                            )
                    )
            )
            vActivityPriceTagTV?.setTypeface(Typeface.DEFAULT_BOLD);
            vActivityPriceView?.setVisibility(View.GONE)
            mTextPrice?.setText(vo.actPriceString)
            mTextPrice?.textSize = 14f
            mTextPrice?.setTypeface(Typeface.DEFAULT_BOLD);
            // vActivityPriceTV gets the normal price, or a no-quote text when both price ends are
            // zero. Its container vActivityPriceView is set to GONE a few lines earlier in this
            // branch.
            if (vo.intMinPrice() == 0 && vo.intMaxPrice() == 0) {
                vActivityPriceTV?.text = "暂无报价"
            } else vActivityPriceTV?.text = vo.normalPriceStr
        } else {
            // 指导价为 0 时只展示价格文案，并以灰色小字显示
            val priceEmpty: Boolean = vo?.intMinPrice() == 0 && vo?.intMaxPrice() == 0
            // When vo is null, vo?.intMinPrice() == 0 is false, so priceEmpty is false. The label
            // then stays visible and the bold 14sp style is applied to a null price text.
            vActivityPriceTagTV?.setTextColor(context.resources.getColor(R.color.c999999_9EA2AF))
            vActivityPriceTagTV?.setTypeface(Typeface.DEFAULT)
            vActivityPriceTagTV?.text = "指导价:"
            mTextPrice?.text = vo?.priceString
            if (priceEmpty) {
                vActivityPriceTagTV?.visibility = View.GONE
                mTextPrice?.setTypeface(Typeface.DEFAULT);
                mTextPrice?.setTextColor(context.resources.getColor(R.color.c999999))
                mTextPrice?.textSize = 11f
            } else {
                vActivityPriceTagTV?.visibility = View.VISIBLE
                mTextPrice?.setTypeface(Typeface.DEFAULT_BOLD);
                mTextPrice?.textSize = 14f
                // A null saleStatus is treated as status 1 when choosing the price colour.
                mTextPrice?.setTextColor(context.resources.getColor(CarportHelper.colorCarPrice(vo?.saleStatus ?: 1)))
            }
            if (vActivityPriceTagTV != null) {
                vActivityPriceView?.setVisibility(View.GONE)
            }
        }

        // The trial tag is always hidden here, yet it still gets its rounded background.
        // Subclasses that want it must make it visible after calling super.
        mTagTrail?.visibility = View.GONE
        mTagTrail?.setSimpleColoredShapeBackground(R.color.d9c3484de, listOf(3), false)

        // A null count counts as 0, so the view shows only for positive counts. For example,
        // carCount 3 shows the view with the formatted count "3".
        vCarCnt?.visibility = if ((vo?.carCount ?: 0) > 0) View.VISIBLE else View.GONE

        vCarCnt?.also {
            val fmt = context.getString(R.string.carport_item_car_cnt)
            // The format runs even when the view is hidden. A null count becomes the text "null",
            // but the row then stays hidden.
            val result: String = String.format(
                    fmt,
                    (vo?.carCount ?: null).toString()
            )
            it.text = result
        }

        // The base always hides the tip. Creator2 and Creator4 show it again after super.setData,
        // depending on saleStatus.
        imgTip?.visibility = View.GONE
    }

    /**
     * Inflates the standard bar layout and adds a sale-status tip after the base binding.
     */
    class Creator2(private val itemInteract: ItemInteract) : ViewHolderCreator() {
        override fun createViewHolder(parent: ViewGroup): MotorInfoBarVH {
            return object : MotorInfoBarVH(
                    LayoutInflater.from(parent.context).inflate(R.layout.app_vh_motor_info_bar, parent, false).also {
                        it.setTag(R.id.hot_motor_view, Object())
                    }, itemInteract) {
                override fun setData(vo: MotorInfoVo?) {
                    super.setData(vo)
                    val status = vo?.saleStatus
                    // Statuses 3, 0 and 2 show the tip with the text from the comment above each
                    // case. isEnabled is false only for status 0 and true for 3 and 2. Status 1,
                    // 4, 5, any other value, or a null status hides the tip.
                    if (null != status) {
                        if (status == 3) {
                            //大陆未引进
                            imgTip?.visibility = View.VISIBLE
                            imgTip?.isEnabled = true
                            imgTip?.text = "大陆未引进"
                        } else if (null != status && status == 0) {
                            //停售
                            imgTip?.visibility = View.VISIBLE
                            imgTip?.isEnabled = false
                            imgTip?.text = "停售"
                        } else if (null != status && status == 2) {
                            //即将上市
                            imgTip?.visibility = View.VISIBLE
                            imgTip?.isEnabled = true
                            imgTip?.text = "即将上市"
                        } else if (status == 1 || status == 5 || status == 4) {
                            imgTip!!.visibility = View.GONE
                        } else {
                            imgTip?.visibility = View.GONE
                        }
                    } else {
                        imgTip?.visibility = View.GONE
                    }
                }
            }
        }

    }

    /**
     * Uses the stop-sale layout and adds stock, subsidy and hot/score badges. Like the base, it
     * hides the status tip and the trial tag.
     */
    class Creator3(private val itemInteract: ItemInteract) : ViewHolderCreator() {
        /**
         * Read at each bind, not when the holder is created. Changing it affects only rows bound
         * after the change, and true hides the subsidy badge.
         */
        var selectMode: Boolean = false

        override fun createViewHolder(parent: ViewGroup): MotorInfoBarVH {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.app_vh_motor_info_bar_stop_sale, parent, false).also {
                it.setTag(R.id.hot_motor_view, Object())
            }
            // These views are looked up once per inflated layout and captured by the anonymous
            // holder. The layout must provide each one except vActTagTV, which may be null.
            val vOutOfStock = view.findViewById<TextView>(R.id.tv_no_car)
            val vSubsidyTV = view.findViewById<TextView>(R.id.tv_subsidy)
            val vSubsidyLY = view.findViewById<LinearLayout>(R.id.ll_subsidy)
            val vHotAndScoreTV = view.findViewById<TextView>(R.id.vHotAndScoreTV)
            val vActTagTV: TextView? = view.findViewById(R.id.vActTagTV)
            return object : MotorInfoBarVH(view, itemInteract) {
                override fun setData(vo: MotorInfoVo?) {
                    super.setData(vo)
                    // Removes the colons from whatever label the base wrote. For example, "活动价:"
                    // becomes "活动价".
                    vActTagTV?.text?.let {
                        vActTagTV.text = it.toString().replace(":", "")
                    }
                    // Replaces the name the base set, including any search highlight, with a
                    // flagged name built from the stored item's name and sale status (1 when null)
                    // and isNewOnMarket.
                    mTextName?.text = Transformation.getNameWithFlag(
                            context,
                            mData?.brandAndMotorName,
                            mData?.saleStatus ?: 1,
                            vo?.isNewOnMarket ?: false
                    )

                    vOutOfStock.visibility = if (vo?.isOutOfStock == true) View.VISIBLE else View.GONE
                    vOutOfStock.setSimpleColoredShapeBackground(R.color.cffffff_c333333, listOf(3), false)
                    // The subsidy badge appears only when this global config flag is on and
                    // strSubsidy() is non-empty. When the flag is off, it is hidden without
                    // reading the subsidy.
                    if (IConfigsHolder.sConfigs.isShowHomeNewCarSaleState) {
                        vSubsidyLY.visibility = if (TextUtils.isEmpty(vo?.strSubsidy())) View.GONE else View.VISIBLE
                        vSubsidyTV.text = vo?.strSubsidy()
                        vSubsidyLY.setSimpleColoredShapeBackground(R.color.cff5629, listOf(3), false)
                    } else {
                        vSubsidyLY.visibility = View.GONE
                    }
                    // Select mode wins over the config flag, because this check runs after it.
                    if (selectMode) vSubsidyLY.visibility = View.GONE
                    imgTip?.visibility = View.GONE
                    mTagTrail?.visibility = View.GONE
                    // An empty or null strHotAndScore() hides the view and clears its text, so a
                    // recycled row shows no stale score.
                    vHotAndScoreTV.let {
                        val score: CharSequence? = mData?.strHotAndScore()
                        it.visibility = if (TextUtils.isEmpty(score)) View.GONE else View.VISIBLE
                        it.text = score ?: ""
                    }
                }
            }
        }
    }

    /**
     * Builds follow-list rows. Each row has a delete area and a checkbox for multi-select.
     * onSelectMode switches the checkbox frame on and off, and checkSelected and onSelectChanged
     * keep the selection state, keyed by adapter position, outside the holder.
     */
    class Creator4(
            private val followInteract: FollowItemInteract?,
            val lifecycleOwner: LifecycleOwner,
            val onSelectMode: MutableLiveData<Boolean>,
            val checkSelected: (Int) -> Boolean,
            val onSelectChanged: (Int, Boolean) -> Unit
    ) : ViewHolderCreator() {
        override fun createViewHolder(parent: ViewGroup): IViewHolder<*> {
            // Names the creator so the anonymous holder can reach its constructor values through a
            // clear receiver.
            val creator = this
            val view = LayoutInflater.from(parent.context).inflate(R.layout.app_vh_motor_info_bar, parent, false)
                    .also {
                        it.setTag(R.id.hot_motor_view, Object())
                    }
            return object : MotorInfoBarVH(view, followInteract) {
                var constraintLayout: ConstraintLayout? = null
                var vhCbFl: FrameLayout? = null
                var cbSelector: CheckBox? = null

                init {
                    constraintLayout = view.findViewById(R.id.follw_motor_container)
                    vhCbFl = view.findViewById(R.id.vh_cb_fl)
                    cbSelector = view.findViewById(R.id.cb_selector)
                    // Sends goodId as a string, or null if the item or its id is null, together
                    // with the fixed source "car_detail".
                    constraintLayout?.setOnClickListener {
                        creator.followInteract?.actionDelete(mData?.goodId?.toString(), "car_detail")
                    }
                    // Each holder observes the shared LiveData with the creator's lifecycle owner.
                    // As a result, a newly created row also gets the current mode once the owner
                    // is active, and every row switches at once when the mode changes.
                    creator.onSelectMode.observe(creator.lifecycleOwner) {
                        if (it) {
                            vhCbFl?.visible()
                        } else {
                            vhCbFl?.gone()
                        }
                    }
                }

                override fun setData(vo: MotorInfoVo?) {
                    super.setData(vo)
                    val status = vo?.saleStatus
                    if (null != status) {
                        if (status == 3) {
                            //大陆未引进
                            imgTip!!.visibility = View.VISIBLE
                            imgTip!!.isEnabled = true
                            imgTip!!.text = "大陆未引进"
                        } else if (null != status && status == 0) {
                            //停售
                            imgTip!!.visibility = View.VISIBLE
                            imgTip!!.isEnabled = false
                            imgTip!!.text = "停售"
                        } else if (null != status && status == 2) {
                            //即将上市
                            imgTip!!.visibility = View.VISIBLE
                            imgTip!!.isEnabled = true
                            imgTip!!.text = "即将上市"
                        } else if (status == 1 || status == 5 || status == 4) {
                            imgTip!!.visibility = View.GONE
                        } else {
                            imgTip!!.visibility = View.GONE
                        }
                    } else {
                        imgTip!!.visibility = View.GONE
                    }
                    // isOnStatus() 1 hides the delete area and 0 shows it. Any other value, or a
                    // null item, leaves the visibility from the previous bind, and the !! needs
                    // the layout to contain follw_motor_container.
                    if (vo != null && vo.isOnStatus() == 1) {
                        //关注车型列表中正常车型不再展示“删除“按钮
                        constraintLayout!!.setVisibility(View.GONE)
                    } else if (vo != null && vo.isOnStatus() == 0) {
                        //关注车型列表中下架车型展示“删除“按钮
                        constraintLayout!!.setVisibility(View.VISIBLE)
                    }

                    // Tapping the frame flips the checkbox. The change then reaches
                    // onSelectChanged through the checkbox listener set below.
                    vhCbFl?.setOnClickListener {
                        cbSelector?.isChecked = cbSelector?.isChecked?.not() ?: false
                    }
                    // The checked state is restored from the external selection for this adapter
                    // position on every bind, so a recycled checkbox never shows another row's
                    // choice.
                    cbSelector?.isChecked = creator.checkSelected.invoke(adapterPosition)
                    cbSelector?.setOnCheckedChangeListener { _, isChecked ->
                        creator.onSelectChanged.invoke(adapterPosition, isChecked)
                    }
                }
            }
        }

    }

    /**
     * The same badges as Creator3, built on a different layout, with no colon stripping of the
     * price label.
     */
    class Creator5(private val itemInteract: ItemInteract) : ViewHolderCreator() {
        var selectMode: Boolean = false

        override fun createViewHolder(parent: ViewGroup): MotorInfoBarVH {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.app_vh_motor_info_bar_stop_sale_new, parent, false).also {
                it.setTag(R.id.hot_motor_view, Object())
            }
            val vOutOfStock = view.findViewById<TextView>(R.id.tv_no_car)
            val vSubsidyTV = view.findViewById<TextView>(R.id.tv_subsidy)
            val vSubsidyLY = view.findViewById<LinearLayout>(R.id.ll_subsidy)
            val vHotAndScoreTV = view.findViewById<TextView>(R.id.vHotAndScoreTV)
            return object : MotorInfoBarVH(view, itemInteract) {
                override fun setData(vo: MotorInfoVo?) {
                    super.setData(vo)
                    mTextName?.text = Transformation.getNameWithFlag(
                            context,
                            mData?.brandAndMotorName,
                            mData?.saleStatus ?: 1,
                            vo?.isNewOnMarket ?: false
                    )

                    vOutOfStock.visibility = if (vo?.isOutOfStock == true) View.VISIBLE else View.GONE
                    vOutOfStock.setSimpleColoredShapeBackground(R.color.cffffff_c333333, listOf(3), false)
                    if (IConfigsHolder.sConfigs.isShowHomeNewCarSaleState) {
                        vSubsidyLY.visibility = if (TextUtils.isEmpty(vo?.strSubsidy())) View.GONE else View.VISIBLE
                        vSubsidyTV.text = vo?.strSubsidy()
                        vSubsidyLY.setSimpleColoredShapeBackground(R.color.cff5629, listOf(3), false)
                    } else {
                        vSubsidyLY.visibility = View.GONE
                    }
                    if (selectMode) vSubsidyLY.visibility = View.GONE
                    imgTip?.visibility = View.GONE
                    mTagTrail?.visibility = View.GONE
                    vHotAndScoreTV.let {
                        val score: CharSequence? = mData?.strHotAndScore()
                        it.visibility = if (TextUtils.isEmpty(score)) View.GONE else View.VISIBLE
                        it.text = score ?: ""
                    }
                }
            }
        }
    }

    /**
     * Receives row clicks with the bound item and the holder position.
     */
    interface ItemInteract {
        fun navigate2Detail(motorInfo: MotorInfoVo?, position: Int)
    }

    /**
     * Extends row navigation with a delete request, so Creator4 can pass one object as both the
     * base click target and its delete handler.
     */
    interface FollowItemInteract : ItemInteract {
        fun actionDelete(goodId: String?, source: String?)
    }
}
