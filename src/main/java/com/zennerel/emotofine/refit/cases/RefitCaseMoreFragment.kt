/*
 * Builds the "more" drawer for a refit case: the case bean and detail config come in through the
 * fragment arguments, and every click, share and report action here reads them. initData creates
 * the presenter, binds the share list and calls refreshLoginState. refreshLoginState picks which
 * layouts show and which share items go in, based on the config type and whether the user is the
 * author. Each share item carries a code from "1" to "4", and the presenter sends that code back
 * through listenerType. Most actions log a tracking event, pass work to the host activity when it
 * is a RefitCaseChild, and then close the drawer.
 */
package com.zennerel.emotofine.refit.cases

import android.os.Bundle
import android.util.Pair
import android.view.View

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentRefitCaseMoreBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.SettingCommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.PublishRefitManager
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.RefitWebActivity
import com.zennerel.emotofine.refit.TransparentRefitActivity
import com.zennerel.emotofine.refit.bean.ModifyGoodsInfoBean
import com.zennerel.emotofine.refit.bean.RefitCaseDetailConfig
import com.zennerel.emotofine.refit.bean.RefitCaseListBean
import com.zennerel.emotofine.refit.parts.PartsDataUtil
import com.zennerel.emotofine.refit.vh.RefitCaseMoreItemVO2

import java.util.HashMap

import osp.leobert.android.tracker.BuryPointContextWrapper

class RefitCaseMoreFragment : BaseDataBindingFragment<FragmentRefitCaseMoreBinding>(), RefitCaseMoreContract.View {

    companion object {

        /**
         * Stores the bean under the "video_id" key and the config under "config". The lazy
         * properties below read those keys, so both sides must use the same keys.
         */
        fun newInstance(refitCaseListBean: RefitCaseListBean, config: RefitCaseDetailConfig?): RefitCaseMoreFragment {
            val t = RefitCaseMoreFragment()
            val bundle = Bundle()
            bundle.putSerializable("video_id", refitCaseListBean)
            bundle.putSerializable("config", config)
            t.arguments = bundle
            return t
        }

    }

    /**
     * Set only by initPresenter. Until then, refreshLoginState returns early, and loadData and the
     * presenter-driven actions do nothing.
     */
    var refitCaseMorePresenter: RefitCaseMorePresenter? = null

    /**
     * Logged-out users go to login and nothing else runs. Otherwise the report screen opens for
     * this case.
     */
    private fun onReportClick(view: View?) {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
            return
        }
        run {
            config?.let { caseDetailConfig ->
                MotorLogManager.track("A_40878000028", Pair("id", refitCaseListBean?.id), Pair("type", caseDetailConfig.typeLogStr()),
                    Pair("page_type", caseDetailConfig.pageType()))
            }
        }


        // A missing or non-numeric id becomes 0. A typeStr of "2" picks the goods report category,
        // and every other type, null included, picks the posture one.
        val param = ReportParam(CommonUtil.toInt(refitCaseListBean?.id, 0),
            if (config?.typeStr == "2") "modify_goods_report" else "modify_posture",
            refitCaseListBean?.authorIDs(),
            refitCaseListBean?.userName ?: "", 17)
        param.refitImg = refitCaseListBean?.logoBg() ?: ""
        // With no context attached, the report screen is not opened, but the drawer still closes.
        context?.let {
            CommitActivity.newInstance(it, param)
        }

