/*
 * Adapts one feed item's IndexDTO into the view state a video card binds to, and records like,
 * collect and follow changes back into that same DTO. PGCVideoVO2 declares the contract, and Impl
 * reads every display value from the DTO at access time, so changes to the DTO show on the next
 * read. Setters for playing, collect, praise and follow state tell any bound reactive view holder
 * and the BaseObservable, using the PGC_VIDEO_* ids. A holder must be attached through
 * bindReactiveVh to get these callbacks, and unbindReactiveVh stops them. A countdown of seconds
 * left before the item counts as watched is kept per instance and can be reset.
 */
package com.ralrarix.motorfans.modules.index.widget

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import com.zenderen.android.http.api.AppApi
import com.zenderen.android.ui.span.RectAngleBackgroundTextColorSpan
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.entity.base.PraiseState
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import kotlin.math.min

/**
 * A list item that can also push property changes to a view holder bound through bindReactiveVh.
 */
interface PGCVideoVO2 : DataSet.Data,ReactiveData<PGCVideoVO2> {
    fun getDetailId(): Int

    fun getDetailType(): String?

    fun getCtrContext(): String?

    val adId: String?

    fun getZoneId(): String

    fun hasComment(): Boolean

    fun isOriginal(): Boolean

    val title: CharSequence?

    val authorName: String?

    val authorAvatar: String?

    val shareUrl: String

    val shareContent: String

    val shareTitle: String

    @AppApi.CollectState
    var collectState: Int

    @PraiseState
    var praiseSate: Int

    val praiseCountStr: String

    val commentCountStr: String

    val viewCount: String?

    var followState: Boolean

    var loopCount: Int

    val coverUrl: String?

    val videoUrl: String?

    val videoId: String?

    @get:DrawableRes
    val verifyResId: Int

    @get:DrawableRes
    val sexResId: Int

    val authorBean: AuthorEntity?

    var progress: Int

    var isPlaying:Boolean

    val duration: String?

    val totalTimeStr: String?

    /*判定看完所需的时长,单位秒*/
    val readFinishTimeThreshold: Long

    /*剩余的时间,单位秒（重置时恢复为readFinishTimeThreshold）*/
    var readFinishLeftTime: Long
    /**
     * Puts readFinishLeftTime back to readFinishTimeThreshold.
     */
    fun resetReadFinishLeftTime()

    /**
     * The holder receives this object itself, and a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * Wraps the DTO without copying it, so collect, praise and follow setters change the DTO the
     * caller passed in.
     */
    class Impl(private val itemDto: IndexDTO) : PGCVideoVO2, CtrConvert {
        override var progress: Int = 0
        override var loopCount: Int = 0

        private var _isPlaying:Boolean =false
        override var isPlaying:Boolean
            get() = _isPlaying
            set(value) {
                // Assigning the current value returns at once and sends no notification.
                if (_isPlaying==value)return
                _isPlaying=value
                // The bound holder is told first, then Data Binding observers, both with the same
                // id.
                this.reactiveViewHolder?.onPropertyChanged(null,this,PGC_VIDEO_VO_PLAY)
                this.observable.notifyPropertyChanged(PGC_VIDEO_VO_PLAY)
            }

        /**
         * Lets Data Binding observers get the same property ids that the reactive holder gets.
         */
        val observable: BaseObservable = BaseObservable()

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<PGCVideoVO2>?) {
            this.reactiveViewHolder=reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder=null
        }

        override val adId: String?
            get() = itemDto.getAdId()

        override fun getCtrContext(): String? = itemDto.context

        /**
         * Builds the click-through tracking record from the DTO's id, type, subject, level and
         * context.
         */
        override fun convertCtr(): CtrBuilder = CtrBuilder().setRealityId(itemDto.id.toString())
                .setRealityType(itemDto.getCtrType())
                .setRealityName(itemDto.subject)
                .setLevelId(itemDto.levelId)
                .setContext(itemDto.context)

        override fun getDetailId(): Int = itemDto.id

        override fun getDetailType(): String? = itemDto.type

        override fun getZoneId(): String {
            // A missing hoop id becomes an empty string, so callers never get null.
            return itemDto.hoopId ?: ""
        }

        override fun hasComment(): Boolean = itemDto.replycnt > 0


        /**
         * Computed once at construction, and true only when isOriginal is exactly "1".
         */
        private val original: Boolean = "1".equals(itemDto.isOriginal)

        override fun isOriginal(): Boolean = original

