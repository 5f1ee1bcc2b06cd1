/*
 * Describes an agency activity list item as a data-binding view object and prepares its display
 * text from a wrapped AgencyActivityVO2Impl bean. Impl computes the two styled titles, the date
 * range and the distance once, at construction. The other properties read the bean on every
 * access. The fromWhere value steers styling: with "3" the class tag is left out of the titles and
 * is shown through isShowActivityClass instead. With "1" or "2" the tag gets sColorRed and white
 * text; otherwise it gets sColorOrange with sColorOrangeText. The item reaches the list through
 * setToViewHolder, analytics through convert, and visitors through accept.
 */
package com.ralrarix.motorfans.modules.home.vh

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder

import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.cars.RadiusBackgroundSpan
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AgencyActivity2VO2 : DataSet.Data, ReactiveData<AgencyActivity2VO2>, CtrConvert2, AgencyVO {

    val bean: AgencyActivityVO2Impl
    val isEnd: Boolean
    val isRecommend: Boolean
    val titleInfo: CharSequence
    val titleInfoEnd: CharSequence
    val timeRange: String
    val distance: String?
    val isShowActivityBusiness: Boolean
    val isShowActivityClass: Boolean
    val activityBusinessString: String
    val activityClassString: String
    val cover: String
    val locationInfo: String
    val viewCountInfo: String
    val isShowActivityClassAndActivityBusiness: Boolean

    val trackId: String?
    val fromWhere: String

    override fun convertCtr(): CtrBuilder = super.convertCtr()

    /**
     * Hands this item to the holder; a null holder means nothing is bound.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl @JvmOverloads constructor(override val bean: AgencyActivityVO2Impl,
               override val trackId: String?=null,
               override val fromWhere: String = "0")
        : AgencyActivity2VO2 {

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh, so it holds a holder only between
         * those calls.
         */
        private var reactiveViewHolder: IReactiveViewHolder<AgencyActivity2VO2>? = null

        /**
         * Visitors receive the raw bean, not this wrapper.
         */
        override fun accept(visitor: AgencyVO.InternalDataVisitor) {
            visitor.visit(bean)
        }

        override fun bindReactiveVh(h: IReactiveViewHolder<AgencyActivity2VO2>?) {
            this.reactiveViewHolder = h
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        /**
         * Computed once, with a horizontal padding of 6 in place of the default getDp(3).
         * fromWhere is already set here because constructor properties are initialized before body
         * properties. The titles do not follow later changes to the bean.
         */
        override val titleInfo: CharSequence = generateInfo(bean, 6, this.fromWhere)
        override val titleInfoEnd: CharSequence = generateInfo2(bean, 6, this.fromWhere)
        /**
         * Formats both the begin and the end as yyyy.MM.dd and joins them with a hyphen, with no
         * spaces.
         */
        override val timeRange: String = "${bean.getBeginTime("yyyy.MM.dd")}-${bean.getEndTime("yyyy.MM.dd")}"
        /**
         * A null distance stays null rather than becoming text; a distance of 12 gives "12km".
         */
        override val distance: String? = bean.distance?.let { "${it}km" }



        /**
         * Registers the bean under its own class so the CTR handlers can look it up.
         */
        override fun convert(handler: CtrDataHandlers) {
            handler.handle(AgencyActivityVO2Impl::class.java,bean)
        }

        override val activityBusinessString: String
            get() {
                return bean.activeBusinessTypeString
            }

        override val activityClassString: String
            get() {
                return bean.activityClassName
            }

        override val cover: String
            get() {
                // A missing cover becomes an empty string, so bindings always receive a non-null
                // String.
                return bean.cover ?: ""
            }

        override val locationInfo: String
            get() {
                // A missing address likewise becomes an empty string.
                return bean.address ?: ""
            }

        override val viewCountInfo: String
            get() {
                // A null view count is treated as 0 before formatting, and a fixed suffix is
                // appended.
                return Transformation.getViewCount(bean.viewCnt?.toInt() ?:0) + "浏览"
            }

        override val isEnd: Boolean
            get() = bean.isOver()

        override val isRecommend: Boolean
            get() = bean.top == 1

        override val isShowActivityBusiness: Boolean
            get() {
                return bean.getActiveBusinessTypeString().length > 0
            }

        override val isShowActivityClass: Boolean
            get() {
                // True only for "3", the case where generateInfo leaves the class tag out of the
                // title.
                return ("3" == fromWhere)
            }

        override val isShowActivityClassAndActivityBusiness: Boolean
            get() {
                // Equivalent to isShowActivityClass || isShowActivityBusiness.
                return  fromWhere == "3" || bean.getActiveBusinessTypeString()
                    .isNotEmpty()
            }





        companion object {
            /**
             * These are evaluated once, when the companion is first used. The two resource colours
             * are read from the application instance, so MainApplication must be available by
             * then.
             */
            val sColorBlue = Color.parseColor("#409EFF")
            val sColorOrange = MainApplication.getInstance().getColor(R.color.cFEF3EF_C292A30)
            val sColorOrangeText = Color.parseColor("#ff5924")
            val sColorEndText = Color.parseColor("#B4B4B5")
            val sColorEndBg = Color.parseColor("#F5F5F5")
            val sColorRed = MainApplication.getInstance().getColor(R.color.cFF3C08_CFF5924)
            val sColorWhite = Color.parseColor("#FFFFFF")

            /**
             * Builds "[tag] name": the class name, padded with one space on each side, gets a
             * rounded-background span over its full length, followed by a plain space and then
             * bean.name. The tag is skipped when fromWhere is "3" or the class name is null or
             * empty, which leaves only the name. For example, fromWhere "1" with class "X" gives "
             * X " on sColorRed with white text.
             */
            fun generateInfo(bean: AgencyActivityVO2Impl, hPadding: Int = getDp(3), fromWhere: String): CharSequence {

                val builder = SpannableStringBuilder()
                if ("3" != fromWhere && !bean.activityClassName.isNullOrEmpty()) {
                    val targetTagColor = if (fromWhere == "1" || fromWhere == "2") {
                        sColorRed
                    } else sColorOrange
                    val string = SpannableString(" ${bean.activityClassName} ")
                    val span = RadiusBackgroundSpan(targetTagColor, getDp(2), 11)
                    span.hPadding = hPadding
                    if (fromWhere == "1" || fromWhere == "2") {
                        span.isFill = true
                        span.mTextColor = sColorWhite
                    } else {
                        span.isFill = true
                        span.mTextColor = sColorOrangeText
                    }
                    // EXCLUSIVE_EXCLUSIVE keeps the separating space and the name that are
                    // appended next outside the span.
                    string.setSpan(span, 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(string)
                    builder.append(" ")
                }

                builder.append(bean.name)

                return builder
            }

            /**
             * Uses the same layout as generateInfo for ended items. The tag always uses the
             * sColorEndBg background and sColorEndText text, whatever fromWhere is.
             */
            fun generateInfo2(bean: AgencyActivityVO2Impl, hPadding: Int = getDp(3), fromWhere: String): CharSequence {

                val builder = SpannableStringBuilder()
                if ("3" != fromWhere && !bean.activityClassName.isNullOrEmpty()) {
                    val targetTagColor =
                                sColorEndBg
                    val string = SpannableString(" ${bean.activityClassName} ")
                    val span = RadiusBackgroundSpan(targetTagColor, getDp(2), 11)
                    span.hPadding = hPadding
                    if (fromWhere == "1" || fromWhere == "2") {
                        span.isFill = true
                        span.mTextColor = sColorEndText
                    } else {
                        span.isFill = true
                        span.mTextColor = sColorEndText
                    }
                    string.setSpan(span, 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(string)
                    builder.append(" ")
                }

                builder.append(bean.name)

                return builder
            }
        }

    }
}