        closeDrawer()
    }

    /**
     * Logs only when config is present, then asks the host to show case details. If the host is
     * not a RefitCaseChild, the click only logs.
     */
    private fun onDetailCaseClick(view: View?) {
        config?.let {
            MotorLogManager.track("A_40878000028", Pair("id", refitCaseListBean?.id), Pair("type", config?.typeLogStr()),
                Pair("page_type", it.pageType()))
        }
        (activity as? RefitCaseChild)?.showCaseDetail()
    }

    /**
     * Same pattern as onDetailCaseClick, with a different event id, and asks the host to show the
     * refit list.
     */
    private fun onRefitListClick(view: View?) {
        config?.let {
            MotorLogManager.track("A_40878000025", Pair("id", refitCaseListBean?.id), Pair("type", config?.typeLogStr()),
                Pair("page_type", it.pageType()))
        }
        (activity as? RefitCaseChild)?.showRefitList()
    }

    /**
     * A missing argument, or one of a different type, gives null rather than throwing. Every use
     * below falls back to "" or skips the step.
     */
    val refitCaseListBean: RefitCaseListBean? by lazy {
        arguments?.getSerializable("video_id") as? RefitCaseListBean
    }

    val config: RefitCaseDetailConfig? by lazy {
        arguments?.getSerializable("config") as? RefitCaseDetailConfig
    }
    /**
     * Makes loadData run the car-info request only once per fragment instance.
     */
    private var dataLoaded = false
    private fun onQuestionClick(view: View?) {
        config?.let {
            MotorLogManager.track("A_40878000026", Pair("id", refitCaseListBean?.id), Pair("type", config?.typeLogStr()),
                Pair("page_type", it.pageType()))
        }
        // Opens the feedback screen with a fixed feedback type "22". The goods id and title
        // default to "" when the bean or its fields are null.
        activity?.let {
            SettingCommitActivity.newInstance(it, FeedbackTypeDto("22", "改装问题或心愿建议",
                "遇到的问题或者想要的功能"),
                109,
                "",
                "",
                refitCaseListBean?.goodsId ?: "", refitCaseListBean?.title ?: "", "", "")
        }
        closeDrawer()
    }

    fun closeDrawer() {
        (activity as? RefitCaseChild)?.dismissMoreDrawable()
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_refit_case_more;
    }

    override fun initView() {
    }

    /**
     * The order matters here. The presenter must exist before the RecyclerView is handed to it,
     * and before refreshLoginState fills its data sets.
     */
    override fun initData() {
        initPresenter()

        binding?.shareRv?.let {
            refitCaseMorePresenter?.apply {
                initRv(it)
            }
        }

        refreshLoginState()
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initListener() {
        binding?.parentLayout?.setOnClickListener {
            onParentLayoutClick(it)
        }
        binding?.refitListLayout?.setOnClickListener { onRefitListClick(it) }
        binding?.questionLayout?.setOnClickListener { onQuestionClick(it) }
        binding?.reportLayout?.setOnClickListener { onReportClick(it) }
        // OnSingleClickListener keeps rapid repeated taps from sending several visibility
        // requests.
        binding?.permissionBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                (activity as? RefitCaseChild)?.let {
                    // The return inside let exits onClicked, so an awarded case blocks the request
                    // before any network call.
                    if (it.refitCaseDetailBeanGet()?.userInfo?.isWinAnAward() == true) {
                        CenterToast.showToast("已评奖的案例30天内不可操作")
                        return
                    }
                }

                (activity as? RefitCaseChild)?.let {
                    // A second guard on the host's detail bean: a case whose userInfo is UGC is
                    // also stopped with a toast and sends no request.
                    if (it.refitCaseDetailBeanGet()?.userInfo?.isUgc() == true) {
                        CenterToast.showToast("参赛案例不可设为私密")
                        return
                    }
                }

                // The callback runs only after the request succeeds, so the log with status "2"
                // and the button flip happen only on success. On failure the button keeps its
                // state.
                modifyVisible {
                    run {
                        config?.let { caseDetailConfig ->
                            MotorLogManager.track("A_40878000027", Pair("id", refitCaseListBean?.id), Pair("type", caseDetailConfig.typeLogStr()),
                                Pair("page_type", caseDetailConfig.pageType()),
                                Pair("status", "2")
                            )
                        }
                    }
                    setPermissionVisible(it)
                }
            }
        })
        binding?.detailCaseLayout?.setOnClickListener { onDetailCaseClick(it) }
    }

    override fun initPresenter() {
        refitCaseMorePresenter = RefitCaseMorePresenter(this)
    }

    private fun onParentLayoutClick(view: View) {

    }

    /**
     * The "?: return" leaves dataLoaded false when there is no presenter yet, so a later call can
     * still make the request.
     */
    fun loadData() {
        if (dataLoaded) return
        refitCaseMorePresenter?.carInfo(refitCaseListBean?.goodsId ?: "", config?.typeStr ?: "")
            ?: return

        dataLoaded = true
    }

    /**
     * The car card shows only for a non-null bean that is not virtual and has goods status. Every
     * other case, null included, hides the card.
     */
    override fun infoBean(infoBean: ModifyGoodsInfoBean?) {
        infoBean?.let { bean ->
            if (!bean.isVirtualStatus() && bean.isGoodsStatus()) {
                binding?.carLayout?.visible()
                ImageLoader.adapterLoadImg(binding?.carImg, bean.img)
                binding?.title?.text = bean.title
                binding?.priceStr?.apply {
                    text = PartsDataUtil().priceStr(bean.minPrice ?: "", bean.maxPrice ?: "", 12)
                }
                // Exactly one of priceStr and emptyPrice is visible: the formatted price when
                // PartsDataUtil accepts the min/max pair, otherwise the empty-price view.
                if (PartsDataUtil().showPriceView(bean.minPrice
                        ?: "", bean.maxPrice ?: "")) {
                    binding?.priceStr?.visible()
                    binding?.emptyPrice?.gone()
                } else {
                    binding?.emptyPrice?.visible()
                    binding?.priceStr?.gone()
                }

                // The listener captures this bean, so a later infoBean call replaces it with the
                // newer bean.
                binding?.carLayout?.setOnClickListener { openCarDetail(bean) }
            } else {
                binding?.carLayout?.gone()
            }
        } ?: kotlin.run {
            binding?.carLayout?.gone()
        }
    }

    private fun openCarDetail(bean: ModifyGoodsInfoBean) {
        MotorLogManager.track("A_GZ0878000069", Pair("id", refitCaseListBean?.id), Pair("goods_id", refitCaseListBean?.goodsId),
            Pair("type", config?.typeLogStr()))
        MotorDetailActivity2.Starter.start(context, bean.goodsId ?: "");
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Sends the button's current state: "1" if permissionBtn is selected, "2" if it is not or the
     * binding is gone. On success, b gets the selected state read again at that moment, and false
     * if the binding has been released.
     */
    fun modifyVisible(b: (Boolean) -> Unit) {
        showLoadingDialog()
        val map = HashMap<String, String>()
        map["id"] = refitCaseListBean?.id ?: ""
        map["type"] = config?.typeStr ?: ""
        map["isVisible"] = if (binding?.permissionBtn != null && binding?.permissionBtn!!.isSelected) "1" else "2"
        RefitApi.Factory.getApi().postCommentAnswer(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object :
                CommonRetrofitSubscriber<Any?>() {
                // A failure only closes the loading dialog. The caller's callback is not invoked,
                // so the UI keeps its current state.
                override fun onFailure(error: RetrofitException?) {
                    super.onFailure(error)
                    dismissLoadingDialog()
                }


                override fun onSuccess(details: Any?) {
                    super.onSuccess(details)

                    dismissLoadingDialog()
                    b.invoke(binding != null && binding!!.permissionBtn != null && binding!!.permissionBtn!!.isSelected)
                }
            })
    }

    /**
     * The flag is inverted into isSelected. Example: the button is selected, modifyVisible sends
     * "1", success passes true, and here isSelected becomes false with the plain permission icon.
     * So each successful round trip toggles the button.
     */
    fun setPermissionVisible(flag: Boolean) {
        binding?.permissionBtn?.apply {
            isSelected = !flag
            if (isSelected) {
                binding?.permissionBtn?.setImageResource(R.drawable.refit_permission_pre_icon)
            } else binding?.permissionBtn?.setImageResource(R.drawable.refit_permission_btn)
        }
    }


    /**
     * The codes match the share items added in refreshLoginState and shareConfig. Unknown codes
     * are ignored.
     */
    override fun listenerType(type: String) {
        when (type) {
            "1" -> {
                // Publishing needs both config and an attached activity. The drawer closes in
                // every case.
                config?.let { caseDetailConfig ->
                    activity?.let {
                        MotorLogManager.track("A_40878000024", Pair("id", refitCaseListBean?.id), Pair("type", caseDetailConfig.typeLogStr()),
                            Pair("page_type", caseDetailConfig.pageType()))
                        PublishRefitManager().publishRefit(it, refitCaseListBean?.id
                            ?: "", caseDetailConfig.typeStr)
                    }
                }
                closeDrawer()
            }

            "2" -> {
                carPosterShareListener.invoke()
            }
            "3" -> {
                caseListPosterShareListener.invoke()
            }
            "4" -> {

                // Three checks run in order, and the first that matches shows its toast and stops.
                // A null bean passes all three, because each comparison is false for null.
                if (refitCaseListBean?.isReview() == true) {
                    CenterToast.showToast("案例审核中，无法分享")
                    return
                }
                if (refitCaseListBean?.isFail == true) {
                    CenterToast.showToast("案例审核不通过，无法分享")
                    return
                }
                if (refitCaseListBean?.isVisibleType() == false) {
                    CenterToast.showToast("案例权限为私密状态，无法分享")
                    return
                }

                // A null id or detail type is sent as "".
                refitCaseMorePresenter?.onPasswordShare(refitCaseListBean?.id
                    ?: "", config?.typeDetailStr()
                    ?: "")
            }
            else -> {
            }
        }
    }

    /**
     * A var, so another handler can be assigned. The default logs the poster click, asks the host
     * to show its dialog view, and opens the transparent web activity configured for the car
     * poster. It needs a bean and an activity, but the drawer closes either way.
     */
    var carPosterShareListener: () -> Unit = {
        posterClickLog("分享车辆海报")
        refitCaseListBean?.let { bean ->
            activity?.let {
                (activity as? RefitCaseChild)?.showDialogView()
                TransparentRefitActivity.newInstance(it, RefitWebActivity.RefitConfig().apply {
                    refitPosterCarNew(bean.id.toString())
                })
            }
        }
        closeDrawer()
    }

    /**
     * Same flow as carPosterShareListener, but it configures the list poster instead of the car
     * poster.
     */
    var caseListPosterShareListener: () -> Unit = {
        posterClickLog("分享清单海报")
        refitCaseListBean?.let { bean ->
            activity?.let {
                (activity as? RefitCaseChild)?.showDialogView()
                TransparentRefitActivity.newInstance(it, RefitWebActivity.RefitConfig().apply {
                    refitPosterListNew(bean.id.toString())
                })
            }
        }
        closeDrawer()
    }

    /**
     * Logs a poster share under a fixed page id. The channel string separates the car poster from
     * the list poster.
     */
    fun posterClickLog(channel: String) {
        MotorLogManager.track("S_00000000000116",
            Pair("channel", channel), Pair("pageId", "P_40878"), Pair("reality_id", refitCaseListBean?.id),
            Pair("relation_id", refitCaseListBean?.goodsId), Pair("type", config?.typeLogStr()),
            Pair("page_type", config?.pageType())
        )
    }

    /**
     * Rebuilds the share items from scratch on each call, so calling it again after a login change
     * does not duplicate items. Resulting codes: type "2" with the author gives 1,2,3,4; type "2"
     * for others gives 2,3,4; other types give 1,4 for the author and 4 for others.
     */
    fun refreshLoginState() {
        val dataset = refitCaseMorePresenter ?: return

        dataset.commodityDataSet.clearAllData()

        // Type "2" shows the refit list and hides case details. Other types do the reverse. Only
        // authors get the permission and question rows, and only non-authors get report.
        if (config?.typeStr == "2") {
            if (refitCaseListBean?.isAuthor == true) {
                binding?.reportLayout?.gone()
                binding?.detailCaseLayout?.gone()
                binding?.permissionLayout?.visible()
                binding?.questionLayout?.visible()
                binding?.refitListLayout?.visible()

                dataset.commodityDataSet?.add(RefitCaseMoreItemVO2.Impl(R.drawable.refit_case_share_icon, "分享至站内", "1"))

            } else {
                binding?.reportLayout?.visible()
                binding?.detailCaseLayout?.gone()
                binding?.permissionLayout?.gone()
                binding?.questionLayout?.gone()
                binding?.refitListLayout?.visible()
            }
            dataset.commodityDataSet?.add(RefitCaseMoreItemVO2.Impl(R.drawable.refit_case_more_poster_icon, "车辆海报", "2"))
            dataset.commodityDataSet?.add(RefitCaseMoreItemVO2.Impl(R.drawable.refit_case_more_list_icon, "清单海报", "3"))
        } else {

            if (refitCaseListBean?.isAuthor == true) {
                binding?.detailCaseLayout?.visible()
                binding?.reportLayout?.gone()
                binding?.permissionLayout?.visible()
                binding?.refitListLayout?.gone()
                binding?.questionLayout?.visible()
                binding?.shareTv?.visible()
                binding?.shareLine?.visible()
                dataset.commodityDataSet?.add(RefitCaseMoreItemVO2.Impl(R.drawable.refit_case_share_icon, "分享至站内", "1"))
            } else {
                binding?.detailCaseLayout?.visible()
                binding?.reportLayout?.visible()
                binding?.permissionLayout?.gone()
                binding?.refitListLayout?.gone()
                binding?.questionLayout?.gone()
                binding?.shareTv?.gone()
                binding?.shareLine?.gone()
            }
        }

        // A private case (isVisibleType false) leaves the button unselected. A visible case, or a
        // null bean, leaves it selected.
        setPermissionVisible(refitCaseListBean?.isVisibleType() == false)
        // Adds the password-share item last, after the type-specific items above.
        shareConfig()
        dataset.partsDetailDataSet.notifyChanged()
    }

    /**
     * Only appends and never clears. Calling it anywhere other than after the clear in
     * refreshLoginState adds a second password-share item.
     */
    fun shareConfig() {
        refitCaseMorePresenter?.let {
            it.commodityDataSet?.add(RefitCaseMoreItemVO2.Impl(R.drawable.refit_case_pass_share_icon, "口令分享", "4"))
        }
    }
}
