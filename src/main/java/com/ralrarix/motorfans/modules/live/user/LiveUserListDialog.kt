/*
 * Shows the users of the current live room in a bottom sheet whose list grows page by page.
 * initView creates the presenter, whose constructor calls back into bindRvDataSet, so the
 * RecyclerView and loadMore are ready before the first fetch starts. The presenter later reaches
 * loadMore and stateView through the getters below. The close button dismisses the sheet, and each
 * load-more request asks the presenter for the next page.
 */
package com.ralrarix.motorfans.modules.live.user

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
import com.ralrarix.motorfans.databinding.LiveDialogUserListBinding
import com.ralrarix.motorfans.modules.live.vh.LiveUserBottomSectionVHCreator
import com.ralrarix.motorfans.modules.live.vh.LiveUserBottomSectionVO2
import com.ralrarix.motorfans.modules.live.vh.LiveUserItemItemInteract
import com.ralrarix.motorfans.modules.live.vh.LiveUserItemVHCreator
import com.ralrarix.motorfans.modules.live.vh.LiveUserItemVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * totalCount is passed on to the presenter, which uses it to work out the number shown in the
 * bottom section row.
 */
class LiveUserListDialog(context: Context, val totalCount: Int, theme: Int = 0) : BaseBottomSheetDialog<LiveDialogUserListBinding>(context, theme), LiveUserListContract.View {
    override fun initListener() {
        binding.vRightCloseIV.setOnClickListener { dismiss() }
        // The safe call means that if bindRvDataSet has not yet set loadMore, no load-more
        // listener is registered.
        loadMore?.setOnLoadMoreListener(LoadMoreSupport.OnLoadMoreListener {
            presenter?.fetchUserList()
        })
    }

    /**
     * This is only assigned in bindRvDataSet and stays null until the presenter has been
     * constructed.
     */
    private var loadMore: LoadMoreSupport?=null
    private var presenter:LiveUserListPresenter?=null
    private var stateView: StateView?=null

    override fun getLoadMore(): LoadMoreSupport? = loadMore
    override fun setLoadMore(loadMore: LoadMoreSupport?) { this.loadMore = loadMore }
    override fun getStateView(): StateView? = stateView
    override fun setStateView(mStateView: StateView?) { this.stateView = mStateView }


    override fun setContentViewId(): Int {
        return R.layout.live_dialog_user_list
    }

    override fun initView() {
        // The presenter's init block calls bindRvDataSet on this dialog, so the adapter and
        // loadMore exist once this line returns.
        this.presenter= LiveUserListPresenter(this,totalCount)
        this.stateView=StateView.bind(binding.vContentFL)

      // Setting dimAmount to 0 keeps the area behind the sheet from being darkened, and the
      // changed attributes are assigned back to the window.
      val lay=  window?.attributes?.also {
                 it.dimAmount=0f
      }
        if (lay != null) {
            window?.attributes=lay
        }


        // The presenter starts with page 1, so this shows the loading state and then requests the
        // first page.
        presenter?.showLoadingView()
        presenter?.fetchUserList()
        isHideAble = false
    }

    override fun setDialogHeight(): Int {
        // The sheet is the full screen height minus Utility.dip2px(180f).
        return ScreenUtil.getScreenHeight(context)-Utility.dip2px(180f)
    }

    override fun bindRvDataSet(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        val recyclerView=binding.vLiveGoodsRV
        // Maps each row type to its view holder creator, and the user rows get an interaction
        // object that overrides nothing.
        dataSet.registerDVRelation(LiveUserItemVO2.Impl::class.java,LiveUserItemVHCreator(object : LiveUserItemItemInteract {}))
        dataSet.registerDVRelation(LiveUserBottomSectionVO2.Impl::class.java,LiveUserBottomSectionVHCreator())
        val adapter=RvAdapter2(dataSet)
        // The plain adapter is wrapped in a HeaderFooterAdapter so that LoadMoreSupport can add
        // its footer, and the RecyclerView is given loadMore's adapter instead of the inner one.
        loadMore=LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(adapter))
        // With no item animator, the whole-list notifyChanged calls from the presenter redraw rows
        // without change animations.
        recyclerView.itemAnimator=null
        recyclerView.layoutManager=LinearLayoutManager(context)
        recyclerView.adapter=loadMore?.adapter
    }
}
