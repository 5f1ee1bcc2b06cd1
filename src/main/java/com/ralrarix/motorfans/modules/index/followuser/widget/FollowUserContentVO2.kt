/*
 * Defines the item model for a followed user's content card and its Impl, which wraps an IndexDTO
 * and derives each display value from it on every read. Impl also owns the praise state:
 * praiseStateChange and setPraiseState write the DTO's praise flag and count. They then fire
 * BR._all on a private BaseObservable, whose callback forwards the change to the holder last given
 * to bindReactiveVh. The cover height is computed once at construction, from the screen width and
 * the size found in the video type or the cover URL, clamped to a ratio range and stored in
 * imageHeight. A separate flag records whether a praise request is running; Impl only stores it.
 */
package com.ralrarix.motorfans.modules.index.followuser.widget

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert
import com.ralrarix.motorfans.BR
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.entity.base.PraiseState
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO
import com.ralrarix.motorfans.modules.home.moment.Parser
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

@Deprecated("")
interface FollowUserContentVO2 : DataSet.Data, ReactiveData<FollowUserContentVO2> {

    val cover: String?

    val score: String?

    val carPrice: String?

    @get:DrawableRes
    val icon: Int

    val title: String?

    val titleMotor: String?

    val type: String

    @get:ColorRes
    val praiseColorId: Int

    val praiseIcon: Int

    fun isPraised(): Boolean

    fun isPraiseRequesting(): Boolean

    val praiseCount: String

    fun praiseStateChange()

    fun setPraiseState(@PraiseState state: Int)

    fun setPraiseRequesting(data: Boolean)

    val itemId: Int

    val authorId: Int

    val authorName: String?

    val avatar: String?

    val mentionedUsers: List<HighlightPositionVO>?

    val isCoverNull: Boolean

    val typeDetail: String

    val imageHeight: Int

    /**
     * Hands the item itself to the holder, which is how a holder's setData receives it.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(val indexDto: IndexDTO) : FollowUserContentVO2, CtrConvert {

        private var reactiveViewHolder: IReactiveViewHolder<FollowUserContentVO2>? = null

        private var praiseRequesting = false

        override val cover: String?
            get() = if (this.isCoverNull) "" else indexDto.firstImageUrl

        override val score: String?
            get() = indexDto.score

        override val carPrice: String?
            get() = indexDto.carPrice

        override val icon: Int
            get() {
                // Only moment_detail items get a badge: the video drawable when videoFlag is 1,
                // the multi-image drawable for two or more images, and otherwise -1. Every other
                // type also gets -1.
                return if (indexDto.type == "moment_detail") {
                    when {
                        isVideo() -> R.drawable.icon_shiping
                        (indexDto.imageInfoList?.size ?: 0) > 1 -> R.drawable.icon_duotu
                        else -> -1
                    }
                } else
                    -1
            }

        /**
         * Falls back to content when the subject is null or empty.
         */
        override val title: String?
            get() = if (indexDto.subject.isNullOrEmpty()) indexDto.content
            else indexDto.subject

        override val titleMotor: String?
            get() = if (indexDto.reputeContent.isNullOrEmpty()) ""
            else indexDto.reputeContent

        override val type: String
            get() = indexDto.type ?: ""

        override val praiseColorId
            get() = if (isPraised()) {
                R.color.ce5332c
            } else {
                R.color.colorTextThird
            }
        override val praiseIcon
            get() = if (isPraised()) {
                com.ralrarix.motorfans.R.drawable.feed_icon_dianzan_selected
            } else {
                com.ralrarix.motorfans.R.drawable.feed_icon_dianzan_default
            }

        override fun isPraised(): Boolean = indexDto.praise == 1

        override fun isPraiseRequesting(): Boolean = praiseRequesting

        override fun setPraiseRequesting(value: Boolean) {
            praiseRequesting = value
        }

        /**
         * A count of zero or less gives an empty string; any other count is formatted by
         * Transformation.useKunitIfOverThousand.
         */
        override val praiseCount: String
            get() = if (indexDto.praisecnt < 1) "" else Transformation.useKunitIfOverThousand(indexDto.praisecnt)

        override fun praiseStateChange() {
            if (isPraised()) setPraiseState(0)
            else setPraiseState(1)
        }

