/*
 * Shows one score entry inside an outer list by hosting its own nested RecyclerView, whose rows
 * are the entry's chunks: author bar, images, video, follow comment and action bar. The init block
 * registers a view holder creator for each chunk data class. It then installs the layout manager,
 * two spacing decorations and an adapter tied to the shared data set. setData stores the entry,
 * refreshes the data-binding variables and rebuilds the nested data set inside one transaction.
 * Taps on the container, and taps that the nested list's touch listener reports, open the moment's
 * detail page through binding.itemInteract.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhScoreDisplayItemBinding
import com.ralrarix.motorfans.modules.agency.widget.AgencyScoreReplyVHCreator
import com.ralrarix.motorfans.modules.agency.widget.AgencyScoreReplyVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkVO2
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage1ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage2ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage3ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage4ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage5ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage6ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage7ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage8ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage9ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.vh.InvisibleVH2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVHCreator
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import com.ralrarix.motorfans.modules.global.widget.FollowCommentChunkVHCreator
import com.ralrarix.motorfans.modules.global.widget.FollowCommentChunkVO2
import com.ralrarix.motorfans.ui.framework.NonItemResponseDefaultOnClickListener
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.DataVhMappingPool
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import kotlin.math.min

/**
 * boundCallback, when given, runs on every setData call after the binding variables are flushed
 * and before the nested rows are rebuilt.
 */
