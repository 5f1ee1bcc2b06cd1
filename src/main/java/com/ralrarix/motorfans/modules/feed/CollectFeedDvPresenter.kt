/*
 * Extends the base feed presenter for a list of collected items by registering three row creators
 * on a data set: one for abnormal collection entries, one for moments and one for essays. All
 * three share the onSelect flag and the selectedPos set, so check toggles from any row type land
 * in one set of positions and are reported through onSelectedChanged. Moment and essay rows get
 * their tap behaviour from factories that build MomentItemInteracts or EssayItemInteracts. Their
 * per-chunk handlers route taps through IndexDTO visitors to tracking, click reporting, and the
 * detail, author, zone or image screens. Registration happens only in bindDVRelation, which throws
 * if the context is not an AppCompatActivity.
 */
package com.ralrarix.motorfans.modules.feed

import android.content.Context
import android.util.Pair
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentItemInteract
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigImage1ChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideo1ChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedGridImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedLabelsItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedLocationChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedTextAndImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedTextAndVideoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedTitleChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.SelectableDFeedEssayVHCreator
import com.ralrarix.motorfans.modules.feed.widget.SelectableDFeedMomentVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorItemInteract
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentItemInteract
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.mine.collect.vo.CollectionAbnormalItemInteract
import com.ralrarix.motorfans.modules.mine.collect.vo.CollectionAbnormalVH2Creator
import com.ralrarix.motorfans.modules.mine.collect.vo.CollectionAbnormalVO2
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Takes the same four arguments as BaseFeedDvPresenter and forwards them unchanged; fromFlag
 * carries the FROM_FLAG annotation.
 */
