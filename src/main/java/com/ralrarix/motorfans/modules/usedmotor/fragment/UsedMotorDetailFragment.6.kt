package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.content.Context
import android.os.CountDownTimer
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.log.L
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppDialogGuaranteeBinding
import com.ralrarix.motorfans.databinding.AppFgUsedMotorDetailBinding
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.agency.sub.AgencySubListActivity
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.detail.ImgPreviewContainerActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.detail.history.CommentHistoryActivity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootVO2
import com.ralrarix.motorfans.modules.global.widget.comment.EssayDetailManager
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentItemInteract
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVHCreator
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import com.ralrarix.motorfans.modules.global.widget.comment.commentDivider
import com.ralrarix.motorfans.modules.global.widget.comment.rootCommentSpaceIfNecessary
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeVO2
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorBargainPopup
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationItemInteract
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationVHCreator
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationVO2
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationItemInteract
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationVHCreator
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UesdMotorDetailsAgencyCarWidgetItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UesdMotorDetailsAgencyCarWidgetVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UesdMotorDetailsAgencyCarWidgetVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDescInfoItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDescInfoVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDescInfoVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAgencyCarItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsUserCarItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsUserCarItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsUserCarVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsUserCarVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorReportItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorReportVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorReportVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorServerItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorServerVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorServerVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderRecommendVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderRecommendVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.dialog.GuaranteeDialog
import com.sankuai.waimai.router.common.DefaultUriRequest
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.ITrackedPager
import osp.leobert.android.tracker.pager.TrackedPager
import kotlin.collections.listOf

/**
 * Automatic page reporting is turned off here, so the page point is reported only where code asks
 * for it.
 */
