/*
 * Builds the list view holder for a used-motorcycle description item by binding
 * UsedMotorDescInfoVO2 data into a data-binding layout. createViewHolder inflates the layout and
 * builds a holder that owns a tracking context and an image data set, then stores the holder and
 * itemInteract on the binding. Each setData call applies the bindings first, then sets visibility
 * and reinstalls the click listeners for the author view and the shop area. registerImages picks
 * one of twelve image view holder creators from the image count and routes image clicks to the
 * binding's itemInteract.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDescInfoBinding
import com.ralrarix.motorfans.modules.global.vh.InvisibleVH2
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2.Impl
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage10VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage11VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage12VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage1VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage2VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage3VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage4VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage5VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage6VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage7VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage8VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage9VHCreator
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.DataVhMappingPool
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections
import kotlin.math.min

/**
 * itemInteract goes onto the binding and also handles shop navigation. buryPointContext becomes
 * the parent that each holder's own tracking context wraps.
 */
class UsedMotorDescInfoVHCreator(
    val itemInteract: UsedMotorDescInfoItemInteract?,
    val buryPointContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorDescInfoVO2, AppVhUsedMotorDescInfoBinding> {

        // The false argument leaves the inflated view unattached, so the recycler view can attach
        // it to parent itself.
        val vb = DataBindingUtil.inflate<AppVhUsedMotorDescInfoBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_used_motor_desc_info, parent, false
        )

        val vh: DataBindingViewHolder<UsedMotorDescInfoVO2, AppVhUsedMotorDescInfoBinding> = object :
            DataBindingViewHolder<UsedMotorDescInfoVO2, AppVhUsedMotorDescInfoBinding>(vb),
            IReactiveViewHolder<UsedMotorDescInfoVO2> {

            // Holds the last value passed to setData. getReactiveDataIfExist returns it, and the
            // click listeners read it.
            var mData: UsedMotorDescInfoVO2? = null

            // This holder-level context shadows the creator's buryPointContext. It adds no
            // key/value pairs of its own and relies on the parent it wraps in init.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(point: String?): List<Pair<String, String>> =
                    Collections.emptyList()
            }

            // Each holder gets its own data set, and registerImages sets up its image view holder
            // mapping in init.
            val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            init {

                // handle click image
                registerImages(dataSet, object : UsedMotorDetailImagesWidgetItemInteract {
                    override fun onImageClicked(
                        clickPosition: Int,
                        data: UsedMotorDetailImagesWidgetVO2,
                        view: View
                    ) {
                        // Only clicks on an ImageView are forwarded. vb.itemInteract is read at
                        // click time, so the value assigned after construction is the one used.
                        if (view is ImageView) {
                            vb.itemInteract?.onItemImageClick(
                                context, view, clickPosition, data.getImagesUrlList()
                            )
                        }
                    }
                })

                // The creator's context has to be named through this@UsedMotorDescInfoVHCreator,
                // because the plain name here is the holder's own context.
                buryPointContext.wrapBy(this@UsedMotorDescInfoVHCreator.buryPointContext)
                vb.bp = buryPointContext
            }

            override fun setData(data: UsedMotorDescInfoVO2?) {
                super.setData(data)

                mData = data

                vb.vo = data

                // This runs the binding pass now, so the layout reflects vo before the manual
                // visibility changes below.
                vb.executePendingBindings()

                // Null data takes the else branch and shows both footprint labels. A trading
                // snapshot hides the footprint label with gone() and the user label with
                // invisible().
                if (data?.umTradingSnapshot == true) { // 交易快照
                    vb.tvSellerFootPrint.gone()
                    vb.tvSellerFootPrintUser.invisible()
                } else {
                    vb.tvSellerFootPrint.visible()
                    vb.tvSellerFootPrintUser.visible()

                }

                // viewTop is hidden only when the item has video info.
                if (mData?.getVideoInfo() != null) {
                    vb.viewTop.visibility = View.GONE
                } else {
                    vb.viewTop.visibility = View.VISIBLE
                }

                vb.vAuthorView.setData(mData?.ownerInfo?.autherimg, mData?.certifies)
                // The listeners are replaced on every setData, so each one captures the data from
                // its own bind.
                vb.vAuthorView.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        // A patrol item only shows a toast, with no tracking or navigation. A null
                        // umTradingSnapshot counts as not a snapshot, so the click is tracked and
                        // may open the profile.
                        if (data?.umPatrol == true) {
                            CenterToast.showToast("该页面仅支持微信操作")
                            return
                        }
                        if (data?.umTradingSnapshot != true) {
                            buryPointContext.track(BuryPoint.transfer("BP_T_VIEW_USER"))
                            // Without an author id, the click is tracked but nothing opens.
                            mData?.ownerInfo?.autherid?.let { id ->
                                UserBio2Activity.startActivity(context, id)
                            }
                        }
                    }
                })

                vb.flShopParent.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        if (data != null) {
                            if (data.umPatrol == true) {
                                CenterToast.showToast("该页面仅支持微信操作")
                                return
                            }
                            // A null umTradingSnapshot does not navigate here, while the author
                            // click above treats null as not a snapshot.
                            if (data.umTradingSnapshot == false) {
                                itemInteract?.navigate2Shop(data)
                            }
                        }
                    }
                })


                // With null mData this block is skipped, so the label keeps whatever state the
                // previous bind left. Example: a good shop with intShopAge 3 shows the label,
                // while an age of 2 hides it. The text is set either way.
                mData?.run {
                    vb?.vShopAgeTV?.apply {
                        visibility =
                            if (getIfGoodShop() && intShopAge > 2) View.VISIBLE else View.GONE
                    }
                    vb?.vShopAgeTV?.text = "${intShopAge}年老店"
                }
            }

            // UsedMotorDescInfoVO2 must be a ReactiveData subtype for this to compile, so the
            // holder reports its current item directly.
            override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorDescInfoVO2>? = mData

            // 不处理属性变更事件
            override fun onPropertyChanged(
                sender: Observable?,
                data: UsedMotorDescInfoVO2,
                propertyId: Int
            ) {
            }

            // The visitor receives this holder through the visitor pattern.
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

        }

        // These are set after the holder exists. The image click handler reads vb.itemInteract
        // lazily, so it sees this value.
        vb.vh = vh
        vb.itemInteract = itemInteract

        return vh
    }


    /**
     * 按图片数量为图片数据注册对应的 ViewHolderCreator
     */
    fun registerImages(
        dataSet: PandoraRealRvDataSet<DataSet.Data>,
        imageBigThanTenItemInteract: UsedMotorDetailImagesWidgetItemInteract
    ) {
        // Each image data item is mapped to one of several holder types based on how many images
        // it has.
        dataSet.registerDVRelation(object : DataVhMappingPool.DVRelation<Impl> {

            override fun getDataClz(): Class<Impl> = Impl::class.java

            // The 12 matches the number of subtype tokens the when below resolves.
            override fun one2N(): Int = 12

            // Counts are capped at 12. For example, 15 images give "moment_img_12" and show in the
            // 12-image layout, while 0 images give "moment_img_0".
            override fun subTypeToken(data: Impl): String = "moment_img_${min(data.countImg(), 12)}"

            override fun getVhCreator(subTypeToken: String): ViewHolderCreator {
                // Any token outside 1 to 12, such as the one for zero images, falls through to
                // InvisibleVH2.Creator.
                return when (subTypeToken) {
                    "moment_img_1" -> UsedMotorImage1VHCreator(imageBigThanTenItemInteract)
                    "moment_img_2" -> UsedMotorImage2VHCreator(imageBigThanTenItemInteract)
                    "moment_img_3" -> UsedMotorImage3VHCreator(imageBigThanTenItemInteract)
                    "moment_img_4" -> UsedMotorImage4VHCreator(imageBigThanTenItemInteract)
                    "moment_img_5" -> UsedMotorImage5VHCreator(imageBigThanTenItemInteract)

                    "moment_img_6" -> UsedMotorImage6VHCreator(imageBigThanTenItemInteract)
                    "moment_img_7" -> UsedMotorImage7VHCreator(imageBigThanTenItemInteract)
                    "moment_img_8" -> UsedMotorImage8VHCreator(imageBigThanTenItemInteract)
                    "moment_img_9" -> UsedMotorImage9VHCreator(imageBigThanTenItemInteract)
                    "moment_img_10" -> UsedMotorImage10VHCreator(imageBigThanTenItemInteract)
                    "moment_img_11" -> UsedMotorImage11VHCreator(imageBigThanTenItemInteract)
                    "moment_img_12" -> UsedMotorImage12VHCreator(imageBigThanTenItemInteract)

                    else -> InvisibleVH2.Creator()
                }

            }
        })
    }

}
