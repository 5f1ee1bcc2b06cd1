/*
 * Shows one refit case as a page: background and car images, an optional brand logo placed from
 * logo config, praise and comment counts, an author header with follow controls, and either a UGC
 * voting panel or an auto-scrolling vertical comment ticker. The case bean and config come from
 * the arguments built by newInstance and are read lazily once. initView draws the case from the
 * bean, onFirstVisible triggers refreshUserInfo, and its success callback fills the header and
 * picks the UGC or comment branch. EventBus events keep praise, comment count and follow state in
 * step with other screens, and a main-looper handler drives the comment auto-scroll between
 * onResume and onPause.
 */
package com.zennerel.emotofine.refit.cases

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager2.widget.ViewPager2
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentRefitCaseContentBinding
import com.ralrarix.motorfans.event.CommentCountSmallVideoPostEvent
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.util.ImageUtil
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.bean.CaseReplyBean
import com.zennerel.emotofine.refit.bean.RefitCaseDetailBean
import com.zennerel.emotofine.refit.bean.RefitCaseDetailConfig
import com.zennerel.emotofine.refit.bean.RefitCaseListBean
import com.zennerel.emotofine.refit.cases.ugcvote.RefitUgcVoteSuccessDialog
import com.umeng.socialize.bean.SHARE_MEDIA
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper
import youth.lee.ssp.SSPCore

class RefitCaseContentFragment : BaseDataBindingFragment<FragmentRefitCaseContentBinding>(), RefitCaseContentContract.View {

	var userInfo: RefitCaseDetailBean? = null
	var refitCaseContentPresenter: RefitCaseContentPresenter? = null
	private var commentAdapter: CaseCommentAdapter? = null
	/**
	 * Cached on first access and null when the argument is missing or not a RefitCaseListBean. The
	 * same object is returned each time, so praise and count changes written through
	 * refitCaseListBean are seen by later redraws.
	 */
	private val caseBean by lazy {
		arguments?.getSerializable(KEY_VIDEO_ID) as? RefitCaseListBean
	}

	val refitCaseListBean get() = caseBean

