/*
 * Presenter for a my-publish feed whose rows can be selected. It registers moment and essay
 * view-holder creators on a DataSet, and both share one onSelect LiveData and one selectedPos set,
 * so selection of either kind of row lands in the same set. Each toggle updates selectedPos first
 * and then hands the set to onSelectedChanged. Nested classes route taps: the essay author chunk
 * goes either to detail or to the author bio, and the essay detail handler chooses between the
 * small-video page and the essay detail. jumpToEditor opens the content editor for one published
 * item and records tags.
 */
package com.ralrarix.motorfans.modules.feed

import android.app.Activity
import android.content.Context
import android.util.Pair
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.ralrarix.motorfans.edit.PublishFromTag
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.detail.ContentEditorJumper
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentItemInteract
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideo1ChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedMomentChunkStyleHandler
import com.ralrarix.motorfans.modules.feed.widget.FeedMomentChunkStyleHandlerFactory
import com.ralrarix.motorfans.modules.feed.widget.SelectableDFeedEssayVHCreator
import com.ralrarix.motorfans.modules.feed.widget.SelectableDFeedMomentVHCreator
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.HashSet
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.detail.video.SmallVideoDetailActivity

class PublishFeedDvPresenter(
    mContext: Context,
    buryPointContext: BuryPointContextWrapper,
    fragmentManager: FragmentManager,
    type: Int
) : BaseFeedDvPresenter(mContext, type, buryPointContext, fragmentManager) {
    /**
     * Gets the same selectedPos instance, not a copy, so a listener that keeps it sees later
     * toggles.
     */
    var onSelectedChanged: ((HashSet<Int>) -> Unit)? = null
    var fromWhere: String = "0"

    /**
     * One instance goes to both creators, so a single value change reaches moment and essay
     * creators alike.
     */
    public val onSelect: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Keys are the positions the creators pass to the lookup and toggle lambdas; as a set, a
     * position is held at most once however often it is turned on.
     */
    public val selectedPos: HashSet<Int> =HashSet()

    /**
     * Read only when bindDiscoveryMomentDVRelation runs, so it must be set before binding;
     * reassigning it later does not reach an already registered creator.
     */
    var momentStyle: List<FeedMomentChunkStyleHandler> = FeedMomentChunkStyleHandlerFactory.getNormalStyle()

    override fun bindDVRelation(set: DataSet<*>?) {
        super.bindDVRelation(set)
        // The parent binding has already run when a null set returns here.
        set ?: return
        bindDiscoveryMomentDVRelation(set)
        bindEssayDVRelation(set)
    }

    fun bindDiscoveryMomentDVRelation(set: DataSet<*>) {
        // Throws unless the presenter was built with an AppCompatActivity context, since the
        // creators need that activity.
        val activity = mContext as? AppCompatActivity
            ?: throw RuntimeException("$mContext is not AppCompatActivity")
        set.registerDVRelation(DiscoveryFeedMomentVO2.CPImpl::class.java,
            SelectableDFeedMomentVHCreator(
                { PublishDiscoveryMomentInteract(this) },
                buryPointContext, momentStyle, activity, onSelect,
                { (selectedPos.contains(it)) }, { position, b ->
                    if (b) selectedPos.add(position) else selectedPos.remove(position)
                    onSelectedChanged?.invoke(selectedPos)
                }
            ))
    }

    fun bindEssayDVRelation(set: DataSet<*>) {
        // Same context requirement as the moment binding; both bindings throw with the same
        // message.
        val activity = mContext as? AppCompatActivity
            ?: throw RuntimeException("$mContext is not AppCompatActivity")
        set.registerDVRelation(
            FeedEssayVO2.CPImpl::class.java,
            SelectableDFeedEssayVHCreator(
                { PublishFeedEssayItemInteract(this) },
                buryPointContext, activity, onSelect,
                { (selectedPos.contains(it)) },
                { position, b ->
                    if (b) selectedPos.add(position) else selectedPos.remove(position)
                    onSelectedChanged?.invoke(selectedPos)
                })
        )
    }

    fun jumpToEditor(dto: IndexDTO){
        (mContext as? Activity)?.let {
            ContentEditorJumper().jump(dto.id.toString(), it)
            buryPointContext.track("A_50310004118", Pair("tag",dto.typeStr))
            // Sets a global tag after the jump is started: a fixed prefix followed by the item's
            // typeStr.
            PublishFromTag.tag = "我的发布${dto.typeStr}"
        }
    }


    /**
     * Adds nothing of its own; the presenter is passed explicitly to the binder's constructor.
     */
    private inner class PublishFeedEssayItemInteract(presenter: PublishFeedDvPresenter)
        : EssayDvRelationBinder(presenter)

    /**
     * Author-chunk routing for essays that reads the detail visitor from its parent binder on
     * every tap.
     */
    class EssayAuthorChunkItemInteract(
        val presenter: PublishFeedDvPresenter,
        val parent: EssayDvRelationBinder
    ) : FeedAuthorChunkItemInteract {

        override fun navigate2AuthorBio(author: AuthorEntity, vo: FeedChunkVO) {
            if (this.presenter.isFromMyPublish()){
                // In the my-publish context the author tap opens the item detail, so no bio page
                // or follow event results.
                vo.accept(this.parent.detailNavigateHandler)
            }else{
                this.presenter.buryPointContext.track(
                    BuryPointFactory.transfer("transfer_follow_user_detail"),
                    Pair.create("userid",author.autherid.toString())
                )
                // Outside my-publish, the follow-user event is tracked and then the bio page is
                // opened for the author id.
                UserBio2Activity.startActivity(this.presenter.mContext,author.autherid)
            }
        }

        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(this.parent.detailNavigateHandler)
        }

    }

    /**
     * Detail visitor for essay rows; it reports the tap, marks the item read, then picks a
     * destination.
     */
    class EssayDetailNavigateHandler(
        val presenter: PublishFeedDvPresenter
    ) : FeedChunkVO.InternalDataVisitor() {

        override fun visit(bean: IndexDTO) {
            bean.apply {
                // The CTR click, the feed-item event and the read mark all happen before either
                // navigation branch.
                this@EssayDetailNavigateHandler.presenter.mCtrPresenter?.onCtrClick(this)
                this@EssayDetailNavigateHandler.presenter.updateFeedItemEvent(
                    this.id.toString(),
                    this.type
                )
                this.recordLocalRead()
                // All three must hold: type video_detail, status 1 and fromFlag 15. For example, a
                // video_detail item with status 0 falls through to the essay detail.
                if ("video_detail"==this.type && 1==this.status && 15==this@EssayDetailNavigateHandler.presenter.fromFlag){
                    SmallVideoDetailActivity.openWithAuthor(
                        this@EssayDetailNavigateHandler.presenter.mContext,
                        this.userInfo.autherid.toString(),
                        SmallVideoDetailActivity.toSmallVideo(this)
                    )
                }else{
                    // The string form of the id and the raw type are passed, as in the other feed
                    // routes.
                    this@EssayDetailNavigateHandler.presenter.toEssayDetail(
                        this.id.toString(),
                        this.type
                    )
                }
            }
        }
    }
}