        override val title: CharSequence?
            get() {
                // A new builder is made on each read, so the span is never shared between views.
                return if (original) {
                    SpannableStringBuilder().apply {
                        append("原创")
                        // endIndex marks the end of the label before the space is appended, so the
                        // colored box covers only the label.
                        val endIndex = length
                        append(" ")
                        append(itemDto.subject)

                        setSpan(RectAngleBackgroundTextColorSpan(
                                Color.parseColor("#0865FF"),
                                Utility.dip2px(3f),
                                Utility.dip2px(12f),
                                Color.WHITE,
                                Utility.dip2px(5f))
                                , 0, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    }
                } else {
                    itemDto.subject
                }
            }

        override val authorName: String?
            get() {
                val userInfo = itemDto.userInfo
                // A missing userInfo gives an empty name, while authorAvatar gives null in the
                // same case.
                return if (userInfo != null) userInfo.auther else ""
            }

        override val authorAvatar: String?
            get() {
                return itemDto.userInfo?.autherimg
            }

        override val shareContent: String
            get() = if (itemDto.content.isNullOrBlank())
                MainApplication.getInstance().getString(R.string.default_share_content) else itemDto.content

        override val shareTitle: String
            get() = if (itemDto.subject.isNullOrBlank())
                MainApplication.getInstance().getString(R.string.default_share_title) else itemDto.subject

        override val shareUrl: String
            get() = "https://m.videoapp.example/news/${itemDto.id}?share=1"

        @AppApi.CollectState
        override var collectState: Int
            get() = itemDto.collectStatus
            set(value) {
                // There is no equality check, so each assignment notifies even if the state is
                // unchanged.
                itemDto.collectStatus = value
                this.reactiveViewHolder?.onPropertyChanged(null,this,PGC_VIDEO_COLLECT_CHANGED)
                observable.notifyPropertyChanged(PGC_VIDEO_COLLECT_CHANGED)
            }

        @PraiseState
        override var praiseSate: Int
            get() = itemDto.praise
            set(value) {
                itemDto.praise = value
                // Only the value 1 counts as praised, and any other value takes one off the count.
                // For example, a count of 0 set to unpraised goes to -1 and is then clamped back
                // to 0.
                itemDto.praisecnt += if (value == 1) +1 else -1
                if (itemDto.praisecnt < 0) itemDto.praisecnt = 0
                this.reactiveViewHolder?.onPropertyChanged(null,this,PGC_VIDEO_PRAISE_CHANGED)
                observable.notifyPropertyChanged(PGC_VIDEO_PRAISE_CHANGED)
            }

        override val praiseCountStr: String
            get() {
                // Counts below 1 give an empty string so the view can show no number at all.
                return if (itemDto.praisecnt < 1) "" else Transformation.getViewCount(itemDto.praisecnt)
            }

        override val commentCountStr: String
            get() {
                return if (itemDto.replycnt < 1) "" else Transformation.getViewCount(itemDto.replycnt)
            }

        /**
         * The suffix is always added, even when the count is 0.
         */
        override val viewCount: String?
            get() = "${Transformation.getViewCount(itemDto.viewcnt)}浏览"

        override var followState: Boolean
            get() {
                // With no userInfo this is true. Otherwise it is false only when followType is 2.
                return itemDto.userInfo == null || itemDto.userInfo!!.followType != 2
            }
            set(value) {
                itemDto.userInfo?.apply {
                    // true writes followType 0 and false writes 2. Without userInfo nothing is
                    // stored, but listeners are still notified.
                    this.followType = if (value) 0 else 2
                }
                this.reactiveViewHolder?.onPropertyChanged(null,this,PGC_VIDEO_FOLLOW_CHANGED)
                observable.notifyPropertyChanged(PGC_VIDEO_FOLLOW_CHANGED)
            }

        override val coverUrl: String?
            get() = itemDto.getFirstImageUrl()

        override val videoUrl: String?
            get() = itemDto.jumpType

        override val videoId: String?
            get() = itemDto.relatedid

        override val verifyResId: Int
            get() {
                return itemDto.userInfo?.let {
                    // Without userInfo there is no icon, shown by resource id 0.
                    AuthorCertifyEntity.getCertifyDrawableRes(it.certifyList)
                } ?: 0
            }

        override val sexResId: Int
            get() {
                // Gender 1 and 2 pick their drawables. Any other value, or a missing gender, gives
                // 0.
                return itemDto.userInfo?.gender?.let {
                    when (it) {
                        1 -> R.drawable.icon_nanxing_default
                        2 -> R.drawable.icon_nvxing_default
                        else -> 0
                    }
                } ?: 0
            }

        override val authorBean: AuthorEntity?
            get() = itemDto.userInfo

        override val duration: String?
            get() = itemDto.duration

        override val totalTimeStr: String?
            get() {
                // A duration that does not parse as an Int falls back to 0 seconds.
                return TimeUtils.secToTime2(itemDto.duration.toIntOrNull() ?: 0)
            }

        /**
         * The config value is divided by 1000 with integer division and read once, when the object
         * is built.
         */
        val configedThreshold = IConfigsHolder.sConfigs.conf.finish_read_pgc / 1000L
        /**
         * The smaller of the config value and the parsed duration. For example, config 30000 gives
         * 30; duration "12" then gives 12, and an unparsable or null duration keeps 30.
         */
        override val readFinishTimeThreshold: Long =
                min(configedThreshold, duration?.toLongOrNull() ?: configedThreshold)

        override var readFinishLeftTime: Long
            get() {
                return _readLeftTime
            }
            set(time) {
                _readLeftTime = time
            }
        /**
         * Set only by bindReactiveVh and cleared by unbindReactiveVh. While it is null, only the
         * BaseObservable is notified.
         */
        private var reactiveViewHolder:IReactiveViewHolder<PGCVideoVO2>? = null

        /**
         * This must stay below readFinishTimeThreshold in the class. Declared above it, it would
         * be initialized while the threshold is still 0.
         */
        private var _readLeftTime: Long = readFinishTimeThreshold

        override fun resetReadFinishLeftTime() {
            readFinishLeftTime = readFinishTimeThreshold
        }
    }
}
