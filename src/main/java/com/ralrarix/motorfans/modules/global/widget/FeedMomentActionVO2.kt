/*
 * Wraps an IndexDTO feed entry as the action row of a moment. It exposes the entry's praise and
 * reply counts, reply previews, time label and share flags to data-binding views. Most getters
 * read the DTO live, while addReply and updatePraiseStatus change that same DTO in place and then
 * fire a property change through a private BaseObservable. That change reaches the view only while
 * a holder is attached with bindReactiveVh; before binding or after unbindReactiveVh it is
 * dropped. Impl2 and Impl3 change only the starting values of the zone, share-layout and
 * publish-score flags.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.zenderen.android.http.api.AppApi
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.entity.MotionEntity_ReplyContent
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.entity.base.PraiseState
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.modules.zone.detail.ZoneFeedMoreActionHelper
import com.ralrarix.motorfans.util.Transformation

import kotlin.math.max

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface FeedMomentActionVO2 : DataSet.Data, ReactiveData<FeedMomentActionVO2>, BaseFeedMomentChunkVO {

    val dto: IndexDTO

    val praisecnt: String
    val replycnt: String
    val replycontents: List<FeedMomentActionItemVO2.Impl>?

    fun hasReplyData(): Boolean

    /**
     * 时间展示
     */
    val dateline: CharSequence

    val displayPraiseCnt: String

    val displayReplyCnt: String

    var showQuestionView: Boolean

    var showShareLayout: Boolean

    var isMyPublishScore: Boolean

    var isZone: Boolean

    fun addReply(data: CommentVoImpl)

    @AppApi.CollectState
    fun getCollectState(): Int

    /**
     * 更新点赞状态
     */
    fun updatePraiseStatus(@PraiseState praise: Int)


    val praise: Int


    /**
     * 文章点赞同步
     */
    fun syncEssayPraise(id: Int, @PraiseState praise: Int)


    fun getReplyCount(): String

    /**
     * utils
     */
    val indexDto: IndexDTO

    /**
     * These defaults make an implementer that does not override them not reprintable and without a
     * share config; Impl overrides both.
     */
    fun canBeReprinted(): Boolean = false

    fun createShareConfig(): More.ShareConfig? = null

    /**
     * Defers to the BaseFeedMomentChunkVO default; Impl replaces this and visits the DTO instead.
     */
    override fun accept(visitor: BaseFeedMomentChunkVO.TypeVisitor) {
        super.accept(visitor)
    }

    /**
     * Hands this object itself to the holder; a null holder does nothing.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    open class Impl(override val dto: IndexDTO) : FeedMomentActionVO2 {
        override val momentId: String
            get() = dto.id.toString()
        override val praisecnt: String
            get() = dto.praisecnt.toString()
        override val replycnt: String
            get() = dto.replycnt.toString()
        /**
         * Reads g twice, so the list is wrapped again on each access. When there are no replies a
         * new empty ArrayList comes back, so this getter never returns null despite its nullable
         * type.
         */
        override val replycontents: List<FeedMomentActionItemVO2.Impl>?
            get() = if (g.isNotEmpty()) g else ArrayList()

        /**
         * Wrapped on each read, so replies added to dto.replycontents show up here.
         * A null from wrapList falls back to an empty list.
         */
        private val g: List<FeedMomentActionItemVO2.Impl> get() = if (dto.replycontents == null)
            ArrayList()
        else {
            FeedMomentActionItemVO2.Impl.wrapList(dto.replycontents!!) ?: ArrayList()
        }
        override val authorEntity: AuthorEntity
            get() = dto.userInfo
        override val type: String
            get() = dto.type

        override var isZone: Boolean
            get() = zone
            set(value) {
                zone = value
            }

        /**
         * Needs both a positive count and a non-empty list, so a count of 3 with a null list gives
         * false.
         */
        override fun hasReplyData() = dto.replycnt > 0 && !dto.replycontents.isNullOrEmpty()

        /**
         * Formatted once at construction, so later changes to dto.dateline do not show. Only the
         * original label in front of it is rebuilt on each read of dateline.
         */
        private val formattedDateline: String = TimeFormatChain.getDefaultHandler().formatNew(dto.dateline)
        override val dateline: CharSequence
            get() {
                val ssb = SpannableStringBuilder()

                if (dto.isOriginal()) {
                    ssb.append(buildOriginalLabel())
                }

                ssb.append(formattedDateline)
                return ssb
            }

        /**
         * A count of zero or below shows the fixed label in place of a number.
         */
        override val displayPraiseCnt: String
            get() = if (dto.praisecnt > 0) Transformation.useKunitIfOverThousand(dto.praisecnt) else "点赞"

        override val displayReplyCnt: String
            get() = if (dto.replycnt > 0) Transformation.useKunitIfOverThousand(dto.replycnt) else "评论"

        /**
         * Seeded once from the DTO and kept apart from it afterwards.
         */
        override var showQuestionView: Boolean = dto.isQuestionStatus

        private var zone: Boolean = false

        /**
         * 仅添加！！不要处理多的情况
         */
        override fun addReply(data: CommentVoImpl) {
            // Copies the comment's fields into a new reply entity so it can sit in the DTO's reply
            // list.
            val entity = MotionEntity_ReplyContent()
            entity.realityid = data.id
            entity.auther = data.auther
            entity.content = data.content
            entity.sourceid = data.sourceId
            entity.highlightPositionList = data.highlightPositionList
            if (dto.replycontents == null) {
                dto.replycontents = ArrayList()
            }

            // The count rises only when contains finds no equal entry, so adding the same reply
            // twice leaves replycnt unchanged; the notification below fires in both cases.
            if (dto.replycontents?.contains(entity) != true) {
                dto.replycontents?.add(entity)
                dto.replycnt++
            }

            // data-binding property id of the reply count
            observable.notifyPropertyChanged(1)
        }


        override val praise: Int
            get() = dto.praise

        override fun getCollectState(): Int = dto.collectStatus

        override fun updatePraiseStatus(@PraiseState praise: Int) {
            // Returning early when the state is unchanged keeps a repeated call from moving the
            // count twice.
            if (this.praise == praise) return

            dto.praise = praise

            // Only 1 and 0 move the count; any other value is stored without changing praisecnt.
            // Example: going from 1 to 0 with praisecnt 0 gives max(0, -1) = 0, so the count never
            // goes below zero.
            when (praise) {
                1 -> {
                    dto.praisecnt++
                }
                0 -> {
                    dto.praisecnt = max(0, dto.praisecnt - 1)
                }
            }

            // data-binding property id of the praise count
            observable.notifyPropertyChanged(2)
        }

        override fun syncEssayPraise(id: Int, @PraiseState praise: Int) {
            // Acts only when id equals this DTO's id; any other id leaves the entry untouched.
            if (id == dto.id) {
                updatePraiseStatus(praise)
            }
        }


        override fun getReplyCount(): String {
            // Embeds displayReplyCnt, so a zero count puts the fallback label text into this
            // sentence.
            return "查看全部${displayReplyCnt}条评论"
        }

        override val indexDto: IndexDTO
            get() = dto

        override var isMyPublishScore: Boolean = false

        private fun buildOriginalLabel(): CharSequence {
            val ssb = SpannableStringBuilder("原创")
            val span = ForegroundColorSpan(Color.parseColor("#5288F6"))
            ssb.setSpan(span, 0, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.append("  ")
            return ssb
        }

        private fun buildEssenceLabel(): CharSequence {
            val ssb = SpannableStringBuilder("精华")
            val span = ForegroundColorSpan(Color.parseColor("#FF5924"))
            ssb.setSpan(span, 0, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.append("  ")
            return ssb
        }

        private var reactiveViewHolder: IReactiveViewHolder<FeedMomentActionVO2>? = null

        private val observable = BaseObservable()

        /**
         * This block must stay below the observable declaration, because Kotlin runs initializers
         * in source order. The callback forwards to the holder only while one is bound, and it
         * passes this observable when sender is null.
         */
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(
                            sender
                                    ?: observable, this@Impl, propertyId
                    )
                }
            })
        }

        override fun accept(visitor: BaseFeedMomentChunkVO.TypeVisitor) {
            visitor.visit(dto)
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<FeedMomentActionVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override var showShareLayout: Boolean = true

        override fun canBeReprinted(): Boolean {
            // A null or non-numeric originalEssayId counts as 0, which makes the entry
            // reprintable. Only a value above 0, such as "12", makes it not reprintable.
            return (dto.originalEssayId?.toIntOrNull()
                    ?: 0) <= 0
        }

        override fun createShareConfig(): More.ShareConfig? {

            return ZoneFeedMoreActionHelper.getShareConfig(dto)
        }

    }


    /**
     * Variant whose zone flag starts out as true.
     * */
    class Impl2(dto: IndexDTO) : Impl(dto) {
        /**
         * Has its own backing field, so the base class's zone field goes unused in this variant.
         */
        override var isZone: Boolean = true
    }

    /**
     * Variant with the share layout hidden by default and the publish-score flag given on creation.
     * */
    class Impl3(
            dto: IndexDTO,
            override var isMyPublishScore: Boolean
    ) : Impl(dto) {
        /**
         * Starts hidden but can still be set afterwards.
         */
        override var showShareLayout: Boolean = false
    }

}
