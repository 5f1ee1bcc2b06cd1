/*
 * Shows a paged list of zone members loaded by the hoop id extra, lets a logged-in user invite any
 * row, and offers four buttons that share the zone with a title built from the zone info extra.
 * initView finds the views and wires the click listeners, then creates the presenter. The
 * presenter's constructor calls back mountDataResource, which connects the data set to a
 * RecyclerView wrapped by LoadMoreSupport before the first page is requested. Load-more events
 * call reloadInvitationList, and the presenter reports each page's outcome through onLoadMoreEnd.
 */
package com.ralrarix.motorfans.modules.zone.manage.invitation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreLayout
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.view.bar.BarStyle7
import com.umeng.socialize.bean.SHARE_MEDIA

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 邀请用户列表入口界面
 */
class InvitationListActivity : CommonActivity(), InvitationListContract.View {
  /**
   * Assigned only in mountDataResource, so that must run before initListener, resetLoadMore,
   * onLoadMoreEnd or onLoadMoreErr touch it.
   */
  private lateinit var loadMoreSupport: LoadMoreSupport
  private lateinit var zoneInfo: ZoneInfo
  /**
   * A missing extra shows a toast, finishes the activity and yields an empty id so callers still
   * get a String; the lazy has no synchronization, so it must not be read from several threads at
   * once.
   */
  val hoopId: String by lazy(mode = LazyThreadSafetyMode.NONE) {
    intent?.getStringExtra(HOOP_ID_EXTRA) ?: kotlin.run {
      CenterToast.showToast("该圈子不存在")
      finish()
      ""
    }
  }

  private var statusView: FrameLayout? = null
  private var recyclerView: RecyclerView? = null

  private var presenter: InvitationListContract.Presenter? = null

  private var titleBar: BarStyle7? = null

  private var weixinButton: LinearLayout? = null
  private var weiboButton: LinearLayout? = null
  private var qqButton: LinearLayout? = null
  private var friendCircleButton: LinearLayout? = null

  companion object {
    const val HOOP_ID_EXTRA = "ext_str_hoopId_id"
    const val ZONE_INFO_EXTRA = "ext_str_zone_info"

    /**
     * Does nothing when context is null; initData reads the zone info back through
     * getSerializableExtra.
     */
    fun newInstance(context: Context?, hoopId: String, zoneInfo: ZoneInfo) {
      context?.let {
        val intent = Intent(context, InvitationListActivity::class.java)
        intent.putExtra(HOOP_ID_EXTRA, hoopId)
        intent.putExtra(ZONE_INFO_EXTRA, zoneInfo)
        it.startActivity(intent)
      }

    }
  }


  /**
   * The title is built in two steps: logged in as "u1" with a null zone name gives
   * "u1邀请您加入一个神秘的圈子", and logged out with name "X" gives "分享X"; the link ends with hoopId.
   */
  fun share(media: SHARE_MEDIA) {
    val userInfo = IUserInfoHolder.userInfo
    var titlePrefix = "分享"
    if (userInfo.hasLogin()) {
      titlePrefix = "${userInfo.username}邀请您加入"

    }
    titlePrefix = "$titlePrefix${zoneInfo.name ?: "一个神秘的圈子"}"
    ShareUtil.startShare(context, media,
      titlePrefix,
      zoneInfo.description ?: "",
      zoneInfo.logo,
      "https://m.circle-share.example/circle-preview/$hoopId"
    )

  }


  /**
   * Without the extra the activity finishes, the error is logged, and an empty ZoneInfo is used so
   * zoneInfo is still initialized for later reads.
   */
  override fun initData(bundle: Bundle?) {
    val cusInfo = intent.getSerializableExtra(ZONE_INFO_EXTRA) ?: kotlin.run {
      finish()
      L.e(TAG, "EXT_SERI_ZONE_INFO 必须传递有效的zoneInfo信息")
      return@run ZoneInfo()
    }

    zoneInfo = cusInfo as ZoneInfo
  }

  override fun initPresenter() {
    // The presenter's constructor mounts the data set here, so the list is wired before this first
    // request.
    presenter = InvitationListPresenter(this)
    presenter?.getInvitationList(hoopId)
  }

  override fun initView() {
    statusView = findViewById(R.id.fl_status_view)
    recyclerView = findViewById(R.id.rv_invitation_list)
    titleBar = findViewById(R.id.userzone_invitation_bar)
    weixinButton =findViewById(R.id.ll_weixin)
    weiboButton =findViewById(R.id.ll_weibo)
    qqButton =findViewById(R.id.ll_qq)
    friendCircleButton =findViewById(R.id.ll_pengyouquan)

    MotorLogManager.track("P_60344")

    titleBar?.setTitle(com.zennerel.emotofine.R.string.zone_user_invitation_title)
    titleBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) { onBackClick(it) }


    weixinButton?.setOnClickListener { onWeixinClick(it) }
    weiboButton?.setOnClickListener { onWeiboClick(it) }
    qqButton?.setOnClickListener { onQqClick(it) }
    friendCircleButton?.setOnClickListener { onFriendCircleClick(it) }