class CollectFeedDvPresenter(
        mContext: Context,
        @FROM_FLAG  fromFlag: Int,
        buryPointContext: BuryPointContextWrapper,
        fragmentManager: FragmentManager
) : BaseFeedDvPresenter(mContext, fromFlag, buryPointContext, fragmentManager) {

    /**
     * Select-mode flag that starts at false. The same instance is handed to all three creators
     * registered in bindDVRelation, so one value serves abnormal, moment and essay rows alike.
     */
    val onSelect=MutableLiveData(false)

    // 收藏选中 position
    val selectedPos=HashSet<Int>()
    /**
     * Called after every check toggle with the live selectedPos set itself, not a copy, so a
     * listener that keeps the reference sees later changes. It also fires when a toggle leaves the
     * set unchanged, such as removing a position that was never added. Example: checking 3, then
     * checking 5, then unchecking 3 fires it three times and leaves {5}.
     */
    var onSelectedChanged:((HashSet<Int>)->Unit)?=null

    /**
     * Runs the base registration first, even for a null set, and only then returns early on null.
     * Otherwise it registers the moment, essay and abnormal creators in that order, each keyed by
     * its VO class.
     */
    override fun bindDVRelation(set: DataSet<*>?) {
        super.bindDVRelation(set)

        set ?: return

        bindDiscoveryMomentDVRelation(set)
        bindEssayDVRelation(set)

        // Tapping an abnormal entry only shows its abnormalText as a toast; it opens no screen.
        val interact = object : CollectionAbnormalItemInteract {
            override fun onItemClick(i: Int, vo: CollectionAbnormalVO2) {
                CenterToast.showToast(vo.abnormalText)
            }
        }

        // The context cast happens here at bind time, so a presenter built on a context that is
        // not an AppCompatActivity fails with a RuntimeException on the first bind rather than at
        // construction. The toggle callback adds or removes the position. Because a HashSet
        // ignores a repeated add, checking the same position twice still leaves one entry.
        val creator = CollectionAbnormalVH2Creator(
                interact,
                mContext as? AppCompatActivity ?: throw RuntimeException("$mContext is not AppCompatActivity"),onSelectMode=onSelect,checkSelected = { pos->selectedPos.contains(pos)},
        onSelectChanged={pos,isChecked->
            if(isChecked){
                selectedPos.add(pos)
            }else{
                selectedPos.remove(pos)
            }
            onSelectedChanged?.invoke(selectedPos)
        })

        set.registerDVRelation(CollectionAbnormalVO2.Impl::class.java, creator)
    }

    /**
     * Registers selectable moment rows for DiscoveryFeedMomentVO2.CollectImpl items, with the same
     * selection wiring as the abnormal rows. It passes a factory lambda, so each call of it builds
     * a fresh MomentItemInteracts with its own handlers.
     */
    fun bindDiscoveryMomentDVRelation(set: DataSet<*>) {
        val creator = SelectableDFeedMomentVHCreator(
                { MomentItemInteracts() },
                buryPointContext,
                lifecycleOwner = mContext as? AppCompatActivity ?: throw RuntimeException("$mContext is not AppCompatActivity"),
                onSelectMode = onSelect, checkSelected = { pos->selectedPos.contains(pos)},onSelectChanged = {pos,isChecked->
                    if(isChecked){
                        selectedPos.add(pos)
                    }else{
                        selectedPos.remove(pos)
                    }
                    onSelectedChanged?.invoke(selectedPos)
                })

        set.registerDVRelation(DiscoveryFeedMomentVO2.CollectImpl::class.java, creator)
    }

    /**
     * Registers selectable essay rows for FeedEssayVO2.CollectImpl items. The lifecycle owner, the
     * select flag and the check lambda are passed by position here, and the toggle callback is the
     * same add, remove and notify sequence.
     */
    fun bindEssayDVRelation(set: DataSet<*>) {
        val creator = SelectableDFeedEssayVHCreator(
                { EssayItemInteracts() },
                buryPointContext,
                mContext as? AppCompatActivity ?: throw RuntimeException("$mContext is not AppCompatActivity"),
                onSelect, { pos->selectedPos.contains(pos)},onSelectChanged = {pos,isChecked->
                    if(isChecked){
                        selectedPos.add(pos)
                    }else{
                        selectedPos.remove(pos)
                    }
                    onSelectedChanged?.invoke(selectedPos)
                })

        set.registerDVRelation(FeedEssayVO2.CollectImpl::class.java, creator)
    }

    /**
     * Supplies per-chunk tap handlers for moment rows. As an inner class it reads the presenter's
     * mContext, buryPointContext and mCtrPresenter directly. Most chunks pass their VO to
     * detailNavigateHandler through vo.accept, which lets the VO hand its IndexDTO to the visitor.
     */
    private inner class MomentItemInteracts : DiscoveryFeedMomentItemInteract() {
        override val authorChunkItemInteract: FeedAuthorChunkItemInteract = object : FeedAuthorChunkItemInteract {
            override fun navigate2Detail(vo: FeedChunkVO) {
                vo.accept(detailNavigateHandler)
            }

            // Records the author id under transfer_follow_user_detail first, then opens that
            // author's bio screen.
            override fun navigate2AuthorBio(author: AuthorEntity, vo: FeedChunkVO) {
                buryPointContext.track(BuryPointFactory.transfer("transfer_follow_user_detail"),
                        *arrayOf<Pair<String, String>>(Pair.create("userid", "${author.autherid}")))
                UserBio2Activity.startActivity(mContext, author.autherid)
            }
        }

        override val titleChunkItemInteract: FeedTitleChunkItemInteract = object : FeedTitleChunkItemInteract {
            override fun navigate2Detail(vo: FeedChunkVO) {
                vo.accept(detailNavigateHandler)
            }

        }

        override val imageChunkItemInteract: FeedImageChunkItemInteract = object : FeedImageChunkItemInteract {
            override fun navigate2Detail(vo: FeedChunkVO) {
                vo.accept(detailNavigateHandler)
            }

            // Records the tap through visitor first, then opens the preview at index i over all of
            // the chunk's images, passing the tapped view along to the preview call.
            override fun onImageClicked(i: Int, vo: FeedImageChunkVO2, view: View) {
                vo.accept(visitor)
                ImagePreviewActivity.newInstance2(ApplicationContext.getActivityContext(mContext),
                        vo.allImagesDto, i, false, view, true)

            }

            // Visitor used only by onImageClicked. It records the transfer_img event for the
            // IndexDTO that the chunk hands it.
            private val visitor = object : FeedChunkVO.InternalDataVisitor() {
                override fun visit(bean: IndexDTO) {
                    buryPointContext.track(BuryPointFactory.transfer("transfer_img"), *arrayOf(
                            Pair.create("id", "${bean.id}"),
                            Pair.create("momentid", "${bean.id}"),
                            Pair.create("type", "moment")
                    ))
                }
            }

            // A tap on empty space in the image chunk is treated like a tap on the chunk itself
            // and goes to the detail page.
            override fun onWhiteSpaceClicked(vo: FeedImageChunkVO2) {
                navigate2Detail(vo)
            }

        }


        /**
         * Big video chunks use smallVideoNavigateHandler, which opens DetailActivity2 directly
         * instead of taking the essay detail route.
         */
        override val bigVideoChunkItemInteract: FeedBigVideoChunkItemInteract = object : FeedBigVideoChunkItemInteract {
            override fun navigate2Detail(vo: FeedChunkVO) {
                vo.accept(smallVideoNavigateHandler)
            }

        }

        /**
         * The second big-video variant uses its own visitor, smallVideoNavigateHandler1, instead
         * of the one used by the first variant.
         */
        override val bigVideo1ChunkItemInteract: FeedBigVideo1ChunkItemInteract = object : FeedBigVideo1ChunkItemInteract {
            override fun navigate2Detail(vo: FeedChunkVO) {
                vo.accept(smallVideoNavigateHandler1)
            }

        }


        /**
         * Reprint handling is delegated to DiscoveryMomentReprintInteract, which is built with the
         * outer presenter rather than with this inner object.
         */
        override val reprintContentItemInteract: ReprintContentItemInteract = DiscoveryMomentReprintInteract(this@CollectFeedDvPresenter)


        override val textAndVideoChunkItemInteract: FeedTextAndVideoChunkItemInteract = object : FeedTextAndVideoChunkItemInteract {
            override fun navigate2Detail(vo: FeedChunkVO) {
                vo.accept(detailNavigateHandler)
            }

            // vh holds the tapped view only while vo.accept runs, and dislikeHandler reads it
            // inside visit. The callback therefore gets the view only if accept calls visit
            // synchronously. Clearing vh afterwards keeps a later visit from reusing a stale view.
            override fun onDislikeClicked(author: AuthorEntity, vo: FeedChunkVO, clickedView: View) {
                vh = clickedView;
                vo.accept(dislikeHandler);
                vh = null;
            }


            private var vh: View? = null
            // Forwards the dislike to the presenter's onIndexMainItemActionCallBack together with
            // the tapped view. If either the callback or vh is null, nothing happens.
            val dislikeHandler = object : FeedChunkVO.InternalDataVisitor() {
                override fun visit(bean: IndexDTO) {
                    vh?.let {
                        this@CollectFeedDvPresenter.onIndexMainItemActionCallBack?.onDislikeClicked(bean, it)
                    }

                }
            }
        }


        /**
         * Returns null on every access, so this presenter gives moment rows no action-row handler.
         */
        override val actionChunkItemInteract: FeedMomentActionItemInteract?
            get() = null


        /**
         * Also returns null every time, so moment rows get no handler for the second author chunk.
         */
        override val authorChunk1ItemInteract: FeedMomentAuthorItemInteract?
            get() = null

        override val labelChunkItemInteract: FeedLabelsItemInteract = object : FeedLabelsItemInteract {
            // Only labels that are also a FeedChunkVO can be routed to zoneNavigateHandler; the
            // safe cast makes any other label type a no-op.
            override fun onZoneLabelItemClicked(vo: AnyLabelVO2) {
                ((vo as? FeedChunkVO))?.accept(zoneNavigateHandler)
            }

            // Keeps the interface's default topic-label behaviour.
            override fun onTopicLabelItemClicked(vo: AnyLabelVO2) {
                super.onTopicLabelItemClicked(vo)
            }
        }

        /**
         * Info chunks repeat the text-and-video dislike pattern with their own vh and
         * dislikeHandler, so the two chunk types never share a stored view.
         */
        override val infoChunkItemInteract: FeedInfoChunkItemInteract = object : FeedInfoChunkItemInteract {
            override fun navigate2Detail(vo: FeedChunkVO) {
                vo.accept(detailNavigateHandler)
            }

            override fun onDislikeClicked(author: AuthorEntity, vo: FeedChunkVO, clickedView: View) {
                vh = clickedView;
                vo.accept(dislikeHandler);
                vh = null;
            }


            private var vh: View? = null
            val dislikeHandler = object : FeedChunkVO.InternalDataVisitor() {
                override fun visit(bean: IndexDTO) {
                    vh?.let {
                        this@CollectFeedDvPresenter.onIndexMainItemActionCallBack?.onDislikeClicked(bean, it)
                    }

                }
            }
        }

        override val locationChunkItemInteract: FeedLocationChunkItemInteract = object : FeedLocationChunkItemInteract {
            override fun navigate2Detail(vo: FeedChunkVO) {
                vo.accept(detailNavigateHandler)
            }

        }

        /**
         * Opens a zone only when the bean's hoopId is non-null and non-empty. In that case the
         * transfer_action_zone event is recorded first with the moment id and the zone id, and
         * then ZoneDetailActivity is launched with that id.
         */
        private val zoneNavigateHandler = object : FeedChunkVO.InternalDataVisitor() {
            override fun visit(bean: IndexDTO) {
                bean.hoopId?.let {
                    if (it.isNotEmpty()) {
                        buryPointContext.track(BuryPoint.transfer("transfer_action_zone"), *arrayOf(Pair("momentid", "${bean.id}"), Pair("id", "$it")))
                        ZoneDetailActivity.launch(mContext, it)
                    }
                }
            }
        }

        /**
         * Moment detail taps report through onCtrConvertClickUpload, update the feed item event
         * with the id as a string plus the type, and then open the detail by passing the whole
         * bean to toEssayDetail. The essay version further down differs in the report call and in
         * the arguments.
         */
        override val detailNavigateHandler: FeedChunkVO.InternalDataVisitor = object : FeedChunkVO.InternalDataVisitor() {
            override fun visit(bean: IndexDTO) {
                mCtrPresenter?.onCtrConvertClickUpload(bean)
                updateFeedItemEvent(bean.id.toString(), bean.type)
                toEssayDetail(bean)
            }
        }

        /**
         * Reports the tap through onCtrClick and updates the feed item event, then opens
         * DetailActivity2 with the bean's id and type.
         */
        private val smallVideoNavigateHandler = object : FeedChunkVO.InternalDataVisitor() {
            override fun visit(bean: IndexDTO) {
                mCtrPresenter?.onCtrClick(bean)
                updateFeedItemEvent(bean.id.toString(), bean.type)
                DetailActivity2.newInstance(mContext, bean.id, bean.type)
            }
        }

        private val smallVideoNavigateHandler1 = object : FeedChunkVO.InternalDataVisitor() {
            override fun visit(bean: IndexDTO) {
                mCtrPresenter?.onCtrClick(bean)
                updateFeedItemEvent(bean.id.toString(), bean.type)
            }
        }
    }

    /**
     * Essay rows get the same kind of chunk handlers as moments, but without image-tap, label or
     * second-author handling. Every navigate2Detail here goes through detailNavigateHandler,
     * including both big-video variants, unlike the moment rows.
     */
    private inner class EssayItemInteracts : FeedEssayItemInteract() {
        override val authorChunkItemInteract: FeedAuthorChunkItemInteract = object : FeedAuthorChunkItemInteract {
            override fun navigate2Detail(vo: FeedChunkVO) {
                vo.accept(detailNavigateHandler)
            }

            // Uses the same author tracking and bio navigation as the moment rows.
            override fun navigate2AuthorBio(author: AuthorEntity, vo: FeedChunkVO) {
                buryPointContext.track(
                        BuryPointFactory.transfer("transfer_follow_user_detail"), *arrayOf(
                        Pair("userid", "${author.autherid}")
                )
                )
                UserBio2Activity.startActivity(mContext, author.autherid)
            }

        }

        override val titleChunkItemInteract: FeedTitleChunkItemInteract = object : FeedTitleChunkItemInteract {
            override fun navigate2Detail(vo: FeedChunkVO) {
                vo.accept(detailNavigateHandler)
            }

        }

        override val gridImageChunkItemInteract: FeedGridImageChunkItemInteract = object : FeedGridImageChunkItemInteract {
            override fun navigate2Detail(vo: FeedChunkVO) {
                vo.accept(detailNavigateHandler)
            }

        }

        override val bigImageChunkItemInteract: FeedBigImageChunkItemInteract = object : FeedBigImageChunkItemInteract {
            override fun navigate2Detail(vo: FeedChunkVO) {
                vo.accept(detailNavigateHandler)
            }

        }

        override val bigImage1ChunkItemInteract: FeedBigImage1ChunkItemInteract? = object : FeedBigImage1ChunkItemInteract {
            override fun navigate2Detail(vo: FeedChunkVO) {
                vo.accept(detailNavigateHandler)
            }

        }

        /**
         * The three dislike-capable essay chunks (text and image, text and video, and info) each
         * keep a private vh and handler. They follow the same set, accept and clear order used for
         * moments.
         */
        override val textAndImageChunkItemInteract: FeedTextAndImageChunkItemInteract = object : FeedTextAndImageChunkItemInteract {
            override fun navigate2Detail(vo: FeedChunkVO) {
                vo.accept(detailNavigateHandler)
            }

            override fun onDislikeClicked(author: AuthorEntity, vo: FeedChunkVO, clickedView: View) {
                vh = clickedView;
                vo.accept(dislikeHandler);
                vh = null;
            }


            private var vh: View? = null
            val dislikeHandler = object : FeedChunkVO.InternalDataVisitor() {
                override fun visit(bean: IndexDTO) {
                    vh?.let {
                        this@CollectFeedDvPresenter.onIndexMainItemActionCallBack?.onDislikeClicked(bean, it)
                    }

                }
            }
        }

        override val bigVideoChunkItemInteract: FeedBigVideoChunkItemInteract = object : FeedBigVideoChunkItemInteract {
            override fun navigate2Detail(vo: FeedChunkVO) {
                vo.accept(detailNavigateHandler)
            }

        }

        override val bigVideo1ChunkItemInteract: FeedBigVideo1ChunkItemInteract? = object : FeedBigVideo1ChunkItemInteract {
            override fun navigate2Detail(vo: FeedChunkVO) {
                vo.accept(detailNavigateHandler)
            }

        }

        /**
         * Returns null, so essay rows get no handler for the second author chunk.
         */
        override val authorChunk1ItemInteract: FeedMomentAuthorItemInteract?
            get() = null

        /**
         * Text-and-video essay chunks open the essay detail, not DetailActivity2, because they
         * share detailNavigateHandler with the other essay chunks.
         */
        override val textAndVideoChunkItemInteract: FeedTextAndVideoChunkItemInteract = object : FeedTextAndVideoChunkItemInteract {
            override fun navigate2Detail(vo: FeedChunkVO) {
                vo.accept(detailNavigateHandler)
            }

            override fun onDislikeClicked(author: AuthorEntity, vo: FeedChunkVO, clickedView: View) {
                vh = clickedView;
                vo.accept(dislikeHandler);
                vh = null;
            }


            private var vh: View? = null
            val dislikeHandler = object : FeedChunkVO.InternalDataVisitor() {
                override fun visit(bean: IndexDTO) {
                    vh?.let {
                        this@CollectFeedDvPresenter.onIndexMainItemActionCallBack?.onDislikeClicked(bean, it)
                    }

                }
            }
        }

        override val infoChunkItemInteract: FeedInfoChunkItemInteract = object : FeedInfoChunkItemInteract {
            override fun navigate2Detail(vo: FeedChunkVO) {
                vo.accept(detailNavigateHandler)
            }

            override fun onDislikeClicked(author: AuthorEntity, vo: FeedChunkVO, clickedView: View) {
                vh = clickedView;
                vo.accept(dislikeHandler);
                vh = null;
            }


            private var vh: View? = null
            val dislikeHandler = object : FeedChunkVO.InternalDataVisitor() {
                override fun visit(bean: IndexDTO) {
                    vh?.let {
                        this@CollectFeedDvPresenter.onIndexMainItemActionCallBack?.onDislikeClicked(bean, it)
                    }

                }
            }
        }

        /**
         * Returns null, so label taps on essay rows are not handled by this presenter.
         */
        override val labelChunkItemInteract: FeedLabelsItemInteract?
            get() = null

        override val locationChunkItemInteract: FeedLocationChunkItemInteract = object : FeedLocationChunkItemInteract {
            override fun navigate2Detail(vo: FeedChunkVO) {
                vo.accept(detailNavigateHandler)
            }

        }

        /**
         * Reports through onCtrClick instead of the conversion upload used for moments and updates
         * the feed item event. It then opens the detail with the id as a string plus the type,
         * rather than with the whole bean.
         */
        override val detailNavigateHandler: FeedChunkVO.InternalDataVisitor = object : FeedChunkVO.InternalDataVisitor() {
            override fun visit(bean: IndexDTO) {
                mCtrPresenter?.onCtrClick(bean)
                updateFeedItemEvent(bean.id.toString(), bean.type)
                toEssayDetail("${bean.id.toString()}", bean.type)
            }

        }
    }
}