class ScoreDisplayItemViewHolder(
    val binding: AppVhScoreDisplayItemBinding,
    view: View,
    val itemInteract: ScoreDisplayItemItemInteract?,
    private val boundCallback: ((RecyclerView.ViewHolder) -> Unit)? = null
) : DataBindingViewHolder<ScoreDisplayItemVO2, AppVhScoreDisplayItemBinding>(binding),
    IReactiveViewHolder<ScoreDisplayItemVO2> {

    /**
     * Uses the binding root as the view and passes no bound callback.
     */
    constructor(binding: AppVhScoreDisplayItemBinding, interact: ScoreDisplayItemItemInteract?) : this(
        binding,
        binding.root,
        interact
    )

    /**
     * Rows of the nested list. The relation registrations, the adapter, setData and the divider
     * predicates all share this data set, and the predicates read it by position.
     */
    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Last entry passed to setData. It is null before the first bind and after a null bind, and in
     * both cases container clicks do nothing. getReactiveDataIfExist also returns it.
     */
    var mData: ScoreDisplayItemVO2? = null

    init {

        // Item animations are turned off for the nested list, because every bind clears and
        // re-adds all of its rows.
        binding.vScoreRV.itemAnimator = null

        val self = this

        // These registrations run before the adapter is attached and before any setData call. That
        // way every chunk class the data set receives already has a view holder creator.
        bindAuthorSection(this.dataSet)
        bindImageSection(this.dataSet)
        bindVideoSection(this.dataSet)
        bindFollowCommentSection(this.dataSet)
        bindAgencyReplySection(this.dataSet)
        bindActionSection(this.dataSet)

        // Clicks that this listener reports on the nested list go to clickContainer. That method
        // fires the container's own click, so the same detail navigation runs.
        val vi =
            NonItemResponseDefaultOnClickListener(binding.vScoreRV) { clickContainer(self, it) }
        binding.vScoreRV.addOnItemTouchListener(vi)

        // OnSingleClickListener delivers the tap through onClicked. With no entry bound, the tap
        // is ignored. Otherwise it navigates with the moment id and the "moment_detail" tag.
        binding.vScoreContainer.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                val data = mData ?: return
                binding.itemInteract?.navigate2Detail(data.getMomentId(), "moment_detail")
            }
        })

        binding.vScoreRV.layoutManager = LinearLayoutManager(context)


        val adapter = RvAdapter2(this.dataSet)
        // The predicate receives a position and checks the item after it. This decoration uses the
        // 14dp drawable when the next row is an agency reply.
        binding.vScoreRV.addItemDecoration(
            Divider.generalRvDividerPlus(
                context, 1, R.drawable.divider_sec_14dp_transparent
            ) { i: Int ->
                isAgencyReplyAt(
                    self,
                    i
                )
            })
        // This decoration uses the opposite predicate, so it takes the 10dp drawable for every
        // position that the decoration above does not take.
        binding.vScoreRV.addItemDecoration(
            Divider.generalRvDividerPlus(
                context, 1, R.drawable.divider_trans_10dp
            ) { i: Int ->
                isNotAgencyReplyAt(
                    self,
                    i
                )
            })
        // Links the data set's list to the adapter so that changes to the data set are passed on
        // to the adapter.
        Pandora.bind2RecyclerViewAdapter(
            this.dataSet.dataSet,
            adapter
        )
        binding.vScoreRV.adapter = adapter
    }

    override fun setData(vo: ScoreDisplayItemVO2?) {
        super.setData(vo)
        mData = vo
        binding.vo = vo
        binding.executePendingBindings()
        if (boundCallback != null) {
            boundCallback.invoke(this)
        }
        if (vo != null) {
            // The rebuild happens in one transaction: clear everything, then add the chunks the
            // entry provides. A null chunk is skipped, so an entry without video simply has one
            // row fewer. If vo is null, the old rows stay in place.
            this.dataSet.startTransaction()
            this.dataSet.clearAllData()
            // The order of these adds sets the row order: author bar, images, video, follow
            // comment, then actions.
            vo.getAuthorBarChunk()?.let {
                this.dataSet.add(it)
            }
            vo.getImageChunk()?.let {
                this.dataSet.add(it)
            }
            vo.getVideoChunk()?.let {
                this.dataSet.add(it)
            }
            vo.getFollowCommentChunk()?.let {
                this.dataSet.add(it)
            }
            vo.getActionChunk()?.let {
                this.dataSet.add(it)
            }
            // The transaction ends without per-change notifications, and a single notifyChanged
            // refreshes the nested list afterwards.
            this.dataSet.endTransactionSilently()
            this.dataSet.notifyChanged()
        }
    }

    /**
     * Both action data classes get their own creator instance with the same arguments.
     */
    private fun bindActionSection(set: PandoraRealRvDataSet<DataSet.Data>) {
        set.registerDVRelation(
            FeedMomentActionVO2.Impl::class.java,
            FeedMomentActionVHCreator(
                itemInteract,
                0,
                true,
                15.dp
            )
        )
        set.registerDVRelation(
            FeedMomentActionVO2.Impl3::class.java,
            FeedMomentActionVHCreator(
                itemInteract,
                0,
                true,
                15.dp
            )
        )
    }

    /**
     * The video creator receives the video interaction from itemInteract, if present, together
     * with a default tracking context. Its decor is set to an empty lambda.
     */
    private fun bindVideoSection(set: PandoraRealRvDataSet<DataSet.Data>) {
        set.registerDVRelation(
            FeedBigVideoChunkVO2.Impl::class.java,
            FeedBigVideoChunkVHCreator(
                this.itemInteract?.bigVideoChunkItemInteract,
                BuryPointContextWrapper.createDefault()
            ).apply { decor = { } })
    }

    /**
     * The author creator takes the interaction from the binding variable rather than the
     * constructor's itemInteract.
     */
    private fun bindAuthorSection(set: PandoraRealRvDataSet<DataSet.Data>) {
        set.registerDVRelation(
            ScoreItemAuthorVO2.Impl::class.java,
            ScoreItemAuthorScoreVHCreator(binding.itemInteract)
        )
    }

    private fun bindFollowCommentSection(set: PandoraRealRvDataSet<DataSet.Data>) {
        set.registerDVRelation(
            FollowCommentChunkVO2.Impl::class.java,
            FollowCommentChunkVHCreator(itemInteract)
        )
    }

    /**
     * Agency reply rows get a creator with no interaction. This is the class that the divider
     * predicates look for.
     */
    private fun bindAgencyReplySection(set: PandoraRealRvDataSet<DataSet.Data>) {
        set.registerDVRelation(
            AgencyScoreReplyVO2.Impl::class.java,
            AgencyScoreReplyVHCreator()
        )
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        super.accept(visitor)
    }


    /**
     * One data class is mapped to several view holder creators. The pool asks subTypeToken for a
     * data item's token, then asks getVhCreator for the creator of that token.
     */
    private fun bindImageSection(set: PandoraRealRvDataSet<DataSet.Data>) {
        set.registerDVRelation(
            object : DataVhMappingPool.DVRelation<FeedImageChunkVO2.Impl> {

                override fun getDataClz(): Class<FeedImageChunkVO2.Impl> {
                    return FeedImageChunkVO2.Impl::class.java
                }

                // Declares nine subtypes, one for each image layout from one to nine images.
                override fun one2N(): Int {
                    return 9
                }

                // A token outside "moment_img_1" to "moment_img_9" falls back to
                // InvisibleVH2.Creator.
                override fun getVhCreator(subTypeToken: String): ViewHolderCreator {
                    return when (subTypeToken) {
                        "moment_img_1" -> {
                            FeedImage1ChunkVHCreator(
                                itemInteract,
                                BuryPointContextWrapper.createDefault()
                            ).apply { decor = { } }
                        }
                        "moment_img_2" -> {
                            FeedImage2ChunkVHCreator(
                                itemInteract,
                                BuryPointContextWrapper.createDefault()
                            ).apply { decor = { } }
                        }
                        "moment_img_3" -> {
                            FeedImage3ChunkVHCreator(
                                itemInteract,
                                BuryPointContextWrapper.createDefault()
                            ).apply { decor = { } }
                        }
                        "moment_img_4" -> {
                            FeedImage4ChunkVHCreator(
                                itemInteract,
                                BuryPointContextWrapper.createDefault()
                            ).apply { decor = { };decor = { } }
                        }
                        "moment_img_5" -> {
                            FeedImage5ChunkVHCreator(
                                itemInteract,
                                BuryPointContextWrapper.createDefault()
                            ).apply { decor = { } }
                        }
                        "moment_img_6" -> {
                            FeedImage6ChunkVHCreator(
                                itemInteract,
                                BuryPointContextWrapper.createDefault()
                            ).apply { decor = { } }
                        }
                        "moment_img_7" -> {
                            FeedImage7ChunkVHCreator(
                                itemInteract,
                                BuryPointContextWrapper.createDefault()
                            ).apply { decor = { } }
                        }
                        "moment_img_8" -> {
                            FeedImage8ChunkVHCreator(
                                itemInteract,
                                BuryPointContextWrapper.createDefault()
                            ).apply { decor = { } }
                        }
                        "moment_img_9" -> {
                            FeedImage9ChunkVHCreator(
                                itemInteract,
                                BuryPointContextWrapper.createDefault()
                            ).apply { decor = { } }
                        }
                        else -> InvisibleVH2.Creator()
                    }
                }

                override fun subTypeToken(
                    data: FeedImageChunkVO2.Impl
                ): String {
                    // The image count is capped at 9. For example, 12 images give "moment_img_9"
                    // and 3 images give "moment_img_3". An empty image list gives "moment_img_0",
                    // which getVhCreator maps to the invisible creator.
                    return "moment_img_${min(data.image.size, 9)}"

                }
            })

    }

    /**
     * Exposes the bound entry as the reactive data. It is null until setData receives a non-null
     * value.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out ScoreDisplayItemVO2>? {
        return mData;
    }

    override fun onPropertyChanged(
        sender: Observable?,
        data: ScoreDisplayItemVO2?,
        propertyId: Int
    ) {
    }

    companion object {
        /**
         * Checks whether the row after position i holds an agency reply chunk. For i = 2, the item
         * at index 3 is checked.
         */
        private fun isAgencyReplyAt(self: ScoreDisplayItemViewHolder, i: Int): Boolean {
            return self.dataSet.getDataByIndex(i + 1) is AgencyScoreReplyVO2.Impl
        }

        private fun isNotAgencyReplyAt(self: ScoreDisplayItemViewHolder, i: Int): Boolean {
            return !isAgencyReplyAt(self, i)
        }

        /**
         * The view argument is ignored. The container's click handler runs whichever child was
         * touched.
         */
        private fun clickContainer(self: ScoreDisplayItemViewHolder, view: View) {
            self.binding.vScoreContainer.performClick()
        }
    }
}