	/**
	 * Same lazy read for the config; onFirstVisible sends nothing when it is null.
	 */
	val config by lazy {
		arguments?.getSerializable(KEY_CONFIG) as? RefitCaseDetailConfig
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onChangedEvent(event: RefitCaseContentEvent) {
		event.id == refitCaseListBean?.id ?: ""
	}


	/**
	 * loadedIdentity is the identity whose author detail was last applied, and pendingIdentity is
	 * the one with a request in flight; together they stop refreshUserInfo from refetching for the
	 * same user or sending duplicate requests.
	 */
	private var loadedIdentity: String? = null
	private var pendingIdentity: String? = null

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onChangedEvent(event: RefitCasePraiseEvent) {
		// The right side falls back to an empty string, so with no bean only an event whose id is
		// empty matches.
		if (event.refitCaseListBean.id == refitCaseListBean?.id ?: "") {
			refitCaseListBean?.praise = event.refitCaseListBean.praise
			refitCaseListBean?.praiseCnt = event.refitCaseListBean.praiseCnt
			setReplyStr()
			setCommentStr()
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onChangedEvent(event: RefitCasePraiseStatusEvent) {
		// The event carries a map from case id to praise state; a case missing from the map is
		// left unchanged.
		refitCaseListBean?.id?.let { id ->
			event.praiseStatus[id]?.let { state ->
				updatePraise(state)
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onChangedEvent(event: CommentCountSmallVideoPostEvent) {
		// After the count is handed to replyCntStr, a RefitCasePraiseEvent is posted for the same
		// bean; this fragment is registered and posts on the main thread, so that event also
		// reaches the handler above, which redraws both the praise and comment labels.
		if (event.detailId == (refitCaseListBean?.id ?: "")) {
			refitCaseListBean?.replyCntStr(event.count)
			refitCaseListBean?.let {
				EventBus.getDefault().post(RefitCasePraiseEvent(it))
			}
		}
	}

	/**
	 * Stores the state in its string form and redraws only the praise icon and count.
	 */
	private fun updatePraise(state: Int) {
		refitCaseListBean?.praise = state.toString()
		setReplyStr()
	}

	/**
	 * Assigned in initView; onPause and onResume both use it, so they rely on initView having run
	 * first.
	 */
	private lateinit var autoScrollRunnable: Runnable

	private val handler = Handler(Looper.getMainLooper())
	/**
	 * Milliseconds between automatic comment advances.
	 */
	private val autoScrollDelay = 3000L

	fun loadComment() {
	}

	override fun onPause() {
		super.onPause()
		// Stops the auto-scroll while the page is not in front.
		handler.removeCallbacks(autoScrollRunnable)
	}

	override fun onResume() {
		super.onResume()
		// Restarts the loop; each tick stops rescheduling itself once the comment list is empty.
		handler.postDelayed(autoScrollRunnable, autoScrollDelay)
	}


	fun setReplyStr() {
		// The pressed drawable is used only when praiseBoo is true; the count text comes from the
		// bean's praiseCntStr.
		binding?.zanIcon?.setImageResource(if (refitCaseListBean?.praiseBoo == true) R.drawable.refit_case_zan_pre_icon else R.drawable.refit_case_zan_icon)
		binding?.zanCnt?.text = refitCaseListBean?.praiseCntStr()
	}

	fun setCommentStr() {
		binding?.commentCnt?.text = refitCaseListBean?.replyCntStr()
	}

	override fun initData() {
		// Pairs with the unregister in onDestroy.
		EventBus.getDefault().register(this)
		initPresenter()

	}

	override fun initListener() {
		// Shared by the icon and the count. The praise itself is delegated to the host activity
		// when it is a RefitCaseChild, and the tracking event is picked from praiseBoo as it reads
		// after that call returns.
		val zanPre: () -> Unit = {
			(activity as? RefitCaseChild)?.onPraiseClick()
			if (refitCaseListBean?.praiseBoo == true) {
				trackStr("S_00000000000246")
			} else {
				trackStr("S_00000000000243")
			}
		}
		binding?.zanIcon?.setOnClickListener {
			zanPre.invoke()
		}
		binding?.zanCnt?.setOnClickListener {
			zanPre.invoke()
		}

		// Opens the comment view with no target comment through the host activity, then tracks the
		// click.
		val replyPre: () -> Unit = {
			(activity as? RefitCaseChild)?.showCommentView(null)
			MotorLogManager.track(
				"A_40878004859",
				Pair.create("reality_id", refitCaseListBean?.id),
				Pair.create("reality_type", config?.typeLogStr()),
				Pair.create("page_id", "P_40878"),
				Pair.create("class", "评论"),
				Pair.create("page_type", config?.pageType())
			)
		}
		binding?.commentIcon?.setOnClickListener {
			replyPre.invoke()
		}
		binding?.commentCnt?.setOnClickListener {
			replyPre.invoke()
		}

		// Tapping the input area opens the keyboard through the host activity rather than the
		// comment list.
		binding?.commentLayout?.setOnClickListener {
			MotorLogManager.track(
				"A_40878004859",
				Pair.create("reality_id", refitCaseListBean?.id),
				Pair.create("reality_type", config?.typeLogStr()),
				Pair.create("page_id", "P_40878"),
				Pair.create("class", "评论一下"),
				Pair.create("page_type", config?.pageType())
			)
			(activity as? RefitCaseChild)?.showKeyBoard()
		}

		binding?.headImg?.setOnClickListener {
			MotorLogManager.track(
				"A_GZ0878000065",
				Pair.create("userid", userInfo?.uid?.toString()),
				Pair.create("id", refitCaseListBean?.id),
				Pair.create("type", config?.typeLogStr())
			)
			// A missing author falls back to uid 0.
			UserBio2Activity.startActivity(activity, userInfo?.uid ?: 0)
		}

		// unFollow is the view shown while the user does not follow the author (see
		// refreshUserInfo), so its click asks the presenter to follow.
		binding?.unFollow?.setOnClickListener {
			followTrack("S_00000000000053")
			refitCaseContentPresenter?.onFollowClick(userInfo?.uid ?: 0)
		}

		// Guests are sent to login. Logged-in users get a confirmation dialog: the trailing
		// callback tracks and asks the presenter to unfollow, and the other goes to
		// onKeepFollowClick.
		binding?.follow?.setOnClickListener {
			if (!Utility.checkHasLogin()) {
				Utility.startLogin(context)
			} else {
				val commonDialog = CommonDialog(
					context,
					"",
					"确定要取消关注吗？",
					"再想想",
					"确定",
					{
						onKeepFollowClick(it)
					}
				) {
					followTrack("S_00000000000054")
					refitCaseContentPresenter?.onUnFollowClick(userInfo?.uid ?: 0)
				}
				commonDialog.showDialog()
				commonDialog.setContentGravity(Gravity.CENTER)
			}
		}

		// The UGC branch of refreshUserInfo replaces these listeners once author data has arrived.
		binding?.btn1?.setOnClickListener {
		}

		binding?.btn2?.setOnClickListener {
		}
	}

	override fun initPresenter() {
		refitCaseContentPresenter = RefitCaseContentPresenter(this)
	}

	override fun initView() {
		// Reschedules itself only while the comment list is non-empty. Once it sees an empty list,
		// the loop stops until the next onResume or comment load posts it again.
		autoScrollRunnable = object : Runnable {
			// Each tick asks MyPagerHelper to move the pager one page forward with a 500 ms
			// animation, then queues the next tick autoScrollDelay later. On page 3 of a five-item
			// list it asks for page 4.
			override fun run() {
				val listSize = commentAdapter?.commentList?.size ?: 0
				if (listSize > 0) {
					val currentItem = binding?.commentPager?.currentItem ?: 0
					val offset = 1
					val nextItem =
						currentItem + offset
					binding?.commentPager?.let { pager ->
						MyPagerHelper.setCurrentItem(pager, nextItem, 500L)
					}
					handler.postDelayed(this, autoScrollDelay)
					L.d("autoScrollRunnable", "current:$currentItem")
				}
			}
		}
		// Nothing below runs without a case bean, so in that case the comment pager never gets an
		// adapter.
		refitCaseListBean?.let {
			if (!it.bgUrl.isNullOrEmpty()) {
				ImageLoader.adapterLoadImg(binding?.imgBg, it.bgUrl)
			}

			// The car image is the first non-null, non-empty value of newLogo, newImg, logo and
			// img; if all are empty nothing is loaded.
			listOf(it.newLogo, it.newImg, it.logo, it.img).firstOrNull { !it.isNullOrEmpty() }
				?.let { url ->
					ImageLoader.adapterLoadImgNoBg(binding?.carImg, url)
				}

			setLogo(it.logoConfigList())
			// Count labels are white on the black theme and dark otherwise.
			if (it.isBlackTheme) {
				binding?.zanCnt?.textColor(R.color.cffffff)
				binding?.commentCnt?.textColor(R.color.cffffff)
			} else {
				binding?.commentCnt?.textColor(R.color.c111111)
				binding?.zanCnt?.textColor(R.color.c111111)
			}

			setCommentStr()
			setReplyStr()
			initComment()
		}
	}

	/**
	 * Strips "px", parses the rest and truncates toward zero; null or unparsable text gives 0. For
	 * example "37.8px" gives 37.
	 */
	fun pxToDpValue(value: String?): Int {
		var pxValue = 0.0
		if (value != null) {
			pxValue = value.replace("px", "").toDoubleOrNull() ?: 0.0
		}
		return (pxValue).toInt()
	}

	fun setLogo(logoConfigList: List<RefitCaseListBean.LogoConfig>?) {

		// The two scales compare the background image's aspect ratio with the screen's. A
		// 1200x2000 image on a 1080x2160 screen gives scaleX = 1200 / (2000*1080/2160) = 1.2 and
		// scaleY = 2000 / (1200*2160/1080) ≈ 0.83. Without a background URL or a two-element size
		// both scales are 1.
		val (widthScale, heightScale) = refitCaseListBean?.bgUrl?.takeIf { it.isNotEmpty() }
			?.let { ImageUtil.getImageSize(it) }
			?.takeIf { it.size == 2 }
			?.let { size ->
				val (width, height) = size
				val screenWidth = ScreenUtil.getScreenWidth(activity)
				val newActivityScreenHeight = ScreenUtil.getNewActivityScreenHeight(activity)

				val scaleX = width / (height * screenWidth / newActivityScreenHeight.toFloat())
				val scaleY = height / (width * newActivityScreenHeight / screenWidth.toFloat())
				scaleX to scaleY
			} ?: (1.0f to 1.0f)

		// Only the first logo config is used.
		logoConfigList?.firstOrNull()?.let {
			val imgLabel = ImageView(context)
			val layoutParams = ConstraintLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			)

			// 设置高度和宽度
			val height = pxToDpValue(it.height)
			val width = pxToDpValue(it.width)
			layoutParams.apply {
				// Config sizes are scaled to the screen, height by screen height / 560 and width
				// by screen width / 1200. A width of "240px" on a 1080-wide screen gives
				// 1080*240/1200 = 216.
				this.height = ScreenUtil.getNewActivityScreenHeight(activity) * height / 560
				this.width = ScreenUtil.getScreenWidth(imgLabel.context) * width / 1200
			}

			// 设置位置
			val viewX =
				ScreenUtil.getScreenWidth(imgLabel.context) * pxToDpValue(it.x) / 1200
			val viewY =
				ScreenUtil.getNewActivityScreenHeight(activity) * pxToDpValue(it.y) / 560

			val leftProportion = BigDecimal(widthScale.toDouble())
			val topProportion = BigDecimal(heightScale.toDouble())

			// With viewX 216 and widthScale 1.2 this gives 259.2, and the margin becomes 259 after
			// toInt.
			val setViewX = viewX * leftProportion.toFloat()
			val setViewY = viewY * topProportion.toFloat()
			layoutParams.startToStart = ConstraintSet.PARENT_ID
			layoutParams.topToTop = ConstraintSet.PARENT_ID

			// 设置旋转角度
			imgLabel.rotation = it.rotate?.toFloatOrNull() ?: 0f

			// 透明度
			imgLabel.alpha = it.opacity?.toFloatOrNull() ?: 1f

			layoutParams.setMargins(setViewX.toInt(), setViewY.toInt(), 0, 0)
			imgLabel.layoutParams = layoutParams
			// The label view is added and loaded only when the bean has a non-empty brandLogo.
			refitCaseListBean?.brandLogo?.takeIf { it.isNotEmpty() }?.let {
				binding?.parent?.addView(imgLabel)
				ImageLoader.adapterLoadImg(imgLabel, it)
			}
		}
	}

	fun initComment() {
		// The adapter starts empty and refreshUserInfo fills it later. An item tap opens the
		// comment view on that comment and a reply tap opens the reply view, both through the host
		// activity.
		commentAdapter = CaseCommentAdapter(ArrayList(), object : CaseCommentAdapter.OnItemClickListener {
			override fun onItemClick(vo: CaseReplyBean) {
				adapterLogStr()
				(activity as? RefitCaseChild)?.showCommentView(vo)
			}

			override fun onReplyClick(vo: CaseReplyBean) {
				adapterLogStr()
				(activity as? RefitCaseChild)?.replyCommentView(vo)
			}
		})
		binding?.commentPager?.apply {
			adapter = commentAdapter
			// Vertical and with user input disabled, so only the auto-scroll moves the pager; its
			// saved state is not restored.
			offscreenPageLimit = 1
			isSaveEnabled = false
			orientation = ViewPager2.ORIENTATION_VERTICAL
			isUserInputEnabled = false
		}
	}

	private fun onKeepFollowClick(view: View) {

	}

	fun adapterLogStr() {
		MotorLogManager.track(
			"A_40878004860",
			Pair.create("reality_id", refitCaseListBean?.id),
			Pair.create("reality_type", config?.typeLogStr()),
			Pair.create("page_type", config?.pageType())
		)
	}

	companion object {
		const val KEY_VIDEO_ID = "video_id"
		const val KEY_CONFIG = "config"
		const val KEY_POS = "pos"
		const val LOG_TAG = "RefitCaseLoginRefresh"

		/**
		 * Packs the case bean, config and position into the arguments that caseBean and config
		 * read back lazily.
		 */
		fun newInstance(
			refitCaseListBean: RefitCaseListBean,
			config: RefitCaseDetailConfig?,
			pos: Int
		): RefitCaseContentFragment {
			val fragment = RefitCaseContentFragment()
			val bundle = Bundle()
			bundle.putSerializable(KEY_VIDEO_ID, refitCaseListBean)
			bundle.putSerializable(KEY_CONFIG, config)
			bundle.putInt(KEY_POS, pos)
			fragment.arguments = bundle
			return fragment
		}
	}

	override fun setContentViewId(): Int {
		return R.layout.fragment_refit_case_content
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onFollowUserStateChangedEvent(event: FollowPeopleEvent) {
		// Only events for this author count, and the current user's own header never shows follow
		// controls. followType 2 shows unFollow and hides follow; any other value does the
		// reverse.
		if (userInfo?.uid == event.authorId) {
			if (userInfo?.uid != IUserInfoHolder.userInfo.uid) {
				binding?.follow?.setVisible(event.followType != 2)
				binding?.unFollow?.setVisible(event.followType == 2)
			}
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		EventBus.getDefault().unregister(this)
	}

	override fun onFirstVisible() {
		super.onFirstVisible()

		// Page data and the author request go out only when a config is present, and the author
		// request also needs the case bean.
		if (null != config) {
			//获取用户信息接口
			if (null != refitCaseListBean) {
				refreshUserInfo()
			}

			activity?.let {
				SSPCore.getInstance().injectMainData(
					it, listOf(
						Pair.create("page_id", "P_40878"),
						Pair.create("page_type", config?.typeLogStr())
					)
				)
			}
		}
	}

	override fun bindBuryPointContext() {

	}

	override fun createBuryPointContext(): BuryPointContextWrapper {
		return BuryPointContextWrapper.createDefault()
	}

	/**
	 * Requests author detail unless it was already applied for the current identity (bypassed by
	 * forceRefresh) or a request for that identity is still pending. It returns without a request
	 * while no presenter exists, which lasts until initData calls initPresenter.
	 */
	fun refreshUserInfo(forceRefresh: Boolean = false) {
		val identity = currentIdentity()
		if (!forceRefresh && loadedIdentity == identity) return
		if (pendingIdentity == identity) return
		val targetPresenter = refitCaseContentPresenter ?: return
		pendingIdentity = identity
		L.d(
			LOG_TAG,
			"请求 author/detail：案例ID=${refitCaseListBean?.id}，身份=$identity"
		)
		targetPresenter.infoDetail(
			refitCaseListBean?.id ?: "", config?.typeStr ?: "",
			{
				// If the user logged in or out while the request was in flight, the answer belongs
				// to another identity: only its pending marker is cleared and nothing is drawn, so
				// a later call can fetch again.
				val latestIdentity = currentIdentity()
				if (latestIdentity != identity) {
					L.d(
						LOG_TAG,
						"忽略过期身份的 author/detail：案例ID=${refitCaseListBean?.id}，请求身份=$identity，当前身份=$latestIdentity"
					)
					if (pendingIdentity == identity) {
						pendingIdentity = null
					}
					return@infoDetail
				}
				// Recording the identity before drawing makes later calls for the same user return
				// early unless forced.
				loadedIdentity = identity
				if (pendingIdentity == identity) {
					pendingIdentity = null
				}
				userInfo = it
				val currentCaseBean = refitCaseListBean
				L.d(
					LOG_TAG,
					"应用 author/detail：案例ID=${currentCaseBean?.id}，身份=$identity，" +
							"作者uid=${it.uid}，是否UGC=${it.isUgc()}"
				)
				(activity as? RefitCaseChild)?.updateCaseActionState(
					refitCaseListBean?.id,
					it.isUgc()
				)


				ImageLoader.adapterLoadImg(binding?.headImg, it.avatar)
				binding?.name?.text = it.username
				binding?.title?.text = it.challengeTitle
				if (!it.challengeTitle.isNullOrEmpty()) {
					binding?.title?.visible()
				} else {
					binding?.title?.gone()
				}
				// For other authors, unFollow shows while not following and follow shows while
				// following; on the user's own case both are hidden.
				if (it.uid != IUserInfoHolder.userInfo.uid) {

					binding?.unFollow?.setVisible(!it.isFollow())
					binding?.follow?.setVisible(it.isFollow())

				} else {
					binding?.unFollow?.setVisible(false)
					binding?.follow?.setVisible(false)
				}

				binding?.infoLayout?.visible()
				binding?.horizontalImageList?.setImageUrls(it.medalList?.toMutableList())

				if (it.isUgc()) {
					// ugc活动
					binding?.ugcLayout?.visible()
					binding?.commentPager?.gone()

					binding?.subject?.text = it.ugcActivityName ?: ""
					binding?.content?.let { editText ->
						val ugcVoteFar = it.ugcVoteFar?.toIntOrNull() ?: 0
						editText.text = if (ugcVoteFar > 0) {
							"当前排名第${it.ugcRank}名 | 距上一名${it.ugcVoteFar}票"
						} else {
							"当前排名第${it.ugcRank}名"
						}
					}

					ImageLoader.adapterLoadImg(binding?.motoImg, it.ugcActivityPic)

					// These listeners capture this response's bean, so they keep its URLs and vote
					// state until the next successful refresh.
					binding?.ugcLayout?.setOnClickListener { view->
						MotorLogManager.track(
							"A_40878000193",
							Pair.create("page_type", "优质案例页"),
							Pair.create("id", refitCaseListBean?.id ?: ""),
							Pair.create("type", config?.typeLogStr() ?: ""),
							Pair.create("activity_id", userInfo?.ugcActivityId?.toString() ?: ""),
						)
						WebActivityStarter.startUGCPublish(context, it.ugcActivityUrl)
					}

					binding?.btn1?.text = "已获得${Transformation.getViewCount(it.ugcVotes?.toIntOrNull() ?: 0)}票"

					binding?.btn1?.setOnClickListener { view->
						MotorLogManager.track(
							"A_GZ0878000114",
							Pair.create("page_type", "优质案例页"),
							Pair.create("id", refitCaseListBean?.id ?: ""),
							Pair.create("type", config?.typeLogStr() ?: ""),
							Pair.create("activity_id", userInfo?.ugcActivityId?.toString() ?: ""),
						)
						context?.let { context ->
							WebActivityStarter.startUgcVote(context, it.ugcActivityId.toString(), it.uid.toString())
						}
					}

					// Case authors get a share button that shares the response's share title,
					// text, image and activity URL to WeChat; everyone else gets a vote button.
					if (refitCaseListBean?.isAuthor == true) {
						binding?.btn2?.text = "去拉票"
						binding?.btn2?.setBackgroundResource(R.drawable.shape_4cf0b6_radius_4)
						binding?.btn2?.setOnClickListener { view->
							MotorLogManager.track(
								"A_GZ0878000111",
								Pair.create("page_type", "优质案例页"),
								Pair.create("id", refitCaseListBean?.id ?: ""),
								Pair.create("type", config?.typeLogStr() ?: ""),
								Pair.create("activity_id", userInfo?.ugcActivityId?.toString() ?: ""),
							)
							MotorLogManager.track(
								"S_00000000000116",
								Pair.create("channel", "微信"),
								Pair.create("url", it.ugcActivityUrl ?: ""),
								Pair.create("pageId", "P_40878"),
								Pair.create("reality_id", refitCaseListBean?.id ?: ""),
								Pair.create("reality_type", config?.typeLogStr() ?: ""),
								Pair.create("relation_id", userInfo?.ugcActivityId?.toString() ?: ""),
								Pair.create("relation_type", "ugc_activity"),
							)
							// 分享
							ShareUtil.startShare(
								activity,
								SHARE_MEDIA.WEIXIN,
								it.contentShareTitle,
								it.contentShareDesc,
								it.contentImg,
								it.contentActivityUrl
							)
						}
					} else {
						// While isDailyVoteFull is true the button is greyed and its click does
						// nothing; otherwise the click tracks and passes the response and case
						// bean to the presenter to vote.
						if (it.isDailyVoteFull()) {
							binding?.btn2?.text = "今日已投票"
							binding?.btn2?.textColor(R.color.white)
							binding?.btn2?.setBackgroundResource(R.drawable.bg_cccccc_radius_3)
						} else {
							binding?.btn2?.text = "投票"
							binding?.btn2?.textColor(R.color.black)
							binding?.btn2?.setBackgroundResource(R.drawable.shape_4cf0b6_radius_4)
						}

						binding?.btn2?.setOnClickListener { view->
							if (!it.isDailyVoteFull()) {
								MotorLogManager.track(
									"A_GZ0878000113",
									Pair.create("page_type", config?.pageType()),
									Pair.create("id", refitCaseListBean?.id ?: ""),
									Pair.create("type", config?.typeLogStr() ?: ""),
									Pair.create(
										"activity_id",
										userInfo?.ugcActivityId?.toString() ?: ""
									),
								)
								refitCaseContentPresenter?.onUgcActivityVoteClick(
									it,
									refitCaseListBean!!
								)
							}
						}
					}
				} else {
					// 普通用户参与案例

					refitCaseContentPresenter?.commentList(config!!, refitCaseListBean!!) { data ->
						if (data.isNullOrEmpty()) {
							null
						} else {
							data
						}?.let {
							commentAdapter?.commentList = it
							commentAdapter?.notifyDataSetChanged()
							binding?.commentPager?.visible()
							// Removing first keeps a single tick chain queued when comments load
							// more than once.
							handler.removeCallbacks(autoScrollRunnable)
							if (isResumed) {
								handler.postDelayed(autoScrollRunnable, autoScrollDelay)
							}
						} ?: kotlin.run {
							binding?.commentPager?.gone()
						}
					}

					binding?.ugcLayout?.gone()
				}
			},
			{
				// Failure clears only its own pending marker and leaves loadedIdentity unchanged,
				// so the next call retries.
				val currentCaseBean = refitCaseListBean
				L.d(
					LOG_TAG,
					"author/detail 请求失败：案例ID=${currentCaseBean?.id}，请求身份=$identity，当前身份=${currentIdentity()}"
				)
				if (pendingIdentity == identity) {
					pendingIdentity = null
				}
			})
	}

	/**
	 * Returns without tracking or a dialog when the fragment is detached. The dialog's first
	 * action tracks and opens the UGC publish page from info's activity URL; the second only
	 * tracks.
	 */
	override fun showUgcVoteSuccessDialog(info: RefitCaseDetailBean) {
		val context = context ?: return
		MotorLogManager.track(
			"A_40878000185",
			Pair.create("page_type", config?.pageType()),
			Pair.create("id", refitCaseListBean?.id ?: ""),
			Pair.create("type", config?.typeLogStr() ?: ""),
			Pair.create("activity_id", userInfo?.ugcActivityId?.toString() ?: ""),
		)
		val dialog = RefitUgcVoteSuccessDialog(
			context,
			{
				MotorLogManager.track(
					"A_40878000186",
					Pair.create("page_type", config?.pageType()),
					Pair.create("id", refitCaseListBean?.id ?: ""),
					Pair.create("type", config?.typeLogStr() ?: ""),
					Pair.create("activity_id", userInfo?.ugcActivityId?.toString() ?: ""),
				)
				WebActivityStarter.startUGCPublish(context, info.ugcActivityUrl)
			},
			{
				MotorLogManager.track(
					"A_40878000187",
					Pair.create("page_type", config?.pageType()),
					Pair.create("id", refitCaseListBean?.id ?: ""),
					Pair.create("type", config?.typeLogStr() ?: ""),
					Pair.create("activity_id", userInfo?.ugcActivityId?.toString() ?: ""),
				)
			}
		)
		dialog.show()
	}

	/**
	 * Logged-in users are identified by uid and everyone else shares "guest", so logging in or out
	 * changes the identity that refreshUserInfo compares.
	 */
	fun currentIdentity() = IUserInfoHolder.userInfo.let {
		if (it.hasLogin()) it.uid.toString() else "guest"
	}

	/**
	 * Tracks a follow or unfollow with the author's uid, the case id and its type.
	 */
	fun followTrack(eventId: String) {
		MotorLogManager.track(
			eventId,
			Pair.create("page_id", "P_40878"),
			Pair.create("userid", userInfo?.uid?.toString()),
			Pair.create("id", refitCaseListBean?.id),
			Pair.create("type", config?.typeLogStr())
		)
	}

	/**
	 * Tracks a praise click with the case id, type and page type.
	 */
	fun trackStr(eventId: String) {
		MotorLogManager.track(
			eventId,
			Pair.create("reality_id", refitCaseListBean?.id),
			Pair.create("reality_type", config?.typeLogStr()),
			Pair.create("page_id", "P_40878"),
			Pair.create("location", "左侧"),
			Pair.create("page_type", config?.pageType())
		)
	}
}