        /**
         * Does nothing when the state already matches, so repeated calls neither move the count
         * nor notify. For example, with praise 0 and count 5, setPraiseState(1) gives praise 1,
         * count 6 and one BR._all callback.
         */
        override fun setPraiseState(@PraiseState state: Int) {
            if (indexDto.praise != state) {
                indexDto.praise = state
                if (state == 1) indexDto.praisecnt++
                else indexDto.praisecnt--
                observable.notifyPropertyChanged(BR._all)
            }
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<FollowUserContentVO2>?) {
            reactiveViewHolder = vh
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        /**
         * Fills the builder from the DTO: the item id as text, typeDetail (the same as type),
         * subject, level id and context.
         */
        override fun convertCtr(): CtrBuilder {
            return CtrBuilder()
                .setRealityId(indexDto.id.toString())
                .setRealityType(typeDetail)
                .setRealityName(indexDto.subject)
                .setLevelId(indexDto.levelId)
                .setContext(indexDto.context)
        }

        override val itemId: Int
            get() = indexDto.id

        override val authorId: Int
            get() = indexDto.userInfo?.autherid ?: 0

        override val authorName: String?
            get() = indexDto.userInfo?.auther

        override val avatar: String?
            get() = indexDto.userInfo?.autherimg

        override val mentionedUsers: List<HighlightPositionVO>?
            get() = indexDto.highlightPositionList

        /**
         * True when the image list is null or empty. In that case cover returns an empty string
         * even if firstImageUrl is set, and the content holder hides its image frame.
         */
        override val isCoverNull: Boolean
            get() = indexDto.imageInfoList.isNullOrEmpty()


        override val typeDetail: String
            get() {
                return type
            }

        /**
         * Set only by updateImageHeight. The init block below runs after this initializer, so the
         * computed height replaces the 0.
         */
        override var imageHeight: Int = 0
            private set

        /**
         * Lazy, so it is created at its first use in init. Its single callback forwards each
         * property id, together with this item, to whichever holder is bound at that moment, and
         * does nothing when no holder is bound.
         */
        private val observable by lazy {  BaseObservable()}

        init {
            updateImageHeight()
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender, this@Impl, propertyId)
                }
            })
        }

        private fun updateImageHeight() {
            val defRatio = 0.75f
            // Screen width minus dip2px(38f), halved. For example, if 1000 px remain, width is 500
            // and the default height is 500 / 0.75 = 666.
            val width = (ScreenUtil.getScreenWidth(MainApplication.getInstance())
                    .minus(Utility.dip2px(38f))) / 2
            var h: Int = (width / defRatio).toInt()
            var mediaWidth = 0f
            var mediaHeight = 0f
            if (isVideo()) {
                //视频封面重点关注预览图的大小，设置的图片高度，以图片尺寸为主
                val array = Parser.parseVodType(indexDto.vodType)
                // Index 0 of the parsed array is read as the height and index 1 as the width. With
                // fewer than two entries or unparsable values, both stay 0 and the default height
                // is kept.
                array?.let { ss ->
                    if (ss.size > 1) {
                        mediaWidth = ss[1].toFloatOrNull() ?: 0f
                        mediaHeight = ss[0].toFloatOrNull() ?: 0f
                    }
                }
            } else {
                cover?.let {
                    //图片形式封面重点关注封面尺寸
                    if (!it.isBlank()) {
                        try {
                            // Reads the size from the text starting two characters after the last
                            // "?", split on "_" into width then height, so a URL ending
                            // "?x800_600" gives 800 by 600. Without any "?", lastIndexOf gives -1
                            // and the text from index 1 is used.
                            val substring =
                                it.substring(it.lastIndexOf("?") + 2)
                            val split = substring.split("_".toRegex())
                            if (split.size > 1) {
                                mediaWidth = split[0].toFloatOrNull() ?: 0f
                                mediaHeight = split[1].toFloatOrNull() ?: 0f
                            }
                        } catch (e: Exception) {
                            // An out-of-range substring or other error is logged here, and the
                            // default height is kept.
                            L.e(e)
                        }
                    }
                }
            }

            // The ratio is clamped to 0.75..1.5. With width 500, a 600 by 600 cover gives 500, a
            // 2000 by 1000 cover is clamped to 1.5 and gives 333, and a 300 by 600 cover is raised
            // to 0.75 and gives 666.
            if (mediaWidth > 0 && mediaHeight > 0) {
                var ratio = mediaWidth / mediaHeight
                if (ratio < defRatio) ratio = defRatio
                else if (ratio > 1.5f) ratio = 1.5f
                h = (width / ratio).toInt()
            }
            imageHeight = h
        }


        private fun isVideo() = indexDto.videoFlag == 1


    }

}
