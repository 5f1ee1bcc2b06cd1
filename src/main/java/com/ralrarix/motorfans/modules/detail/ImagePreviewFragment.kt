/*
 * Shows a full-screen, swipeable image preview for a detail item, with a floating info panel, a
 * top toolbar with save and more actions, and, for used-motor listings, a bottom contact bar.
 * newInstance packs the image set, start position and listing into arguments. The framework hooks
 * (getIntentInfo, initView, initListener, initToolbar, initData) read those into currentIndex, dto
 * and usedMotorDetailEntity, fill the pager adapter and ask ImagePreviewPresenter for collect
 * state and article info. The presenter's displayAttachInfo stores articleBrief, which the save
 * button, the standard and full share sheets and the poster actions check first to block content
 * that is under review or refused. Dragging an image drives binding.fake, an overlay that copies
 * the photo's matrix and then either animates back or closes the page. Back handling and EventBus
 * registration are set up in onAttach and onStart, and EventBus is unregistered in onDestroy.
 */
package com.ralrarix.motorfans.modules.detail

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenderen.android.framework.CommonFragment
import com.zenderen.android.log.L
import com.zenderen.android.mvp.PresenterDelegate
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.FragmentUtil
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.android.util.StatusBarUtil
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.github.chrisbanes.photoview.PhotoView
import com.hw.ycshareelement.YcShareElement
import com.hw.ycshareelement.transition.IShareElements
import com.hw.ycshareelement.transition.ShareElementInfo
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.burylog.BP_ImagePreview
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.glide.loader.OriginData
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.SafeExternalStorageUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityImagePreviewBinding
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.event.CollectChangedEvent
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.display.ui.ImagePreviewViewGroup
import com.ralrarix.motorfans.modules.carbarn.display.ui.RollbackImageAnim
import com.ralrarix.motorfans.modules.detail.adapter.ImagePreviewPagerAdapter2
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.detail.bean.ArticleBriefBean
import com.ralrarix.motorfans.modules.detail.mvp.ImagePreviewContract
import com.ralrarix.motorfans.modules.detail.mvp.ImagePreviewPresenter
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.global.notify.NotifyManager
import com.ralrarix.motorfans.modules.global.notify.ZoneForbidNotifyController
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.share.ShareEntityFactory
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDetailBottom
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDetailBottomContract
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDetailBottomPresenter
import com.ralrarix.motorfans.ui.actionsheet.ActionSheet
import com.ralrarix.motorfans.ui.actionsheet.SheetActionVO2
import com.ralrarix.motorfans.util.ImageDownloader
import com.ralrarix.motorfans.view.medialist.InteractiveFloatController
import com.zennerel.emotofine.refit.RefitWebActivity
import com.milero.log.time.TimeDataManager
import com.yanzhenjie.permission.AndPermission

import java.util.Locale

import kotlin.LazyThreadSafetyMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager
import osp.leobert.android.uibinding.ViewProvider
import osp.leobert.android.uibinding.binding.FindDataBinding

import youth.lee.ssp.SSPCore

/**
 * Serves as the view for two presenters: ImagePreviewPresenter, created through presenterDelegate,
 * and UsedMotorDetailBottomPresenter, built in initPresenter only when a used-motor entity was
 * passed in. The page key P_DT0290 set here also appears in the manual tracking calls in onCreate
 * and onResume.
 */