@TrackedPager(autoReport = false, pagerPoint = "P_10312", whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY)
class UsedMotorDetailFragment : DataBindingFragment<AppFgUsedMotorDetailBinding>(),
        UsedMotorFragmentContract.View,
        ITrackedPager.FragmentInViewPager {
    private var countDownTimer: CountDownTimer? = null
    /**
     * Every use goes through a safe call, so callbacks that fire before a presenter is set do
     * nothing.
     */
    private var presenter: UsedMotorFragmentContract.Presenter? = null
    private var firstDialog: CommonDialog? = null
    private var confirmDialog: CommonDialog? = null
    private var thirdDialog: CommonDialog? = null

    /**
     * This presenter is created with the fragment but only bound to the list in onDataSetMounted.
     */
    private val adListPresenter = AdListPresenter()
    private var enabled = false
    private var loadMoreSupport: LoadMoreSupport? = null
    
    /**
     * The extra keys below must match what callers put into the fragment's arguments.
     */
    companion object {
        const val EXT_UM_PATROL = "isUmPatrol"
        const val NOTICE_ID_EXTRA_KEY = "ext_str_notice_id"

        //自有监测点相关参数
        const val CTR_CONTEXT_EXTRA_KEY: String = "extCtrContext"
    }



    /**
     * Every VO type placed in the data set needs its view-holder creator registered here before
     * items of that type are bound; the recycler view is wired only after all relations exist.
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        dataSet.registerDVRelation(
                DetailVideoBannerChangeVO2.Impl::class.java,
                DetailVideoBannerChangeVHCreator(
                        VideoBannerChangeListener(),
                        0.72f
                )
        )

        val adListItemInteract =
            AdBannerListItemInteract.Impl()
        val adConfig = AdBannerConfig()
        // The default height is 100 dp converted to pixels, e.g. 300 px at density 3.
        adConfig.defaultHeight = Utility.dip2px(100f)
        // Padding and margin lists each hold four values, in the order AdBannerConfig expects.
        adConfig.paddingList = listOf(0, 15, 0, 0)
        adConfig.marginList = listOf(14, 0, 14, 0)
        adConfig.pagerMargin = getDp(6)
        dataSet.registerDVRelation(
            AdBannerListVO2.Impl::class.java,
            AdBannerListVHCreator(
                adListItemInteract,
                adConfig,
                this
            )
        )
        dataSet.registerDVRelation(
                UsedMotorDescInfoVO2.Impl::class.java,
                UsedMotorDescInfoVHCreator(
                        object : UsedMotorDescInfoItemInteract {
                            override fun onItemImageClick(
                                    context: Context?,
                                    imageView: ImageView?,
                                    index: Int,
                                    imageList: List<ImageInfo>?
                            ) {
                                // When blockIfUMPatrol() returns true the tap does nothing at all,
                                // including no tracking; most handlers below start with the same
                                // guard.
                                if (blockIfUMPatrol()) return
                                buryPointContext.track("A_10312001733")
                                ImagePreviewActivity.oldImagePreview(
                                        activity,
                                        AllImagesDto.newBuilder()
                                                .images(imageList)
                                                .collectState(0)
                                                .build(),
                                        index,
                                        true,
                                        imageView,
                                        false)
                            }

                            override fun navigate2Shop(vo: UsedMotorDescInfoVO2) {
                                if (blockIfUMPatrol()) return
                                // A shop id of zero or below means there is no shop, so nothing is
                                // tracked or opened.
                                vo.shopEntity.shopId.toInt().takeIf { it > 0 }?.let {
                                    buryPointContext.track("A_10312001732", Pair("shopid", it.toString()))
                                    AgencyDetailActivity.actionStart(context, it.toString(), AgencyDetailActivity.ExtraConfig()
                                            .apply { setExtraTabName("二手摩托") })


                                }
                            }

                            /**
                             * UsedMotorDescInfoItemInteract.copyWx
                             */
                            override fun copyWx(vo: UsedMotorDescInfoVO2) {
                                if (blockIfUMPatrol()) return
                                onWxRequest()

                            }
                        },
                        buryPointContext
                )
        )


        dataSet.registerDVRelation(
                OrderCarSellingInformationVO2.Impl::class.java,
                OrderCarSellingInformationVHCreator(
                    object : OrderCarSellingInformationItemInteract {

                        override fun kitcarrun(vo: OrderCarSellingInformationVO2) {
                            if (blockIfUMPatrol()) return
                            // A null or zero ordergoodId opens nothing. The id is passed on after
                            // toInt().toString(), so the target gets the integer form.
                            vo.ordergoodId()?.takeIf {
                                it.toInt()!=0
                            }?.let {
                                MotorDetailActivity2.Starter.start(getContext(), it.toInt().toString())
                                buryPointContext.track("A_10312001731")
                            }
                        }

                        override fun onBargainClick(vo: OrderCarSellingInformationVO2) {
                            if (blockIfUMPatrol()) return
                            // The tap is tracked before the login check, so it is recorded even
                            // when the user is not logged in.
                            buryPointContext.track("A_ERSC0340002737", Pair.create("id", vo.info.id?.toString()))
                            context?.let {
                                // The popup is built only after every check passes.
                                // HasLoginCheckJob is the only check here.
                                CheckableJobs.getInstance()
                                    .next(HasLoginCheckJob(it, true))
                                    .onAllCheckLegal {
                                        try {
                                            val popup = UsedMotorBargainPopup(context, vo)
                                            popup.showAsDropDown(stateView)
                                            // The shadow stays visible while the popup is open and
                                            // is hidden again by the dismiss listener.
                                            binding?.vShadowView?.visibility = View.VISIBLE
                                            popup.setOnDismissListener {
                                                binding?.vShadowView?.visibility = View.GONE
                                            }
                                            popup.setBargainFunction(BargainAction(this@UsedMotorDetailFragment, popup))
                                        } catch (e: Exception) {
                                            L.e(e)
                                        }
                                    }
                                    .start()
                            }
                        }

                        override fun showDBDialog(vo: OrderCarSellingInformationVO2) {
                            if (blockIfUMPatrol()) return
                            // The dialog is created and the tap tracked only while the fragment
                            // has a context; when detached, nothing happens.
                            val mDialog = context?.let {
                                val dialog = GuaranteeDialog(it)
                                buryPointContext.track("A_ERSC0312002104")
                                val inflate = DataBindingUtil.inflate<AppDialogGuaranteeBinding>(
                                        LayoutInflater.from(it), R.layout.app_dialog_guarantee,
                                        null, false)
                                dialog.setContentView(inflate.getRoot())
                                dialog
                            }
                            mDialog?.let { dialog ->
                                dialog.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
                                    dialog.dismiss()
                                }
                            }
                            mDialog?.show()
                        }

                    }
                ))

        dataSet.registerDVRelation(
                OrderCarDrivingInformationVO2.Impl::class.java,
                OrderCarDrivingInformationVHCreator(
                        object : OrderCarDrivingInformationItemInteract {
                            override fun onItemImageClick(
                                    context: Context?,
                                    imageView: ImageView?,
                                    index: Int,
                                    imageList: List<ImageInfo>?
                            ) {
                                // In this callback the isUMPatrol check works the other way.
                                // Patrol mode still opens the old preview, while normal mode opens
                                // the container preview, which also receives the detail entity and
                                // usedMotorId. Both branches track the same point.
                                if (isUMPatrol){
                                    buryPointContext.track("A_10312001733")
                                    ImagePreviewActivity.oldImagePreview(
                                            activity,
                                            AllImagesDto.newBuilder()
                                                    .images(imageList)
                                                    .collectState(0)
                                                    .build(),
                                            index,
                                            true,
                                            imageView,
                                        false)
                                }else{

                                    buryPointContext.track("A_10312001733")
                                    // requireActivity() throws when the fragment is detached,
                                    // unlike the null-safe activity used in the patrol branch.
                                    ImgPreviewContainerActivity.startSimpleNew(requireActivity(),AllImagesDto.newBuilder()
                                            .images(imageList)
                                            .collectState(0)
                                            .build(), pos = index,currTag = imageView,
                                        presenter?.usedMotorDetailEntity,usedMotorId)
                                }
                            }

                        },
                        buryPointContext
                ))

        dataSet.registerDVRelation(
                UsedMotorReportVO2.Impl::class.java,
                UsedMotorReportVHCreator(object : UsedMotorReportItemInteract{
                    override fun onReportClick() {
                        if (blockIfUMPatrol()) return
                        buryPointContext.track("A_10312001734")

                        // Reporting needs a logged-in user: otherwise the login screen opens and
                        // the complaint page does not. The tap is already tracked either way.
                        if (!IUserInfoHolder.userInfo.hasLogin()){
                            Utility.startLogin(activity)
                            return
                        }
                        context?.let {
                            WebActivityStarter.complain(it,usedMotorId)
                        }
                    }

                })
        )

        dataSet.registerDVRelation(
                UsedMotorServerVO2.Impl::class.java,
                UsedMotorServerVHCreator(
                        object : UsedMotorServerItemInteract{
                            override fun onServerClick(vo: UsedMotorServerVO2) {
                                if (blockIfUMPatrol()) return
                                showUsageFragment(vo)
                            }

                        },
                        BuryPointContextWrapper.createDefault()
                )
        )

        dataSet.registerDVRelation(
                UsedMotorSubHeaderVO2.Impl::class.java,
                UsedMotorSubHeaderVHCreator(
                        object : UsedMotorSubHeaderItemInteract {
                            override fun toCommend() {
                                if (blockIfUMPatrol()) return
                                buryPointContext.track("A_10312001738", Pair("tag", "second_hand_car"))
                                // The tap is tracked first, and the action runs through
                                // checkThenRun, so it may not run if the checks fail.
                                checkThenRun(ToCommendAction(this@UsedMotorDetailFragment))
                            }
                        },
                        buryPointContext
                )
        )

        dataSet.registerDVRelation(
                UsedMotorSubHeaderRecommendVO2.Impl::class.java,
                UsedMotorSubHeaderRecommendVHCreator(
                        RecommendClickListener(),
                        buryPointContext
                )
        )

        dataSet.registerDVRelation(
                RootCommentVO2.Impl::class.java,
                RootCommentVHCreator(
                        itemInteract = object : RootCommentItemInteract {
                            override fun onItemClicked(vo: RootCommentVO2) {
                                if (blockIfUMPatrol()) return
                                (context)?.let { showCommentOptions(it, vo.bean) }
                            }

                            // Folding is local only: the flags change on the VO and the whole set
                            // is notified, with no request made.
                            override fun foldBtn(vo: RootCommentVO2) {
                                vo.isCanFold = false
                                vo.isFold = true
                                dataSet.notifyChanged()
                            }

                            // Unlike the other comment handlers, this one has no patrol guard.
                            override fun showMoreBtn(vo: RootCommentVO2) {
                                EssayDetailManager.loadMoreData(
                                        vo,
                                        "video_detail"
                                )
                            }

                            override fun viewAllReply(vo: RootCommentVO2) {
                                if (blockIfUMPatrol()) return
                                CommentHistoryActivity.Starter.startForUsedMotor(
                                        requireContext(),
                                        vo.bean.sourceId,
                                        usedMotorId,
                                        false,
                                        true,
                                        "used_car",
                                        userId = presenter?.usedMotorDetailEntity?.userId
                                )
                            }

                            override fun onPraiseClick(vo: RootCommentVO2) {
                                if (blockIfUMPatrol()) return
                                // When the fragment has no activity, the praise tap is ignored.
                                activity?.let {
                                    onPraiseClicked(it, vo.bean)
                                }
                            }

                            override fun requestAddReply(vo: RootCommentVO2) {
                                if (blockIfUMPatrol()) return
                                checkThenRun(RootReplyAction(this@UsedMotorDetailFragment, vo))
                            }

                            // This delegates to onItemClicked, so the patrol guard there applies
                            // and is not repeated.
                            override fun moreBtnClick(vo: RootCommentVO2, moreBtn: View) {
                                onItemClicked(vo)
                            }

                            // This delegates to childOnItemClicked for the same reason.
                            override fun moreChildBtnClick(vo: CommentSubRootVO2, moreBtn: View) {
                                childOnItemClicked(vo)
                            }

                            override fun childOnItemClicked(vo: CommentSubRootVO2) {
                                if (blockIfUMPatrol()) return
                                getContext()?.let { showCommentOptions(it, vo.toCommentBean()) }
                            }

                            // This handler has no patrol guard, only a login check; a logged-out
                            // user is sent to login and no praise request is made.
                            override fun childCommentPraise(vo: CommentSubRootVO2) {
                                if (IUserInfoHolder.userInfo.hasLogin()) {
                                    val common = EssayDetailManager.PraiseCommon()
                                    common.id = usedMotorId
                                    // The VO's current praise state is passed on together with the
                                    // item's id and the sub-comment's id.
                                    common.codeSetBoo(vo.isPraise)
                                    common.realityid = vo.id
                                    EssayDetailManager.praise(
                                            common,
                                            CommentPraiseCallback(vo, dataSet)
                                    )
                                } else {
                                    Utility.startLogin(this@UsedMotorDetailFragment.getContext())
                                }
                            }

                            override fun childRequestAddReply(vo: CommentSubRootVO2) {
                                if (blockIfUMPatrol()) return
                                checkThenRun(ChildReplyAction(this@UsedMotorDetailFragment, vo))
                            }

                        },
                        buryPointContext,
                        R.drawable.icon_tag_car_owner,
                        true,
                        showLine = true
                )
        )

        dataSet.registerDVRelation(
                StateViewVO2.Impl::class.java,
                StateViewVH2.Creator()
        )

        // 推荐二手摩托
        dataSet.registerDVRelation(
            RecommendUsedMotorVO2.Impl::class.java,
            RecommendUsedMotorVHCreator(
                object : RecommendUsedMotorItemInteract{
                    override fun navigate2Detail(
                        pos: Int,
                        vo: RecommendUsedMotorVO2
                    ) {
                        if (blockIfUMPatrol()) return
                        buryPointContext.track("A_ERSC0312001851", Pair("comid", vo.id))

                        context?.let {
                            // Recommended items open through the router path with the VO's id as
                            // the "id" extra.
                            DefaultUriRequest(it, "/used-car-detail")
                                .putExtra("id", vo.id)
                                .start()
                        }
                    }

                },
                buryPointContext
            )
        )
        dataSet.registerDVRelation(
            UesdMotorDetailsAgencyCarWidgetVO2.Impl::class.java,
            UesdMotorDetailsAgencyCarWidgetVHCreator(
                object :UesdMotorDetailsAgencyCarWidgetItemInteract{
                    override fun navigate2Shop(shopId: String) {
                        if (blockIfUMPatrol()) return
                        buryPointContext.track("A_10312001732", Pair("shopid", shopId))
                        AgencyDetailActivity.actionStart(context, shopId, AgencyDetailActivity.ExtraConfig()
                            .apply { setExtraTabName("二手摩托") })
                    }

                    override fun onSeeMoreClick() {
                        if (blockIfUMPatrol()) return
                        // Tracking here goes through MotorLogManager with the current usedMotorId
                        // as "pre_id", not through the page's tracking context.
                        MotorLogManager.track("A_ERSC0340003194",Pair("pre_id",usedMotorId))

                        val agency = Agency()
                        // Before the detail entity is loaded, the shop id falls back to 0.
                        agency.shopId = presenter?.usedMotorDetailEntity?.shopId ?:0
                        // Seller-type entities open the list filtered to that seller's user id;
                        // all others open the general list. Both pass the same vehicle type, 1.
                        when{
                            //私商，指定私商id，指定车辆类型 二手车
                            presenter?.usedMotorDetailEntity?.personLogic()==true->
                            AgencySubListActivity.actionStart(context,
                                agency ,
                                1,
                                presenter?.usedMotorDetailEntity?.userId.toString())
                                else->
                        AgencySubListActivity.actionStart(context, agency ,1)//进总列表，指定车辆类型 二手车
                        }
                    }

                    // The route is started before tracking; both happen only while a context
                    // exists.
                    override fun onUsedMotorItemClick(item: UsedMotorDetailsAgencyCarItemVO2) {
                        if (blockIfUMPatrol()) return
                        context?.let {
                            DefaultUriRequest(it, "/used-car-detail")
                                .putExtra("id", item.id.toString())
                                .start()
                            MotorLogManager.track("A_ERSC0340003195",
                                Pair("pre_id",usedMotorId),
                                Pair("id",item.id.toString()))
                        }
                    }

                },
                buryPointContext
            )
        )
        dataSet.registerDVRelation(
            UsedMotorDetailsUserCarVO2.Impl::class.java,
            UsedMotorDetailsUserCarVHCreator(
                object :UsedMotorDetailsUserCarItemInteract{
                    // The profile opens only when the entity and its userId are known; otherwise
                    // the tap is tracked but nothing opens.
                    override fun onSeeMoreClick(item: UsedMotorDetailsUserCarVO2) {
                        if (blockIfUMPatrol()) return
                        MotorLogManager.track("A_ERSC0340003210", Pair("id",usedMotorId))

                        context?.let { ctx ->
                            val userId = presenter?.usedMotorDetailEntity?.userId
                            userId?.let {
                                UserBio2Activity.startActivity(ctx, it.toInt(), 7)
                            }
                        }

                    }

                    override fun onUsedMotorItemClick(item: UsedMotorDetailsUserCarItemVO2) {
                        if (blockIfUMPatrol()) return
                        context?.let {
                            // Here item.id is passed as it is, while tracking uses its string
                            // form.
                            DefaultUriRequest(it, "/used-car-detail").putExtra("id",item.id).start()
                            MotorLogManager.track("A_ERSC0340003211",
                                Pair("id",usedMotorId),
                                Pair("r_id",item.id.toString())
                            )
                        }

                    }

                },
                buryPointContext
            )
        )
        val rvAdapter = RvAdapter2(dataSet)
        binding?.usedMotorRv?.let { rv ->
            val support = LoadMoreSupport.attachedTo(rv)
            val headerFooterAdapter = HeaderFooterAdapter(rvAdapter)
            // The binding goes to the header/footer wrapper rather than to rvAdapter, so data set
            // changes reach the adapter chain that the recycler view actually shows.
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, headerFooterAdapter) // 在此单独对接HeaderFooterAdapter集合数据
            // Load-more is the outermost layer, wrapping header/footer, which wraps rvAdapter; the
            // recycler view must get this outer adapter, not an inner one.
            loadMoreSupport = support.withAdapter(headerFooterAdapter)
            rv.adapter = loadMoreSupport?.adapter
            // With no item animator, the whole-set notifyChanged calls (for example after folding
            // a comment) rebind items without cross-fade animations.
            rv.itemAnimator = null
            rv.layoutManager = LinearLayoutManager(context)
            rv.addItemDecoration(
                Divider.generalRvDividerPlus(context, 1,
                    com.zennerel.emotofine.R.drawable.bg_f7f7f7_292a30_height_8, DividerBindingAction(dataSet))
            )
            // Comment dividers and root-comment spacing are decided per item by actions that read
            // the same data set.
            rv.commentDivider(CommentDividerAction(dataSet))
            rv.rootCommentSpaceIfNecessary({ rootCommentSpaceAction(dataSet, it) })
            // This adds no divider of its own: 50 is run through toPx for the recycler view's
            // screen and used as padding on the recycler view.
            rv.addItemDecoration(Divider.space(0).setPadding(rv, 0, 50.toPx(rv), 0, 0))
            rv.addItemDecoration(Divider.generalRvDividerPlus(context, 1, com.zennerel.emotofine.R.drawable.listview_divider, DividerBindingAction2(dataSet)))
            // Merging is enabled even for a null or empty body before the presenter binds, so the
            // setting applies from the first bind.
            adListPresenter.setEnableNullOrEmptyBodyMergeAd(true)
            adListPresenter.bindRecyclerView2(rv,dataSet)

            // This listener fires on every scroll step, so the presenter gets repeated in/out
            // calls, not just one per crossing.
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                        val firstVisibleItemPosition = it.findFirstVisibleItemPosition()
                        // Positions come from the outer adapter, headers included. Any position
                        // past 0 means the first row is off screen. NO_POSITION (-1, e.g. an empty
                        // list) falls to the scroll-in branch.
                        if (firstVisibleItemPosition > 0) {
                            presenter?.videoScrollOut()
                        } else {
                            presenter?.videoScrollIn()
                        }
                    }
                }
            })
        }
    }

}
