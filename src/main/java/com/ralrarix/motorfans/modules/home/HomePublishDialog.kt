/*
 * Shows a bottom-sheet menu of publishing entry points: video, moment, article, rating, price deal
 * and a short list of creation activities. onCreate inflates the bound layout and fills the
 * activity list. Each entry's listener logs an event and then passes through draft checks
 * (PublishStarter) or login and mobile checks (CheckableJobs) before starting the target screen
 * and dismissing. Media pickers are launched on the hosting fragment, so their results come back
 * only through this dialog's public onActivityResult, which hands the picked items to
 * goToPublishMoments. show() stretches the sheet once, and showBanner, dismissBanner and
 * refreshDraftCount update the bound views after creation.
 */
package com.ralrarix.motorfans.modules.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.deal.publish.MotorDealPublishActivity
import com.ralrarix.motorfans.cars.grade.CommitScoreManager
import com.ralrarix.motorfans.cars.grade.KtScoreCommitActivity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.DialogHomePublishBinding
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.PublishDecideCallback
import com.ralrarix.motorfans.edit.PublishStarter
import com.ralrarix.motorfans.edit.PublishVideoActivity
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.edit.RichPublishActivity
import com.ralrarix.motorfans.edit.SwitchCreateActivityActivity
import com.ralrarix.motorfans.edit.api.bean.CreateActivityBean
import com.ralrarix.motorfans.edit.po.FunnyBuryPoint
import com.ralrarix.motorfans.edit.po.MotionPublishData
import com.ralrarix.motorfans.edit.po.VideoPublishData
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.modules.ride.clockin.BannerImageLoader
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.DraftCountManager
import com.ralrarix.motorfans.modules.mine.record.DraftsActivity
import com.ralrarix.motorfans.modules.zone.main.ZoneMainFragment
import com.ralrarix.motorfans.util.Check
import com.youth.banner.BannerConfig
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/*
* 首页＋ dialog
* */
class HomePublishDialog(
    var fragment: Fragment,
    var createList: List<CreateActivityBean>
) : BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialog) {
    /**
     * Zero means the sheet has not been sized yet. show() computes and caches it on the first
     * call, so later calls skip the layout change.
     */
    var peekHeight = 0
    /**
     * Backs the creation-activity RecyclerView. onCreate maps the view-object type to its holder
     * creator and adds at most three items.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> =
        PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Stays null until onCreate has inflated the layout. showBanner, dismissBanner and
     * refreshDraftCount check it, so calling them earlier does nothing.
     */
    private var binding: DialogHomePublishBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        binding = DataBindingUtil.inflate<DialogHomePublishBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_home_publish,
            null,
            false
        )
        // If inflation yields null, the dialog gets no content view and no click listeners.
        if (binding == null) {
            return
        } else {
            setContentView(binding!!.getRoot()!!)
            // Links HomePublishCreateActivityVO2.Impl to its view holder creator. Tapping a row
            // opens that activity's detail page by actId and closes the dialog.
            dataSet.registerDVRelation(
                HomePublishCreateActivityVO2.Impl::class.java,
                HomePublishCreateActivityVHCreator(object : HomePublishCreateActivityItemInteract {
                    override fun onItemClick(vo: HomePublishCreateActivityVO2) {
                        WebActivityStarter.startCreateActivityDetail(
                            context,
                            vo.getBean()?.actId.toString()
                        )
                        this@HomePublishDialog.dismiss()
                    }

                })
            )
            // The section is shown only for a non-empty list. The title shows the full count even
            // though at most three rows are added.
            if (createList.isNotEmpty()) {
                binding!!.llCreateActivity.visible()
                val manager = LinearLayoutManager(context)
                val adapter = RvAdapter2(dataSet)
                binding!!.recyclerView.layoutManager = manager
                binding!!.recyclerView.itemAnimator = null
                binding!!.recyclerView.adapter = adapter
                binding!!.title.setText("创作活动 (" + createList.size + ")")

                // Keeps only the first three entries. With five activities, indexes 0 to 2 are
                // added and 3 and 4 are skipped; the title reads "(5)", and because 5 > 3 the
                // "more" link shows. With three activities, all are added and the link is hidden.
                var index = 0
                for (item in createList) {
                    if (index < 3) {
                        val vo: HomePublishCreateActivityVO2.Impl =
                            HomePublishCreateActivityVO2.Impl(item)
                        dataSet.add(vo)
                    }
                    index++
                }
                if (createList.size > 3) {
                    binding!!.tvMore.visible()
                    binding!!.ivMore.visible()
                } else {

                    binding!!.tvMore.gone()
                    binding!!.ivMore.gone()
                }

            } else {
                binding!!.llCreateActivity.gone()
            }
            // Loads the draft count as soon as the content is built, so the drafts label is filled
            // before the user looks at it.
            refreshDraftCount()

            // If PublishStarter picks an existing draft, the video editor opens with it and the
            // dialog closes. For a new post the video picker opens, and the dialog stays open
            // until the result arrives.
            binding!!.videoLayout.setOnClickListener { v: View? ->
                MotorLogManager.track(
                    "A_10157000672",
                    Pair<String, String>(
                        "tag",
                        "首页"
                    )
                )
                PublishStarter.checkAndPublishVideo(context, object : PublishDecideCallback {
                    override fun onUseDraft(entity: DraftEntity) {
                        PublishVideoActivity.newPublish(this@HomePublishDialog.getContext(), entity)
                        this@HomePublishDialog.dismiss()
                    }

                    override fun onUseNew() {
                        this@HomePublishDialog.selectVideo()
                    }
                })
            }
            // This entry and rlPublishMoment log the same event and both call startPublish(false),
            // which opens an empty post. tvPublishMoment logs a different event and passes true,
            // which opens the image picker instead.
            binding!!.dynamicsLayout.setOnClickListener { v: View? ->
                MotorLogManager.track(
                    "A_10157003716",
                    Pair<String, String>(
                        "tag",
                        "首页"
                    )
                )
                this@HomePublishDialog.startPublish(false)
            }
            binding!!.articleLayout.setOnClickListener { v: View? ->
                MotorLogManager.track(
                    "A_10157000674",
                    Pair<String, String>(
                        "tag",
                        "首页"
                    )
                )
                // The login check runs first. The missing-mobile check is built only when an
                // Activity can be resolved from the dialog's context. The listener runs only after
                // the checks pass.
                CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(context, true))
                    .next(
                        ApplicationContext.getActivityContext(context)?.let {
                            MissingMobileCheckJob(
                                MissingMobileFacade.FORBID_PUBLISH_CONTENT,
                                it
                            )
                        }
                    )
                    .onAllCheckLegal(
                        CheckableJobs.OnAllCheckLegalListener {
                            val ac = ApplicationContext.getActivityContext(context)
                            if (ac != null) {
                                // From a zone page, the article starts with that zone's id and
                                // name, using empty strings when zoneInfo is null. dismiss() runs
                                // even when no Activity was resolved.
                                if (fragment is ZoneMainFragment) {
                                    val zone = fragment as ZoneMainFragment
                                    RichPublishActivity.newArticleFromZoneDetail(
                                        ac,
                                        zone.zoneInfo?.id?.toString() ?: "", zone.zoneInfo?.name ?: ""
                                    )
                                } else {
                                    RichPublishActivity.newArticlePublish(ac, "")
                                }
                            }
                            dismiss()
                        }
                    )
                    .start()
            }

            binding!!.koubeiLayout.setOnClickListener { v: View? ->
                MotorLogManager.track(
                    "A_10157003981",
                    Pair<String, String>(
                        "tag",
                        "首页"
                    )
                )
                // Uses the fragment's context, which is null once the fragment is detached; in
                // that case the tap does nothing. The score check is tied to the fragment's view
                // lifecycle, and its callback opens the rating screen and closes the dialog.
                val ctx = fragment.getContext()
                if (ctx != null){
                    CommitScoreManager(fragment.viewLifecycleOwner).checkScore(ctx) {
                        KtScoreCommitActivity.Starter.startForMotor(ctx,"")
                        dismiss()
                    }
                }

            }
            binding!!.tvPublishPrice.setOnClickListener { v: View? ->
                MotorLogManager.track(
                    "A_10157003982",
                    Pair<String, String>(
                        "tag",
                        "首页"
                    )
                )
                val ctx = fragment.getContext()
                if (ctx != null){
                    // Price publishing requires only the login check, not the missing-mobile check
                    // used by the article and moment paths.
                    CheckableJobs.getInstance()
                        .next(HasLoginCheckJob(ctx, true))
                        .onAllCheckLegal(CheckableJobs.OnAllCheckLegalListener {
                            MotorDealPublishActivity.actionStart(ctx)
                            dismiss()
                        })
                        .start()
                }

            }
            // Same behaviour as dynamicsLayout: logs the same event and starts an empty moment.
            binding!!.rlPublishMoment.setOnClickListener { v: View? ->
                MotorLogManager.track(
                    "A_10157003716",
                    Pair<String, String>(
                        "tag",
                        "首页"
                    )
                )
                this@HomePublishDialog.startPublish(false)
            }
            // Passes true, so after the checks the image picker opens rather than an empty editor.
            binding!!.tvPublishMoment.setOnClickListener { v: View? ->
                MotorLogManager.track(
                    "A_10157000673",
                    Pair<String, String>(
                        "tag",
                        "首页"
                    )
                )
                this@HomePublishDialog.startPublish(true)
            }
            // Opens the full creation-activity list. It is shown only when there are more than
            // three entries.
            binding!!.tvMore.setOnClickListener {
                SwitchCreateActivityActivity.newInstance(ApplicationContext.getActivityContext(this@HomePublishDialog.getContext()))
                dismiss()
            }
            // The close icon and the area above the sheet both only dismiss.
            binding!!.ivDelete.setOnClickListener { v: View? -> this@HomePublishDialog.dismiss() }
            binding!!.viewTopView.setOnClickListener { v: View? -> this@HomePublishDialog.dismiss() }
            // Opens the drafts screen and closes the menu.
            binding!!.tvDrafts.setOnClickListener { v: View? ->
                MotorLogManager.track("A_10157000676")
                DraftsActivity.newInstance(this@HomePublishDialog.getContext())
                this@HomePublishDialog.dismiss()
            }
            return
        }
    }


    /**
     * 选择视频
     */
    fun selectVideo() {
        // Started on the fragment, so the result goes to the fragment first. It shares
        // REQUEST_SELECT_PHOTO with selectImage, which is why goToPublishMoments tells video from
        // images by item type rather than by request code. The allowed video length comes from the
        // current user's info.
        SelectMediaActivity.newInstanceForResult(
            fragment,
            REQUEST_SELECT_PHOTO,
            1,
            9,
            1,
            IUserInfoHolder.userInfo.videoDuration
        )
    }

    /**
     * 选择图片
     */
    fun selectImage() {
        // Same request code and duration limit as selectVideo, with different picker arguments.
        // The picked items take the same path through onActivityResult.
        SelectMediaActivity.newInstanceForResult(
            fragment,
            REQUEST_SELECT_PHOTO,
            0,
            9,
            0,
            IUserInfoHolder.userInfo.videoDuration
        )
    }

    /**
     * Builds a new list on each call, holding a single tag entry with the same value the click
     * tracking above uses.
     */
    fun buildBuryPoints(): ArrayList<FunnyBuryPoint> {
        val points: ArrayList<FunnyBuryPoint> = ArrayList()
        points.add(
            FunnyBuryPoint(
                "tag",
                "首页"
            )
        )
        return points
    }

    /**
     * Only a single item of type "6" goes to the video editor. One such item opens video publish,
     * while two items open motion publish even if both are type "6". In the video branch a zone
     * page passes an empty point list, while other pages pass buildBuryPoints().
     */
    fun goToPublishMoments(arrayList: ArrayList<ContentBean>) {
        if (arrayList.size == 1 && "6" == arrayList[0]?.type) {
            if (fragment is ZoneMainFragment) {
                val zone = fragment as ZoneMainFragment
                PublishVideoActivity.newVideoPublishFromZone(
                    context, VideoPublishData(arrayList),
                    zone.zoneInfo?.id?.toString() ?: "",
                    zone.zoneInfo?.name ?: "",
                    ArrayList()
                )
            } else {
                PublishVideoActivity.newVideoPublish(
                    context,
                    VideoPublishData(arrayList),
                    buildBuryPoints()
                )
            }
            dismiss()
            return
        }

        // Every other selection goes to motion publish, with the zone id and name when opened from
        // a zone page.
        if (fragment is ZoneMainFragment) {
            val zone = fragment as ZoneMainFragment
            QuickPublishActivity.newMotionPublishIsNew(
                context,
                MotionPublishData(arrayList), zone.zoneInfo?.id?.toString() ?: "",
                zone.zoneInfo?.name ?: "", buildBuryPoints()
            )
        } else {
            QuickPublishActivity.newMotionPublishIsNew(
                context,
                MotionPublishData(arrayList),
                buildBuryPoints()
            )
        }
        dismiss()
    }

    /**
     * Handles only REQUEST_SELECT_PHOTO. OK with a non-empty "d" list converts the items and
     * forwards them; OK with an empty list leaves the dialog open; any other result code closes
     * it.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        if (requestCode == REQUEST_SELECT_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                val arrayList =
                    data.getParcelableArrayListExtra<MediaContentBean>("d")!!
                if (!Check.isListNullOrEmpty(arrayList)) {
                    val results: ArrayList<ContentBean> = ContentBean.toContentBeanList(arrayList)
                    goToPublishMoments(results)
                }
            } else {
                dismiss()
            }
        }
    }


    /**
     * super.show() runs first so the design_bottom_sheet view exists before it is resized.
     * Example: screen height 2340 and status bar 80 give peekHeight 2260, set as both the sheet
     * height and its peek height.
     */
    override fun show() {
        super.show()
        try {
            if (peekHeight == 0) {
                peekHeight = ScreenUtil.getScreenHeight(context) - MImmersionBar.getStatusBarHeight(
                    getContext()
                )
                var bottomSheet: FrameLayout =
                    findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                var params: CoordinatorLayout.LayoutParams =
                    bottomSheet.getLayoutParams() as CoordinatorLayout.LayoutParams
                params.height = peekHeight
                bottomSheet.setLayoutParams(params)
                var behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                behavior.setPeekHeight(peekHeight)
            }
        } catch (e: Exception) {
            // Any failure is only logged, and the sheet keeps its default size. If it fails after
            // peekHeight was assigned, the value is already non-zero, so later calls do not retry.
            L.e(e)
        }
    }

    /**
     * Shows the banner container and sets up a circle indicator on the right with
     * BannerImageLoader. A tap passes the AdInfoBean at that position to AdClient.adJump. Images
     * must be set before start() begins paging.
     */
    fun showBanner(adInfoBeans: List<AdInfoBean>) {
        if (binding != null && binding!!.rlBanner != null) binding!!.rlBanner.visible()
        if (binding != null && binding!!.banner != null) {
            binding!!.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
            binding!!.banner.setIndicatorGravity(BannerConfig.RIGHT)
            binding!!.banner.setImageLoader(BannerImageLoader())
            binding!!.banner.setOnBannerListener { position: Int ->
                AdClient.adJump(this@HomePublishDialog.getContext(), adInfoBeans.get(position))
            }
            binding!!.banner.setImages(adInfoBeans)
            binding!!.banner.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
            binding!!.banner.start()
        }
    }

    /**
     * Checks drafts before anything else: a chosen draft opens the quick editor directly and skips
     * the login checks.
     */
    fun startPublish(first: Boolean) {
        val ac = getContext()
        PublishStarter.checkAndPublishMotion(ac, object : PublishDecideCallback {
            override fun onUseDraft(entity: DraftEntity) {
                QuickPublishActivity.newPublish(this@HomePublishDialog.getContext(), entity)
                this@HomePublishDialog.dismiss()
            }

            // A new post first needs the login and missing-mobile checks. With first set, the
            // image picker opens and the dialog stays open until its result arrives. Otherwise an
            // empty post opens, with the zone id and name from a zone page, and the dialog closes.
            override fun onUseNew() {
                CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(this@HomePublishDialog.getContext(), true))
                    .next(
                        ApplicationContext.getActivityContext(this@HomePublishDialog.getContext())?.let {
                            MissingMobileCheckJob(
                                MissingMobileFacade.FORBID_PUBLISH_CONTENT,
                                it
                            )
                        }
                    )
                    .onAllCheckLegal(
                        CheckableJobs.OnAllCheckLegalListener {
                            if (first) {
                                this@HomePublishDialog.selectImage()
                            } else {
                                if (fragment is ZoneMainFragment) {
                                    val zone = fragment as ZoneMainFragment
                                    QuickPublishActivity.newPublishEmptyFromZone(
                                        getContext(),
                                        zone.zoneInfo?.id?.toString() ?: "",
                                        zone.zoneInfo?.name ?: ""
                                    )
                                } else {
                                    QuickPublishActivity.newPublishEmpty(this@HomePublishDialog.getContext())
                                }
                                this@HomePublishDialog.dismiss()
                            }
                        }
                    )
                    .start()
            }
        })
    }

    /**
     * Hides only the banner container; the banner's own setup is left as it is.
     */
    fun dismissBanner() {
        if (binding != null && binding!!.rlBanner != null) binding!!.rlBanner.gone()
    }

    /**
     * The count is shown capped at 99: 150 gives "(99)" and 7 gives "(7)". A count of zero or less
     * leaves the label untouched. If the binding is gone when the callback fires, it is ignored.
     */
    fun refreshDraftCount() {
        DraftCountManager.getLocalAndNetCount {
            if (it > 0) {
                binding?.tvDrafts?.let { tv ->
                    if (it > 99) {
                        tv.setText("草稿箱 (99)")
                    } else {
                        tv.setText("草稿箱 ($it)")
                    }
                }
            }
        }
    }

    companion object {


        /**
         * Request code used by both media pickers and checked in onActivityResult.
         */
        const val REQUEST_SELECT_PHOTO: Int = 600

        /**
         * 权限列表
         */
        const val REQUEST_PERMISSION_TAKE_PHOTO: Int = 0x035C
    }
}