@BP_ImagePreview
@TrackedPager(pagerPoint = "P_DT0290", autoReport = false)
class ImagePreviewFragment : CommonFragment(),ImagePreviewContract.View
        , UsedMotorDetailBottomContract.View, IShareElements,
        LifecycleOwner {
    // Passed to the permission settings screen from checkAndSaveImage; onActivityResult matches on
    // it so that result is not forwarded to super.
    private val permissionRequestCode = 101

    // Each dialog is built on the first failure and kept, so later calls to showPhoneErrorDialog
    // or showWXErrorDialog reshow the same instance.
    private var phoneErrorDialog: CommonDialog? = null
    private var wxErrorDialog: CommonDialog? = null

    companion object {

        /**
         * Argument keys read by the lazy flag fields below. newInstance sets only ARGS_ITEM,
         * ARGS_POSITION, ARGS_FROM_DETAIL and the two used-motor keys, so the other flags keep
         * their defaults on that path.
         */
        const val ARGS_HAS_NO_TOP = "has_no_top"

        const val ARGS_FROM_DETAIL = "args_from_detail"
        const val ARGS_FROM_LOCAL_PIC = "args_from_local_pic"
        const val USERD_DETAIL_ENTITY = "usedMotorDetailEntity"
        const val USERD_MOTOR_ID = "usedMotorId"
        const val KEY_NO_SAVE = "key_no_save" // 不展示保存按钮

        const val ARGS_ITEM = "args_item"
        const val ARGS_POSITION = "args_position"

        /**
         * Used as the fragment tag both when showing in newInstance and when removing in
         * removeSelf; the two must match for removal to find this fragment.
         */
        const val tag = "ImagePreviewFragment"

        const val ARGS_ID = "args_id"

        const val ARGS_SHARE_DOWNLOAD = "args_share_download"
        const val ARGS_SIMPLE = "args_simple" // 只显示下载图片文本
        const val ARGS_SYNC_DETAIL = "args_sync_detail" // 同步详情

        const val EXT_BOOL_ENABLE_OP = "EXT_BOOL_ENABLE_OP"

        const val KEY_ONLY_SHARE_IMG = "o_s_i" //仅仅展示图片进行分享
        /**
         * @param fromDetail 是否是详情页预览
         */
        fun newInstance(activity: FragmentActivity, dto: AllImagesDto?, pos: Int, fromDetail: Boolean
                        , view: View?, container: Int,detailEntity: UsedMotorDetailEntity?,usedMotorId:String
        ) {
            // dto and detailEntity are stored as Serializable. A null dto makes the dto field fall
            // back to an empty built AllImagesDto, and a null entity leaves the bottom bar unset
            // because initView checks for it.
            val bundle = Bundle()
            bundle.putSerializable(ARGS_ITEM, dto)
            bundle.putInt(ARGS_POSITION, pos)
            bundle.putBoolean(ARGS_FROM_DETAIL, fromDetail)
            bundle.putSerializable(USERD_DETAIL_ENTITY,detailEntity)
            bundle.putString(USERD_MOTOR_ID,usedMotorId)
            // The anchor view and container id go to showWithAnim for the entry transition.
            FragmentUtil.showWithAnim(activity.supportFragmentManager,view,container,
                ImagePreviewFragment().apply {arguments = bundle},
                tag)
        }
    }

    // Binds ActivityImagePreviewBinding against rootView, the view inflated from setContentViewId,
    // so binding is read only from callbacks that run once the view exists.
    private val bindingDelegate = FindDataBinding(ActivityImagePreviewBinding::class.java,
        object : ViewProvider {
            override fun provide(): View {
                return rootView
            }
        }, lifecycle, null)

    // Creates ImagePreviewPresenter with this fragment as its view, scoped to the fragment
    // lifecycle; presenter below is delegated to it.
    private val presenterDelegate = PresenterDelegate(lifecycle) { view: ImagePreviewContract.View ->
        ImagePreviewPresenter(view)
    }

    // Holds the image pages plus an optional recommendation page; updateIndexTitle treats item
    // type 1 as an image and type 3 as the recommendations page.
    val adapter = ImagePreviewPagerAdapter2()

    // Built on first access with createMoreDialog. The save button reads currentIndex when tapped,
    // not when the dialog is built, so it always saves the page showing at tap time.
    @Deprecated("")
    val dialog: Dialog by lazy {
        createMoreDialog(requireContext(), View.OnClickListener {
            checkAndSaveImage(adapter.getData()[currentIndex] as ImageInfo)
        })
    }

    // Handles kept so onDestroyView can stop animations that are still running on the overlay and
    // content views.
    private var rollbackAnim: YoYo.YoYoString? = null
    private var fadeInAnim: YoYo.YoYoString? = null
    // Created in showContent from binding.floatView and null before that, which is why every
    // caller uses safe calls.
    var floatController: InteractiveFloatController? = null
    // Index into adapter.getData() of the page on screen; set from ARGS_POSITION in getIntentInfo,
    // then updated by pageChangeListener.
    var currentIndex: Int = 0
    // Falls back to an empty AllImagesDto when the argument is missing or of another type, so dto
    // is never null.
    val dto: AllImagesDto by lazy {
        arguments?.getSerializable(ARGS_ITEM) as? AllImagesDto ?: AllImagesDto.newBuilder().build()
    }
    // Replaced by data.id in showContent; onLoginEvent reloads images only when it is above 0.
    private var detailId: Int = -1 // 用于查询更多详情数据，由intent参数传过来。

    fun isFromDetail(): Boolean {
        return fromDetailLazy.value
    }

    // Defaults to true when the flag or the whole arguments bundle is missing.
    private val fromDetailLazy = lazy {
        arguments?.getBoolean(ARGS_FROM_DETAIL, true) ?: true
    }

    fun hasNoTop(): Boolean {
        return hasNoTopLazy.value
    }

    // Defaults to false; when true the toolbar hides the more button and may show a direct save
    // button instead.
    private val hasNoTopLazy = lazy { arguments?.getBoolean(ARGS_HAS_NO_TOP, false) ?: false }

    fun isNoSave(): Boolean {
        return noSaveLazy.value
    }

    private val noSaveLazy = lazy {
        arguments?.getBoolean(KEY_NO_SAVE, false) ?: false
    }

    // Empty string when no id was passed; it is only handed to UsedMotorDetailBottomPresenter.
    private val usedMotorIdLazy = lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(USERD_MOTOR_ID) ?: ""}

    private val usedMotorId get() = usedMotorIdLazy.value

    val disposableHelper = RxDisposableHelper()

    private var bottomView: UsedMotorDetailBottom? = null

    var usedMotorDetailEntity: UsedMotorDetailEntity? = null

    private var bottomPresenter:UsedMotorDetailBottomContract.Presenter? = null


    fun isSyncDetail(): Boolean {
        return syncDetailLazy.value
    }

    // Defaults to true, so initData queries article info unless a caller turns it off.
    private val syncDetailLazy = lazy {
        arguments?.getBoolean(ARGS_SYNC_DETAIL, true) ?: true
    }

    fun isSimpleMode(): Boolean {
        return simpleModeLazy.value
    }

    private val simpleModeLazy = lazy {
        arguments?.getBoolean(ARGS_SIMPLE, false) ?: false
    }

    private val shareDownloadLazy = lazy {
        arguments?.getBoolean(ARGS_SHARE_DOWNLOAD, false) ?: false
    }


    fun isShareDownloadMode(): Boolean {
        return shareDownloadLazy.value
    }

    private val fromLocalPicLazy = lazy {
        arguments?.getBoolean(ARGS_FROM_LOCAL_PIC, false) ?: false
    }

    fun isFromLocalPic(): Boolean {
        return fromLocalPicLazy.value
    }

    // Defaults to true; when false initData skips all queries and initView hides the float view's
    // operations.
    private val enableOpLazy = lazy {
        arguments?.getBoolean(EXT_BOOL_ENABLE_OP, true) ?: true
    }

    fun isOpEnabled(): Boolean {
        return enableOpLazy.value
    }

    // True only when a listing is present, the current user is not its publisher and it is on the
    // shelves; false with no listing.
    fun canShowOnShelf(): Boolean {
        return usedMotorDetailEntity?.let {
            !isPublisher() && it.isOnShelves
        }?:false
    }

    fun isSold():Boolean{
        return usedMotorDetailEntity?.let {
            it.isSold
        }?:false
    }
    // True only for the publisher of a present listing whose showManager() is true.
    fun canManage(): Boolean {
        return usedMotorDetailEntity?.let {
            if (isPublisher())it.showManager() else false
        }?:false
    }

    // Gives the same result as canShowOnShelf in every case: false for the publisher or with no
    // listing, otherwise the listing's isOnShelves.
    fun canToggleShelf():Boolean{
       return usedMotorDetailEntity?.let {
            if (isPublisher()) false else it.isOnShelves
        }?:false
    }
    // Goes through isCarOwner, so it carries the same need for a listing when the user is logged
    // in.
    fun isNotCarOwner():Boolean{
        return !isCarOwner()
    }

    // The first matching branch wins. For example, a complaint dto opened with ARGS_SIMPLE still
    // gets the complaint sheet, and KEY_ONLY_SHARE_IMG overrides everything else.
    private fun showMoreMenu() {
        when {
            onlyShareImg -> showDownloadShare()
            dto.isComplaint -> showComplaintShare()
            isSimpleMode() -> showSaveDialog()
            isShareDownloadMode() -> showShareSheet()
            else -> showFullShareSheet()
        }
    }

    private fun saveImageAction(it: ImageInfo){
        checkAndSaveImage(it)
    }

    // Read from KEY_ONLY_SHARE_IMG in onCreate; false when the argument is missing.
    private var onlyShareImg: Boolean = false

    var coverController = CoverController()

    // Runs only when operations are enabled. It asks for the collect state when the dto brought
    // none, and for brief and attach info when syncing detail; the results return through
    // setCollectState, displayBriefInfo and displayAttachInfo.
    override fun initData() {
        if (isOpEnabled()) {
            if (dto.collectState == null) {
                presenter.syncCollectState(dto.type, dto.id)
            }
            if (isSyncDetail()) {
                presenter.queryArticleBriefInfo(dto.id)
                presenter.queryArticleAttachInfo(dto.id)
            }
        }

    }
    // With storage permission granted it downloads right away. Otherwise it offers to open the app
    // permission settings under permissionRequestCode; nothing here retries the save after the
    // user returns.
    fun checkAndSaveImage(imageInfo: ImageInfo){
        SafeExternalStorageUtil.checkExternalStoragePermission(requireContext()) { result ->
            if (result) {
                startDownload(imageInfo)
            } else {
                CommonDialog(
                    requireContext(),
                    null,
                    "保存图片需要存储权限，前去设置？",
                    "不了",
                    "设置",
                    { },
                    { AndPermission.with(this).runtime().setting().start(permissionRequestCode) }
                ).showDialog()
            }
        }
    }
    // The sheet built in processDownloadPicClickAction has a single action, so position 0 is the
    // only case. The sheet is dismissed before the save starts.
    private fun onSheetAction(
        actionSheet: ActionSheet,
        pos: Int,
        vo: SheetActionVO2
    ) {
        actionSheet.dismiss()
        when(pos){
            0->{
                checkAndSaveImage(adapter.getData()[currentIndex] as ImageInfo)
            }
        }
    }

    // Does nothing until floatController exists. Outside detail mode it shows the whole set's
    // text. In detail mode, image pages (type 1) show the float view with that image's own
    // content, and other page types hide it.
    private fun updateFloatDescription(){
        floatController?.also {
            if (!isFromDetail()){
                floatController?.setDescription(dto.info,dto.highlightPositionList)
            }else {
                try {
                    if (adapter.getItemType(currentIndex)==1){
                        binding.floatView.visibility = View.VISIBLE
                        // For moment_detail the float view is made visible but its description is
                        // left as it was.
                        if (!TextUtils.equals(dto.type, "moment_detail"))
                            floatController?.setDescription((adapter.getData()[currentIndex] as ImageInfo?)?.content,dto.highlightPositionList)
                    }else{
                        binding.floatView.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }

            }
        }

    }

    // For an image page it passes a one-based index and the total into image_preview_title; at
    // currentIndex 0 with 5 images it passes 1 and 5. Other types change neither the title nor the
    // cover.
    private fun updateIndexTitle() {
        val type = adapter.getItemType(currentIndex)
        if (type == 1) {
            binding.tvIndex.text = getString(com.zennerel.emotofine.R.string.image_preview_title,
                    currentIndex + 1,
                    adapter.getTotalCount())
            coverController.showCover()
        }
        if (type == 3) {
            binding.tvIndex.text = "更多推荐"
            coverController.showToolBar()
        }
    }

    // Also called directly from showContent in detail mode so the first page gets its title and
    // description without a real swipe.
    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            if (currentIndex < 0) {
                return
            }
            currentIndex = position
            updateIndexTitle()
            updateFloatDescription()
        }

    }

    // Wires pager, adapter and drag callbacks; every callback reads binding, so this must run once
    // the view exists.
    override fun initListener() {
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
        adapter.setCallback(object : ImagePreviewPagerAdapter2.Callback {
            // The content panel is shown only at full opacity and hidden for any lower alpha, so
            // the toolbar and float view vanish as soon as a drag starts fading the background.
            override fun onBackgroundAlpha(alpha: Float) {
                binding.imgPreviewViewGroup.alpha = alpha
                if (alpha == 1f) {
                    binding.flContent.visible()
                } else {
                    binding.flContent.gone()
                }
            }

            // Opens the same menu as the more button, but only while that button is visible and
            // the activity is not finishing or destroyed, so the long press follows the toolbar's
            // visibility rules.
            override fun onLongTap(view: View?, position: Int) {
                L.d("xjw", "长按事件 >> ")
                if (binding.imgMore.visibility == View.VISIBLE){
                    activity?.let {
                        if (!(it.isFinishing || it.isDestroyed)){
                            showMoreMenu()
                        }
                    }
                }
            }

            override fun onTap(view: View?, position: Int) {
                onBackPressed()
            }

        })
        adapter.setOnRecommendRetryClickListener(object :
                ImagePreviewPagerAdapter2.OnRecommendRetryClickListener {
            override fun onRecommendRetryClick() {
                // Retries with detailId, which showContent has set to data.id by the time the
                // recommendation page can appear.
                presenter.queryRecommendDatas("${detailId}")
            }

        })

        binding.imgPreviewViewGroup.userInteractListener = (object : ImagePreviewViewGroup.UserInteractListener {
            // Copies the photo's drawable and current display matrix into fake with MATRIX
            // scaling, so the overlay lines up pixel for pixel with the photo before onDrag moves
            // it.
            override fun onDragStart(photoView: PhotoView) {
                binding.flContent.visibility = View.GONE

                val fake = binding.fake

                fake.scaleType = ImageView.ScaleType.MATRIX
                fake.visibility = View.VISIBLE
                fake.setImageDrawable(photoView.drawable)
                val cache = Matrix()
                photoView.getDisplayMatrix(cache)
                fake.imageMatrix = cache
            }

            override fun onDrag(matrix: Matrix) {
                binding.fake.imageMatrix = matrix
            }

            // When the drag does not reach the exit point it fades the content back in (if hidden)
            // and animates fake from the drag offset back to the photo's display matrix over 150
            // ms. When it does reach it, the page closes.
            override fun onDragFinish(reachExit: Boolean, translateX: Float, translateY: Float, photoView: PhotoView?) {
                if (binding.flContent.visibility != View.VISIBLE && !reachExit) {
                    binding.flContent.visibility = View.VISIBLE
                    fadeInAnim = YoYo.with(Techniques.FadeIn)
                            .duration(150)
                            .playOn(binding.flContent)
                }

                val fake = binding.fake

                if (!reachExit && photoView != null) {
                    // RollbackImageAnim carries a prebuilt animator, so YoYo plays that animator
                    // on fake; both listeners are given fake so they can act on it when the
                    // rollback ends.
                    val anim = RollbackImageAnim()
                    val matrix = Matrix()
                    photoView.getDisplayMatrix(matrix)
                    val animator = RollbackImageAnim.createAnim(fake, matrix, translateX, translateY, 150L)
                    animator.duration = 150
                    animator.addListener(DragFinishHideAnimListener(fake))
                    anim.timeAnimator = animator
                    rollbackAnim = YoYo.with(anim)
                            .duration(150)
                            .withListener(DragFinishHideAnimWithLogListener(fake))
                            .playOn(fake)
                }

                if (reachExit) {
                    onBackPressed()
                }
            }

        })
    }
    val presenter: ImagePreviewContract.Presenter by presenterDelegate
    // bottomPresenter is built only when both a context and a listing exist; otherwise it stays
    // null and the bottom view gets a null presenter. initView calls this right after it stores
    // the listing.
    override fun initPresenter() {
      bottomPresenter=  context?.let {ctx ->
          usedMotorDetailEntity?.let {
              UsedMotorDetailBottomPresenter(usedMotorId, it, ctx, lifecycle,childFragmentManager,this)
          }
        }
        bottomView?.setPresenter( bottomPresenter)
        // Visibility flags are computed from the listing and the logged-in user. isNotCarOwner and
        // isShow assume a listing is present when the user is logged in.
        bottomView?.setVisibilityNew(canShowOnShelf(),
                isNotCarOwner(),
                canManage(),isShow(),canToggleShelf(),isSold())
        bottomPresenter?.queryCollectState()

    }

    // Without a top area the more button is hidden and a direct save button is shown unless
    // KEY_NO_SAVE is set. With a top area the save button is hidden and saving goes through the
    // more menu.
    override fun initToolbar() {
        super.initToolbar()
        if (hasNoTop()) {
            binding.imgMore.setVisible(false)

            if (isNoSave()) {
                binding.imgSave.gone()
            } else {
                binding.imgSave.visible()
            }
        } else {
            binding.imgSave.gone()
        }

        binding.imgMore.setOnClickListener(object : OnSingleClickListener() {

            override fun onClicked(v: View?) {
                // Uses the same tracking key and fields as the save button in onSaveClick.
                MotorLogManager.track("A_DT0290004435",
                                Pair.create("id",dto.id.toString()),
                                Pair.create("source",dto.source))
                    showMoreMenu()
            }
        })

        binding.imgSave.setOnClickListener {v->

            onSaveClick(v)

        }

        binding.imgBack.setOnClickListener(object : OnSingleClickListener() {

            override fun onClicked(v: View?) {
                this@ImagePreviewFragment.onBackPressed()
            }
        })
    }

    // Blocks saving with a toast while the content is under review or refused; a null articleBrief
    // passes both checks and the save sheet opens.
    private fun onSaveClick(v: View) {

        MotorLogManager.track("A_DT0290004435",
                    Pair.create("id",dto.id.toString()),
                    Pair.create("source",dto.source))

            if (articleBrief?.isReviewing == true) {
                CenterToast.showToast("内容审核中，无法保存图片")
            } else if (articleBrief?.isRefuse == true) {
                CenterToast.showToast("内容审核不通过，无法保存图片")
            } else {
                processDownloadPicClickAction()
            }
    }

    // Needs an activity context from ApplicationContext; if none is found, no sheet is shown.
    private fun processDownloadPicClickAction(){
        context?.also {c->
            ApplicationContext.getActivityContext(c)?.also { act ->
                val actionSheet = ActionSheet.newBuilder(act)
                    .actions(SheetActionVO2.Impl.of("保存到相册"))
                    .actionListener { sheet, pos, vo -> onSheetAction(sheet,pos,vo) }
                    .build()
                actionSheet.enableBroken()
                actionSheet.show()
            }
        }
    }

    // Setting the adapter first lets showContent move the pager to currentIndex. A listing
    // argument turns on the bottom bar and builds its presenter before the content is shown.
    override fun initView() {
        binding.viewPager.adapter = adapter
        bottomView = view?.findViewById(R.id.usedMotorDetailBottomView)
        if (arguments?.getSerializable(USERD_DETAIL_ENTITY)!=null){
            usedMotorDetailEntity = arguments?.getSerializable(USERD_DETAIL_ENTITY) as UsedMotorDetailEntity
            bottomView?.setVisible(true)
            initPresenter()
        }

        showContent(dto)
        try {
            if (!isOpEnabled()){
                binding.floatView.hideAllOp()
            }
            // reset flips coverVisible from its start value true to false, so the following
            // showCover hides the toolbar and float view for local pictures.
            if (isFromLocalPic()){
                coverController.reset()
                coverController.showCover()
            }
        } catch (e: Exception) {
            L.e(e)
        }

    }

    // Dereferences usedMotorDetailEntity with !! when the user is logged in, so callers must have
    // a listing at that point; logged out, the result is always false.
    override fun isCarOwner(): Boolean {
        val userInfo= IUserInfoHolder.userInfo
        val isrightUid = if (userInfo.hasLogin()) {
            userInfo.uid== usedMotorDetailEntity!!.userId
        } else {
            false
        }
        return isrightUid
    }
    // With no listing the uid is compared with -100, so the result is false unless the uid itself
    // is -100.
    fun isPublisher():Boolean{
        val uid = IUserInfoHolder.userInfo.uid
        return uid ==(usedMotorDetailEntity?.userId ?:-100)
    }

    // A sold listing always gives false. Otherwise the result is true unless the logged-in user
    // owns the listing, which needs a listing when logged in.
    fun isShow():Boolean{
        if (usedMotorDetailEntity?.isSold == true) {
            return false
        }
        val userInfo= IUserInfoHolder.userInfo
        val isrightUid = if (userInfo.hasLogin()) {
            userInfo.uid== usedMotorDetailEntity!!.userId
        } else {
            false
        }
        return !isrightUid
    }

    // Null until displayAttachInfo runs. Every check compares with == true, so null counts as
    // neither reviewing nor refused.
    private var articleBrief: ArticleBriefBean? = null

    override fun bindUsedMotorInfo(entity: UsedMotorDetailEntity) {
    }

    // Stores the brief for later save and share checks, then updates the float view and the review
    // badges.
    override fun displayAttachInfo(briefBean: ArticleBriefBean) {
        this.articleBrief = briefBean
        floatController?.updateArticleInfo(briefBean)
        updateReviewStatus(briefBean)
    }

    // Fills the float view's counters and states from the brief. The caution tip is always off in
    // detail mode and otherwise follows dangerTips == 1.
    override fun displayBriefInfo(briefBean: ArticleBriefBean) {
        floatController?.also {

            //数据回显
            it.enableCollect(briefBean.collect==1)
            //显示关注状态
            it.setFollowState(briefBean.intFollowType())
            //点赞状态与点赞数
            it.setPraiseState(briefBean.praise)
            it.setPraiseCnt(briefBean.praisecnt)
            //评论数
            it.setCommentNumber(briefBean.replycnt)
            // 收藏数
            it.setFavCnt(briefBean.favCnt)

            if (isFromDetail()){
                it.setCautionTipsDisplay(false)
            } else {
                it.setCautionTipsDisplay(briefBean.dangerTips==1)
            }
        }
    }

    // Reviewing shows a single badge; refused shows the badge plus the refusal message; any other
    // state hides both views.
    fun updateReviewStatus(briefBean: ArticleBriefBean) {
        if (briefBean.isReviewing) {
            val textReview = binding.textReview
            textReview.visible()
            textReview.text = "审核中"
            textReview.textColor(com.zennerel.emotofine.R.color.cff5924)
            textReview.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_fef3ef_radius_2dp)
        } else if (briefBean.isRefuse) {
            val textReview = binding.textReview
            textReview.visible()
            textReview.text = "审核不通过"
            textReview.textColor(com.zennerel.emotofine.R.color.cffffff)
            textReview.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_ff3c08_radius_2dp)
            val textRefuse = binding.textRefuse
            textRefuse.visible()
            textRefuse.text = briefBean.reviewedFailMsg
        } else {
            binding.textReview.gone()
            binding.textRefuse.gone()
        }
    }

    override fun getUsedMotorDetail(): UsedMotorDetailEntity? {
        return usedMotorDetailEntity
    }

    // Builds the share config for the current page from dto.
    fun getShareConfig(): More.ShareConfig {
        return dto.getShareConfig(currentIndex)
    }

    // Writes the state into dto and enables the collect icon only for the value 1.
    override fun setCollectState(collectState: Int) {
        dto.collectState(collectState)
        floatController?.enableCollect(collectState == 1)
    }

    // Clamps negative positions to 0, so -1 becomes 0. A missing ARGS_ID gives 0, since getInt
    // defaults to 0 on a non-null bundle.
    override fun getIntentInfo() {
        currentIndex = arguments?.getInt(ARGS_POSITION) ?: 0
        if (currentIndex < 0)
            currentIndex = 0
        detailId = arguments?.getInt(ARGS_ID) ?: -1
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_image_preview
    }


    val binding: ActivityImagePreviewBinding by bindingDelegate

    // Shows fake first as the shared-element target named after the current image URL and loads
    // that image into it. On failure it hides at once; on success it hides 500 ms later. Both
    // listeners return false, so Glide still sets the image on the target.
    override fun showContent(data: AllImagesDto) {
        binding.fake.visibility = View.VISIBLE

        if (YcShareElement.isSafe()) {
            // currentIndex is never below 0 after getIntentInfo, so the guard here only picks 0
            // for negative values.
            ViewCompat.setTransitionName(binding.fake,
                data.images[if (currentIndex > -1) currentIndex else 0].imgUrl
                ?: YcShareElement.getTransitionName())

            ImageLoader.Factory.with(binding.fake.context)
                    .custom(binding.fake)
                    .load(OriginData.createLoadData(data.images[if (currentIndex > -1) currentIndex else 0].imgUrl ?: ""))
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            binding.fake.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            binding.fake.postDelayed({
                                binding.fake.visibility = View.GONE
                            }, 500)
                            return false
                        }
                    })
                    .into(binding.fake)

        } else {
            // Without a safe shared-element state the overlay is hidden straight away and the
            // pager is shown directly.
            binding.fake.visibility = View.GONE

        }
        // Overwrites the id taken from ARGS_ID, so login reloads and recommendation retries use
        // the dto's own id.
        detailId = data.id

        adapter.setData(data.images, false)

        if (currentIndex > -1)
            binding.viewPager.currentItem = currentIndex

        // The float bean is built for the current index and told the moment type before any
        // description is set.
        floatController = binding.floatView.initController(data.createFloatingViewBean(isFromDetail(),currentIndex))
        floatController?.bean?.setFromWhere(dto.momentType)
        updateIndexTitle()

        // Detail mode goes through the page listener so the per-image description and float
        // visibility match the current page.
        if (!isFromDetail()){
            floatController?.setDescription(data.info,dto.highlightPositionList)
        }else {
            pageChangeListener.onPageSelected(currentIndex)
        }

    }

    // Recommendation results and errors go only to the adapter's recommendation page; the image
    // pages stay as they are.
    override fun showMoreRecommend(data: List<AllImagesDto>) {
        adapter.setRecommendData(data)
    }

    override fun showMoreRecommendError() {
        adapter.setRecommendError()
    }

    // The positive button dismisses and asks the bottom presenter to start a chat; without a
    // listing bottomPresenter is null and nothing happens.
    override fun showPhoneErrorDialog() {
        if (phoneErrorDialog == null) {
            phoneErrorDialog = CommonDialog.newBuilder(context)
                .content("卖家未提供联系电话，可与TA聊一聊索要联系电话")
                .bgRightBtn(com.zennerel.emotofine.R.drawable.bg_ff5924_radius_45)
                .contentGravity(Gravity.START)
                .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog?, negativeBtn: View?) {
                        dialog?.dismiss()
                    }
                })
                .positive("聊一聊", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
                        dialog?.dismiss()
                        bottomPresenter?.onLineChat()
                    }
                })
                .build()
        }
        phoneErrorDialog?.showDialog()
    }

    override fun showWXErrorDialog() {
        if (wxErrorDialog == null) {
            wxErrorDialog = CommonDialog.newBuilder(context)
                .content("卖家未提供微信，可与TA聊一聊索要微信")
                .bgRightBtn(com.zennerel.emotofine.R.drawable.bg_ff5924_radius_45)
                .contentGravity(Gravity.START)
                .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog?, negativeBtn: View?) {
                        dialog?.dismiss()
                    }
                })
                .positive("聊一聊", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
                        dialog?.dismiss()
                        bottomPresenter?.onLineChat()
                    }
                })
                .build()
        }
        wxErrorDialog?.showDialog()
    }

    // The preview offers no contact edits of its own: the refused edit's message is already shown.
    override fun showLimitDialog(id: Int, type: String) {
    }

    // Forwards the new state to the bottom bar; without a bottom view this does nothing.
    override fun onCollectChanged(collectState: Int) {
        bottomView?.setCollectStateView(collectState)
    }

    // Lets YcShareElement start its transition for the hosting activity once the view has been
    // created.
    override fun onViewCreatedLast(view: View, savedInstanceState: Bundle?) {
        YcShareElement.postStartTransition(activity)
    }

    // Clears fake's background, then hands back to the activity; the callback added in onAttach
    // catches that back press and removes this fragment.
    fun onBackPressed() {
        binding.fake.background = null
        activity?.onBackPressed()
    }

    // The suffix is gif when the lowercased URL contains ".gif" anywhere, so "a.GIF?w=1" gives gif
    // and anything else gives jpg. A null URL becomes an empty string. A non-empty media code
    // selects downloadImage.
    private fun startDownload(imageInfo: ImageInfo) {
        val urlStr: String = imageInfo.imgUrl?:""
        val suffix: String = if (urlStr.lowercase(Locale.getDefault()).contains(".gif")) "gif" else "jpg"
        val listener: DownloadImageCallback = DownloadImageCallback(urlStr, suffix)
        if (TextUtils.isEmpty(imageInfo.getMediaCode())) {
            ImageDownloader.download(urlStr, listener)
        } else {
            ImageDownloader.downloadImage(urlStr, imageInfo.getMediaCode(), listener)
        }
    }

    @Deprecated("use registerForActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for permissionRequestCode are consumed here; all others go to super.
        if (requestCode != permissionRequestCode) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Switches the status bar to dark content and adds a back callback tied to this fragment's
    // lifecycle, so it intercepts back only while the fragment is alive. removeSelf switches the
    // bar back to light.
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val act = ApplicationContext.getActivityContext(context) as? FragmentActivity

        act?.let {
            StatusBarUtil.setDarkActionBarInActivity(it)
            it.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    removeSelf(it)
                }
            })
        }
    }

    // A nested fragment is removed from its parent's manager; a top-level one from the activity's
    // supportFragmentManager. If neither exists, nothing is removed.
    private fun removeSelf(it: FragmentActivity) {
        StatusBarUtil.setLightActionBarInActivity(it)
        when {
            parentFragment != null -> parentFragmentManager
            else -> {
                (ApplicationContext.getActivityContext(context) as? FragmentActivity)?.supportFragmentManager

            }
        }?.let { manager -> FragmentUtil.remove(manager, tag) }
    }

    // Reuses the forum more-dialog layout, keeping only the report button relabelled as save to
    // album plus cancel, shown full width at the bottom. The button runs the listener, then
    // dismisses.
    private fun createMoreDialog(context: Context, listener: View.OnClickListener?): Dialog {
        val dialog = Dialog(context, R.style.Dialog)
        val view = LayoutInflater.from(context).inflate(R.layout.forum_more_dialog, null)
        val btnEdit = view.findViewById<Button>(R.id.btn_edit)
        val btnDelete = view.findViewById<Button>(R.id.btn_delete)
        val btnReport = view.findViewById<Button>(R.id.btn_report)
        val btnCancel = view.findViewById<Button>(R.id.btn_cancel)
        btnReport.visibility = View.VISIBLE
        btnReport.text = "保存到相册"
        btnEdit.visibility = View.GONE
        btnDelete.visibility = View.GONE
        btnCancel.visibility = View.VISIBLE
        btnReport.setOnClickListener { v ->
            listener?.onClick(v)
            dialog.dismiss()
        }
        btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        val window = dialog.window!!
        val attributes = window.attributes
        window.setWindowAnimations(R.style.AnimBottom)
        window.setGravity(Gravity.LEFT or Gravity.BOTTOM)
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.alpha = 1.0f
        window.attributes = attributes
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    // Builds the same bottom dialog as createMoreDialog fresh on every call and shows it; without
    // a context it does nothing. Save uses the page current at tap time.
    fun showSaveDialog() {
        context?.let { ctx ->
            val dialog = Dialog(ctx, R.style.Dialog)
            val view = LayoutInflater.from(ctx).inflate(R.layout.forum_more_dialog, null)
            val btnEdit = view.findViewById<Button>(R.id.btn_edit)
            val btnDelete = view.findViewById<Button>(R.id.btn_delete)
            val btnReport = view.findViewById<Button>(R.id.btn_report)
            val btnCancel = view.findViewById<Button>(R.id.btn_cancel)
            btnReport.visibility = View.VISIBLE
            btnReport.text = "保存到相册"
            btnEdit.visibility = View.GONE
            btnDelete.visibility = View.GONE
            btnCancel.visibility = View.VISIBLE
            btnReport.setOnClickListener {
                checkAndSaveImage(adapter.getData()[currentIndex] as ImageInfo)
                dialog.dismiss()
            }
            btnCancel.setOnClickListener { dialog.dismiss() }
            dialog.setContentView(view)
            val window = dialog.window!!
            val attributes = window.attributes
            window.setWindowAnimations(R.style.AnimBottom)
            window.setGravity(Gravity.LEFT or Gravity.BOTTOM)
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.alpha = 1.0f
            window.attributes = attributes
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
    }

    // Captures the current image when the sheet opens, so the save action stores that image even
    // if the pager moves later.
    fun showDownloadShare(){
        val imgInfo = adapter.getData()[currentIndex] as ImageInfo
        More.of(More.ShareConfig(imgInfo.imgUrl))
            .addAction(
                More.ActionConfig(
                    com.zennerel.emotofine.R.drawable.bd_icon_more_download,
                    "保存图片"
                ){
                    saveImageAction(imgInfo)
                }).show(activity)
    }
    // Uses a blank share config with type 0 and reprint off, so the sheet shows the no-share text.
    // Report is added only when the viewer is not the author, and save calls saveCurrentImage
    // directly.
    fun showComplaintShare(){
        val complete = floatController?.bean?.collectState?.toInt()
        val entity = More.ShareConfig("", "", "", "", "", 0)
        entity.type = 0
        entity.enableReprint = false
        // Supplies share tracking context for this dto and maps the key MoreDialog_transfer_share
        // to a fixed point; all other keys use the default mapping.
        val moreBuild = More.of(entity,object :BuryPointContextWrapper(){
                override fun createContextDataInternal(pointKey: String): List<Pair<String, String>> {

                    return ShareUtil.shareInfo(dto.id.toString(), "moment_detail", null, null, "P_DT0290")
                }

                override fun transferKeyInternal(original: String): Set<BuryPoint> {
                    if("MoreDialog_transfer_share" == original){
                        return setOf(BuryPointFactory.normal("S_00000000000116"))
                    }

                    return super.transferKeyInternal(original)
                }
            })
            .setStrShareNull("暂不支持分享")
        if (dto.userInfo.autherid != IUserInfoHolder.userInfo.uid) {
            moreBuild.addAction(
                More.ActionConfig(
                    com.zennerel.emotofine.R.drawable.bd_icon_report,
                    "举报"
                ) { onReportClick() })
        }
        moreBuild.addAction(
            More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_more_download, "保存图片")
            { saveCurrentImage() })
        .show(activity)
    }
    // Passes a null config while the content is under review, refused or KouBei, each with its own
    // message, and otherwise the current page's config. For example, under review gives a null
    // config plus the review-blocked text.
    fun showShareSheet(){
        val config = if (articleBrief?.isReviewing == true){
            null
        }else if (articleBrief?.isRefuse == true){
            null
        }else if(dto.isKouBei){
            null
        } else{
            getShareConfig()
        }

        val string = if (articleBrief?.isReviewing == true){
            "内容审核中，无法分享"
        }else if (articleBrief?.isRefuse == true){
            "内容审核不通过，无法分享"
        }
        else if (dto.isKouBei) {
            "暂不支持分享"
        } else {
            ""
        }
        // Type 0 is applied only to a non-null config, since the safe call skips the null cases.
        if (!dto.isKouBei && !ShareEntityFactory.isShareShow(dto.type)) {
            config?.type = 0
        }

        val more = More.of(config,object :BuryPointContextWrapper(){
            override fun createContextDataInternal(pointKey: String): List<Pair<String, String>> {

                return ShareUtil.shareInfo(dto.id.toString(), "moment_detail", null, null, "P_DT0290")
            }

            override fun transferKeyInternal(original: String): Set<BuryPoint> {
                if("MoreDialog_transfer_share" == original){
                    return setOf(BuryPointFactory.normal("S_00000000000116"))
                }

                return super.transferKeyInternal(original)
            }
        })
            .setStrShareNull(string)
        more.addAction(
            More.ActionConfig(
                com.zennerel.emotofine.R.drawable.bd_icon_more_download,
                "保存图片"
            ){
               onSaveMenuClick()
            }).show(activity)
    }
    // Reads the collect state from the float bean, where 1 means collected. That switches the
    // action to the cancel label with the filled icon and cff5924, and 0 or a missing bean gives
    // the collect label in c666666.
    fun showFullShareSheet() {
        var collectState = 0
        var isCollect = false
        val complete = floatController?.bean?.also {
            collectState = it.collectState?.toInt()?:0
            isCollect = collectState == 1
        }
        val config = if (articleBrief?.isReviewing == true){
            null
        }else if (articleBrief?.isRefuse == true){
            null
        }else if(dto.isKouBei){
            null
        } else{
            getShareConfig()
        }

        val string = if (articleBrief?.isReviewing == true){
            "内容审核中，无法分享"
        }else if (articleBrief?.isRefuse == true){
            "内容审核不通过，无法分享"
        }
        else if (dto.isKouBei) {
            "暂不支持分享"
        } else {
            ""
        }
        val shareAction = if (isCollect) "取消收藏" else "收藏"
        if (!dto.isKouBei && !ShareEntityFactory.isShareShow(dto.type)) {
            config?.type = 0
        }
        val moreBuild = More.of(config,object :BuryPointContextWrapper(){
            override fun createContextDataInternal(pointKey: String): List<Pair<String, String>> {

                return ShareUtil.shareInfo(dto.id.toString(), "moment_detail", null, null, "P_DT0290")
            }

            override fun transferKeyInternal(original: String): Set<BuryPoint> {
                if("MoreDialog_transfer_share" == original){
                    return setOf(BuryPointFactory.normal("S_00000000000116"))
                }

                return super.transferKeyInternal(original)
            }
        })
            .setStrShareNull(string)
            .addAction(context?.let {
                More.ActionConfig(if (isCollect) com.zennerel.emotofine.R.drawable.bd_icon_more_fav2 else com.zennerel.emotofine.R.drawable.bd_icon_more_fav1,shareAction,
                    if (isCollect) ContextCompat.getColor(
                        it,
                        com.zennerel.emotofine.R.color.cff5924
                    ) else ContextCompat.getColor(it, com.zennerel.emotofine.R.color.c666666)
                ) { onCollectAction(shareAction) }
            })
        // Report is offered only when the viewer is not the author; reportWithRefit picks the
        // report type.
        if (dto.userInfo.autherid != IUserInfoHolder.userInfo.uid) {
            moreBuild.addAction(
                More.ActionConfig( com.zennerel.emotofine.R.drawable.bd_icon_report,"举报") { reportWithRefit() })
        }
        val withSave = moreBuild.addAction(More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_more_download,"保存图片") {
            onSaveActionClick()
        })
        // Poster actions appear only for external refits with showPoster set; the list poster also
        // needs updateNum above 0.
        if(dto.isExternalRefit){
            if(dto.showPoster){
                withSave.addPosterAction(More.ActionConfig(com.zennerel.emotofine.R.drawable.dialog_refit_detail_icon,"车辆改装") { openRefitPoster()})
                if(dto.updateNum > 0){
                    if(dto.isExternalRefit){
                        withSave.addPosterAction(More.ActionConfig(com.zennerel.emotofine.R.drawable.dialog_refit_list_poster_icon,"改装清单") { openRefitList() })
                    }
                }
            }
        }
        withSave.show(activity)
    }


    // Same review and refusal checks as onSaveClick before saving the current page.
    private fun onSaveMenuClick() {
        if (articleBrief?.isReviewing == true){
            CenterToast.showToast("内容审核中，无法保存图片")
        }else if (articleBrief?.isRefuse == true){
            CenterToast.showToast("内容审核不通过，无法保存图片")
        }else{
            checkAndSaveImage(adapter.getData()[currentIndex] as ImageInfo)
        }
    }

    private fun onSaveActionClick() {
        if (articleBrief?.isReviewing == true){
            CenterToast.showToast("内容审核中，无法保存图片")
        }else if (articleBrief?.isRefuse == true){
            CenterToast.showToast("内容审核不通过，无法保存图片")
        }else{
            checkAndSaveImage(adapter.getData()[currentIndex] as ImageInfo)
        }
    }

    // Puts the action label into the blocking toast, so the user sees which action, collect or
    // cancel, was refused.
    private fun onCollectAction(string:String) {
        if (articleBrief?.isReviewing == true){
            CenterToast.showToast("内容审核中，无法$string")
        }else if (articleBrief?.isRefuse == true){
            CenterToast.showToast("内容审核不通过，无法$string")
        }else{
            floatController?.onCollectClick()
        }
    }

    // Sends logged-out users to login; otherwise it files a report of type 1 against the dto's
    // author.
    private fun onReportClick() {
        val context = this.context ?: return
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
        } else {
            val param = ReportParam(dto.id,"essay_detail"
                ,dto.userInfo.autherid.toString()
                ,dto.userInfo.auther
                , 1)
            CommitActivity.newInstance(context, param)
        }
    }

    private fun saveCurrentImage(){
        checkAndSaveImage(adapter.getData()[currentIndex] as ImageInfo)
    }

    // Refit content is reported with type 15 and everything else with type 1.
    private fun reportWithRefit() {
        val context = this.context ?: return
        if (!Utility.checkHasLogin()) Utility.startLogin(context) else {
            val isRefit = dto.isRefit
            val param = if (isRefit)
                ReportParam(dto.id,"essay_detail"
                    ,dto.userInfo.autherid.toString(),dto.userInfo.auther, 15)
            else
                ReportParam(dto.id,"essay_detail"
                    ,dto.userInfo.autherid.toString(),dto.userInfo.auther,1)
            CommitActivity.newInstance(context, param)
        }
    }


    // Opens the refit poster page in portrait for the dto's related id and id, after the same
    // review checks as saving.
    private fun openRefitPoster() {
        if (articleBrief?.isReviewing == true){
            CenterToast.showToast("内容审核中，无法分享海报")
        }else if (articleBrief?.isRefuse == true){
            CenterToast.showToast("内容审核不通过，无法分享海报")
        }else
            context?.let {
                val config = RefitWebActivity.RefitConfig()
                val dto = this.dto;
                config.refitPosterCar(dto.relatedid,""+dto.id,"")
                config.landscape = false
                RefitWebActivity.newInstance(it, config)
            }
    }

    // Same checks as openRefitPoster, but it opens the refit list poster and leaves landscape at
    // its default.
    private fun openRefitList() {
        if (articleBrief?.isReviewing == true){
            CenterToast.showToast("内容审核中，无法分享海报")
        }else if (articleBrief?.isRefuse == true){
            CenterToast.showToast("内容审核不通过，无法分享海报")
        }else
            context?.let {
                val config = RefitWebActivity.RefitConfig()
                val dto = this.dto;
                config.refitPosterList(dto.relatedid,""+dto.id,"")
                RefitWebActivity.newInstance(it, config)
            }
    }

    // Forwards to the bottom presenter; with no listing it does nothing.
    override fun toggleCollect() {
       bottomPresenter?.toggleCollect()
    }


    // Stops the drag-related animations before the views go away so their updates stop reaching
    // fake and flContent.
    override fun onDestroyView() {
        fadeInAnim?.stop()
        rollbackAnim?.stop()
        super.onDestroyView()
    }

    // fake is the only element in the transition, which is why showContent names it after the
    // current image URL.
    override fun getShareElements(): Array<ShareElementInfo<*>> {
        return arrayOf(ShareElementInfo<Parcelable>(binding.fake))
    }

    // Pairs with the registration in onStart; the float controller and the Rx disposables are
    // released here too.
    override fun onDestroy() {
        floatController?.onDestroy()
        disposableHelper.dispose()
        EventBus.getDefault().unregister(this)
        super.onDestroy()

    }

    // Registers the zone-forbid displayer with notifyManager. Complaint previews are tracked under
    // their own page id; all others send page, id and type to SSP and log the view with its
    // context and the previous page in the pager chain.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notifyManager.registerDisplayer(ZoneForbidNotifyController { activity })
        onlyShareImg = arguments?.getBoolean(KEY_ONLY_SHARE_IMG)?:false;

        if(dto.isComplaint){
            MotorLogManager.track("P_60580")
            SSPCore.getInstance().fragmentReplaceSub(
                requireActivity(),
                listOf(Pair.create("page_id", "P_60580")))
        }else{
                val context = dto.context?:""
            SSPCore.getInstance().fragmentReplaceSub(
                requireActivity(),
                listOf(
                    Pair.create("page_id", "P_DT0290")
                    , Pair.create("reality_id", "${dto.id}")
                    , Pair.create("reality_type", dto.type ?: "")
                ))
                MotorLogManager.track("P_DT0290",
                    Pair.create("id","${dto.id}"),
                    Pair.create("context",context),
                    Pair.create("frompage", PagerChainTracker.currentPagerChain(1).second))
        }
    }

    // onStart can run many times per instance, so registration is guarded against doubles;
    // unregistering happens only in onDestroy.
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    // Removed on pause and added back on resume, so notifications show only while this page is in
    // front.
    override fun onPause() {
        NotifyManager.remove(notifyManager)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        L.d("")
        NotifyManager.add(notifyManager)

        // Only moment_detail previews record a time point, with an empty context when dto.context
        // is null.
        if (dto.type != null && dto.type == "moment_detail"){
            val context = dto.context ?: ""
            L.d("moment_detail","track ducation >> $context")
            TimeDataManager.instance.setTimePointData(activity,
                "P_DT0290", Pair.create("context", context))
        }
    }

    /**
     * 接受登陆事件，重新查询图片数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent?) {
        // Reloads only after an actual login and only with a real id from showContent.
        if (event != null && event.hasLogin && detailId > 0) {
            presenter.queryAllImages(detailId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectChangedEvent(event: CollectChangedEvent?) {
        if (event == null) return
        // Applies only to changes for the same detail id as this dto.
        if (dto.id == event.detailId) {
            setCollectState(event.collectState)
        }
    }


    // coverVisible starts true and reset flips it rather than setting it back, so two reset calls
    // restore the original state.
    inner class CoverController {
        var coverVisible: Boolean = true

        fun reset() {
            coverVisible = !coverVisible
        }

        /**
         * Shows or hides the toolbar and float view together; with no top area the more button is
         * forced hidden afterwards.
         */
        fun showCover() {
            if (coverVisible) {
                binding.layoutToolbar.visibility = View.VISIBLE
                binding.floatView.visibility = View.VISIBLE
                binding.imgMore.visibility = View.VISIBLE
            } else {
                binding.layoutToolbar.visibility = View.GONE
                binding.floatView.visibility = View.GONE
            }
            if (hasNoTop()) {
                binding.imgMore.setVisible(false)
            }
        }

        /**
         * The more button becomes INVISIBLE rather than GONE, so its space in the toolbar is kept
         * on the recommendations page.
         */
        fun showToolBar() {
            binding.layoutToolbar.visibility = View.VISIBLE
            binding.floatView.visibility = View.GONE
            binding.imgMore.visibility = View.INVISIBLE
            if (hasNoTop()) {
                binding.imgMore.setVisible(false)
            }
        }
    }
}
