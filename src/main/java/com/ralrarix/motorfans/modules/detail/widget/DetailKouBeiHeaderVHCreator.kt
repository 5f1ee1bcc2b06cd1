/*
 * Creates the header row of a reputation-review detail list and binds a DetailKouBeiHeaderVO2 into
 * it. Each inflated row owns a flow layout of tag chips and a nested RecyclerView backed by its
 * own Pandora data set, both wired once in the holder's init. setData copies the overall score and
 * five sub-scores into views, refreshes the chips and flushes pending bindings. When the bound
 * item reports a property change, onPropertyChanged rebinds the whole row through setData.
 */
package com.ralrarix.motorfans.modules.detail.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.ui.flowlayout.TagAdapter
import com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout
import com.ralrarix.motorfans.databinding.AppVhDetailKouBeiHeaderBinding
import com.ralrarix.motorfans.databinding.DetailLayoutTvKoubeiTagBinding
import com.ralrarix.motorfans.modules.global.widget.FollowCommentChunkVHCreator
import com.ralrarix.motorfans.modules.global.widget.FollowCommentChunkVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DetailKouBeiHeaderVHCreator(private val itemInteract: DetailKouBeiHeaderItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DetailKouBeiHeaderVO2, AppVhDetailKouBeiHeaderBinding> {
        val binding: AppVhDetailKouBeiHeaderBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_detail_kou_bei_header, parent, false
        )
        val vh = object : DataBindingViewHolder<DetailKouBeiHeaderVO2, AppVhDetailKouBeiHeaderBinding>(
                binding
        ), IReactiveViewHolder<DetailKouBeiHeaderVO2> {

            var mData: DetailKouBeiHeaderVO2? = null
            // One data set per holder, so rows never share nested comment items.
            val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
            val adapter: TagAdapter<String> = object : TagAdapter<String>(emptyList()) {
                override fun getView(xFlowLayout: XFlowLayout?, position: Int, tag: String?): View {
                    val tagBinding: DetailLayoutTvKoubeiTagBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.detail_layout_tv_koubei_tag,
                        xFlowLayout,
                        false
                    )
                    // A null tag is shown as an empty label.
                    tagBinding.name = tag ?: ""
                    return tagBinding.root
                }

                override fun getMoreView(xFlowLayout: XFlowLayout?): View {
                    // The overflow view is a bare empty View with no content.
                    return View(context)
                }
            }

            init {
                binding.flowTags.setAdapter(adapter)
                // The type mapping is registered before the adapter is created and attached, so it
                // exists when the nested RecyclerView first asks for holders.
                bindFollowCommentChunks(dataSet)
                binding.followComment.layoutManager = LinearLayoutManager(context)
                val rvAdapter = RvAdapter2(dataSet)
                // Connects the real data set to rvAdapter; the adapter is then installed on the
                // nested list.
                Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, rvAdapter)
                binding.followComment.adapter = rvAdapter
            }

            // Maps FollowCommentChunkVO2.Impl2 items to FollowCommentChunkVHCreator, which
            // receives the same itemInteract as this header.
            fun bindFollowCommentChunks(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
                dataSet.registerDVRelation(
                        FollowCommentChunkVO2.Impl2::class.java,
                        FollowCommentChunkVHCreator(itemInteract)
                )
            }

            override fun onPropertyChanged(observable: Observable?, data: DetailKouBeiHeaderVO2, propertyId: Int) {
                // Any property change triggers a full rebind; propertyId is not used to narrow the
                // update.
                setData(data)
            }

            override fun setData(data: DetailKouBeiHeaderVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // A null item falls back to a score of 0 on the bar.
                binding.scoreBar.score = data?.score ?: 0f
                binding.vhScoreBarTvScore.text = data?.score.toString()
                binding.comfort.text = data?.bean?.comfortScore.toString()
                binding.control.text = data?.bean?.driveScore.toString()
                binding.active.text = data?.bean?.handlingScore.toString()
                binding.quality.text = data?.bean?.qualityScore.toString()
                binding.appearance.text = data?.bean?.showScore.toString()
                // The tag list is replaced, and then notifyDataChanged asks the flow layout to
                // rebuild its chips from it.
                adapter.setData(data?.tags)
                adapter.notifyDataChanged()
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out DetailKouBeiHeaderVO2>? {
                // Returns the currently bound item, which is itself ReactiveData, so the reactive
                // link follows whichever item this row last displayed.
                return mData
            }
        }
        // Set at creation as well, so bindings that reference vh have a value before the first
        // setData.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
