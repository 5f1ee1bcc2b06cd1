/*
 * Lists the GroupEntity rows saved locally with LitePal so the user can pick one of them again.
 * initData reads every row and wraps each one as a LocalCircleImpl item. initView registers the
 * view holder for that item type and binds the data set to the RecyclerView adapter through
 * Pandora. A tap passes the entity to the host when the host implements ISelectCircleBridge, and
 * it always sends a tracking event.
 */
package com.ralrarix.motorfans.group.fragment

import android.content.Context
import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.burylog.shorttopic.BP_SelectTopic
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.group.ISelectCircleBridge
import com.ralrarix.motorfans.group.vo.GroupEntity
import com.ralrarix.motorfans.group.widget.CircleSelectItemInteract
import com.ralrarix.motorfans.group.widget.CircleSelectVHCreator
import com.ralrarix.motorfans.group.widget.CircleSelectVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import org.litepal.LitePal
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 本地化最近使用数据为有效数据时，就展示
 */
@BP_SelectTopic
class LocalCircleFragment : AbsViewPagerFragment(){
    private var recyclerView: RecyclerView? = null
    private var bridge:ISelectCircleBridge? = null
    private val dataSet:PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    override fun initData() {
        val localList = LitePal.findAll(GroupEntity::class.java)
        // A null or empty result shows the empty view and leaves the data set unchanged, so the
        // list stays blank.
        if (localList.isNullOrEmpty()) showEmptyView()
        else dataSet.setData(localList.map {
            // Each row keeps its entity, and the click handler later reads it back through
            // getGroupEntity.
            CircleSelectVO2.LocalCircleImpl(it)
        })
    }

    override fun getIntentInfo() {
    }

    override fun initPresenter() {
    }

    override fun setContentViewId()=R.layout.fragment_one

    override fun initView() {
        recyclerView=view?.findViewById(R.id.recycler)

        dataSet.registerDVRelation(CircleSelectVO2.LocalCircleImpl::class.java,
                CircleSelectVHCreator(object : CircleSelectItemInteract {
                    override fun onItemClick(vo: CircleSelectVO2?) {
                        // bId stays empty when the item or its entity is null, so the tracking
                        // event is still sent, but with an empty id.
                        var bId=""
                        vo?.getGroupEntity()?.let {
                            bridge?.selected(it)
                            bId=it.serverId.toString()
                        }
                        MotorLogManager.track("A_FB0178001532", Pair("id", bId))
                    }
                }))

        val adapter=RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet,adapter)

        recyclerView?.run {
            // The layout manager is created from this fragment's context, which is why the
            // qualified this is needed inside run.
            layoutManager=LinearLayoutManager(this@LocalCircleFragment.context)
            setAdapter(adapter)
        }

    }

    override fun initListener() {
    }

    override fun onAttach(context: Context) {
        // bridge is set only when the host context implements ISelectCircleBridge; otherwise a tap
        // only logs and selects nothing.
        if(context is ISelectCircleBridge)
            bridge=context
        super.onAttach(context)
    }
}