    // Must come after the views are found, because mountDataResource uses recyclerView.
    initPresenter()
  }

  override fun mountDataResource(realData: PandoraRealRvDataSet<DataSet.Data>) {

    // Each row is bound to a holder whose click callback routes into onInvitationClick.
    realData.registerDVRelation(
      InvitationListVO2.Impl::class.java,
      InvitationListVH2.Creator { vo: InvitationListVO2? -> onInvitationClick(vo) }
    )

    val rvAdapter = RvAdapter2(realData)

    // The adapter is wrapped in a HeaderFooterAdapter for the load-more footer, so the
    // RecyclerView is given loadMoreSupport's adapter, not rvAdapter.
    loadMoreSupport = LoadMoreSupport
      .attachedTo(recyclerView)
      .withAdapter(HeaderFooterAdapter(rvAdapter))

    // Links data set changes to rvAdapter notifications.
    Pandora.bind2RecyclerViewAdapter(realData.realDataSet, rvAdapter)

    recyclerView?.layoutManager = LinearLayoutManager(this)
    recyclerView?.adapter = loadMoreSupport.getAdapter()
    // Puts 5dp spacing between rows; shouldSkipDivider returns false, so no position is skipped.
    recyclerView?.addItemDecoration(
      Divider.generalRvDividerVerticalSpace(
        this,
        Utility.dip2px(5f),
        { shouldSkipDivider(it) })
    )
  }

  private fun onInvitationClick(vo: InvitationListVO2?) {
    // Logged-out users go to login and no invitation is sent.
    if (!Utility.checkHasLogin()) {
      Utility.startLogin(this)
      return
    }

    // A null row gives the string "null" for userid.
    val params = arrayOf(
      android.util.Pair.create("id", zoneInfo.id.toString()),
      android.util.Pair.create("userid", vo?.userId.toString())
    )
    MotorLogManager.track("A_60344001929", *params)

    presenter?.invitationUser(hoopId, vo)

  }


  /**
   * Uses the presenter's current pageIndex, so after a loaded page this fetches the next one.
   */
  fun reloadInvitationList() {
    presenter?.getInvitationList(hoopId)
  }

  /**
   * The presenter passes (true, false) after rows arrive, (false, false) for an empty first page
   * and (false, true) for an empty later page; only the failing cases also call setNoMore.
   */
  override fun onLoadMoreEnd(loadMoreSuccess: Boolean, noMore: Boolean) {
    dismissLoadingDialog()
    loadMoreSupport.endLoadMore(noMore)
    if (!loadMoreSuccess) {
      loadMoreSupport.setNoMore(noMore)
    }
  }

  override fun onLoadMoreErr(listener: LoadMoreLayout.OnRetryClickListener) {

    dismissLoadingDialog()
    loadMoreSupport.showError(listener)
  }


  fun onBackClick(view: View) {
    onBackPressed()
  }


  /**
   * All four share buttons log the same event id and differ only in the channel value.
   */
  fun onWeixinClick(view: View) {
    val params = arrayOf(
      android.util.Pair.create("id", zoneInfo.id.toString()),
      android.util.Pair.create("channel", "微信")
    )
    MotorLogManager.track("A_60344001928", *params)
    share(SHARE_MEDIA.WEIXIN)
  }

  fun onWeiboClick(view: View) {
    share(SHARE_MEDIA.SINA)

    val params = arrayOf(
      android.util.Pair.create("id", zoneInfo.id.toString()),
      android.util.Pair.create("channel", "微博")
    )
    MotorLogManager.track("A_60344001928", *params)
  }

  fun onQqClick(view: View) {
    share(SHARE_MEDIA.QQ)

    val params = arrayOf(
      android.util.Pair.create("id", zoneInfo.id.toString()),
      android.util.Pair.create("channel", "QQ")
    )
    MotorLogManager.track("A_60344001928", *params)
  }

  fun onFriendCircleClick(view: View) {
    share(SHARE_MEDIA.WEIXIN_CIRCLE)

    val params = arrayOf(
      android.util.Pair.create("id", zoneInfo.id.toString()),
      android.util.Pair.create("channel", "朋友圈")
    )
    MotorLogManager.track("A_60344001928", *params)
  }


  /**
   * Binds the inherited stateView to the fl_status_view container and returns the root view
   * unchanged.
   */
  override fun decorRootView(rootView: View): View {
    stateView = StateView.bind(rootView.findViewById<ViewGroup>(R.id.fl_status_view))
    return rootView
  }

  override fun initListener() {
    loadMoreSupport
      .setOnLoadMoreListener { reloadInvitationList() }
  }

  /**
   * Called by the presenter when the first page is empty.
   */
  override fun resetLoadMore() {
    loadMoreSupport.reset()
  }

  override fun setContentViewId(): Int {
    return R.layout.activity_userzone_invitation
  }

  private fun shouldSkipDivider(position: Int): Boolean {
    return false
  }
}
