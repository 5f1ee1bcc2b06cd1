/*
 * Shows, in a bottom sheet, the users who won the lucky bag with the given id, together with the
 * total count. initView creates LiveGiftUserListPresenter with this view and the id, binds a
 * StateView to the content area, removes the dim and asks the presenter to show loading and fetch
 * the first page. The presenter gives back a data set through bindRvDataSet, which sets up the
 * adapter and the load-more support, and the total through bindTotalCnt. Later pages load through
 * the load-more listener, which calls fetchGiftUserList again.
 */
package com.ralrarix.motorfans.modules.live.gift

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.ScreenUtil
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.LiveDialogGiftUserListBinding
import com.ralrarix.motorfans.modules.live.bean.LiveLuckyUserWrapperEntity
import com.ralrarix.motorfans.modules.live.vh.LiveGiftUserItemInteract
import com.ralrarix.motorfans.modules.live.vh.LiveGiftUserVHCreator
import com.ralrarix.motorfans.modules.live.vh.LiveGiftUserVO2
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 福袋中奖用户列表
 */
class LiveGiftUserListBottomDialog(context: Context, theme: Int = 0, val liveLuckyBagId: String) : BaseBottomSheetDialog<LiveDialogGiftUserListBinding>(context, theme), LiveGiftUserListContract.View {

    private var mPresenter: LiveGiftUserListPresenter? = null

    private var stateView: StateView? = null
    private var loadMore: LoadMoreSupport? = null

    /**
     * The getters and setters let the presenter, through the contract's View, read and replace the
     * state view and the load-more helper.
     */
    override fun getStateView(): StateView? = stateView
    override fun setStateView(stateView: StateView?) { this.stateView = stateView }
    override fun getLoadMore(): LoadMoreSupport? = loadMore
    override fun setLoadMore(loadMore: LoadMoreSupport?) { this.loadMore = loadMore }

    override fun initListener() {
        binding.vRightCloseIV.setOnClickListener { dismiss() }

        // The listener is attached only if loadMore already exists when this runs, and
        // bindRvDataSet later swaps in a new LoadMoreSupport.
        loadMore?.setOnLoadMoreListener {
            mPresenter?.fetchGiftUserList()
        }
    }

    override fun initView() {
        mPresenter = LiveGiftUserListPresenter(this, liveLuckyBagId)
        stateView = StateView.bind(binding.vContentFL)

        // A dim of 0 leaves the screen behind the sheet undimmed, and the attributes are assigned
        // back so the window picks up the change.
        window?.attributes?.apply {
            dimAmount = 0f
            window?.attributes = this
        }

        mPresenter?.showLoadingView()
        mPresenter?.fetchGiftUserList()
        this.isHideAble = false
    }

    override fun setContentViewId(): Int {
        return R.layout.live_dialog_gift_user_list
    }

    override fun setDialogHeight(): Int {
        return ScreenUtil.getScreenHeight(context) - Utility.dip2px(200f)
    }


    override fun bindRvDataSet(dataSet: PandoraRealRvDataSet<LiveGiftUserVO2.Impl>) {
        this.binding.apply {

            // Maps each LiveGiftUserVO2.Impl item to its view holder; the item interaction object
            // is empty, so rows need no callbacks.
            dataSet.registerDVRelation(LiveGiftUserVO2.Impl::class.java,
                    LiveGiftUserVHCreator(object : LiveGiftUserItemInteract {}))

            val adapter = RvAdapter2(dataSet)
            // The RvAdapter2 is wrapped in a HeaderFooterAdapter so that load-more can add its
            // footer, and the RecyclerView gets that wrapped adapter from loadMore.
            loadMore = LoadMoreSupport.attachedTo(vLiveGoodsRV).withAdapter(HeaderFooterAdapter(adapter))

            vLiveGoodsRV.run {
                // Setting the item animator to null turns off item change animations.
                itemAnimator = null
                layoutManager = LinearLayoutManager(this@LiveGiftUserListBottomDialog.context)
                setAdapter(loadMore?.adapter)
            }
        }
    }

    override fun bindTotalCnt(entity: LiveLuckyUserWrapperEntity?) {
        this.binding.apply {
            // Shows the total followed by 人, so a total of 12 shows as "12人".
            vTotalTV.text = "${entity?.total}人"
        }
    }
}
