/*
 * Turns six kinds of detail beans into one reprint card model: a cover image, an author name with
 * "@" in front, a text and a flag for whether to show that text. Each Impl works out all four
 * values once, when it is built, so later changes to the bean do not reach the card. Most variants
 * fall back to the author's avatar when there is no image. setToViewHolder passes the model to the
 * view holder's setData, and bind/unbind only store or clear the reactive holder reference.
 */
package com.ralrarix.motorfans.modules.global.widget.reprint

import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.GsonUtil
import com.google.gson.reflect.TypeToken
import com.ralrarix.motorfans.edit.po.CoverData
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInDetailBean
import com.ralrarix.motorfans.modules.ride.route.bean.RideRouteDetailEntity
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveDetailBean
import java.lang.reflect.Type
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * des: 转载内容VO2
 */
interface FeedReprintVO2 : DataSet.Data, ReactiveData<FeedReprintVO2> {

    val img: String// 展示图
    val name: String// 展示名称
    val content:String// 展示内容
    val showContent:Boolean// 是否展示内容

    /**
     * A null holder is skipped.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }


    class Impl(val bean: ArticleDetailBean) : FeedReprintVO2 {

        override val img: String = getCoverImg()

        override val name: String = "@${bean.auther}"

        /**
         * For essay_detail the text is the title; otherwise it is the last non-empty text among
         * content items of type "1".
         */
        override val content: String = when{
                // essay_detail展示标题
                bean.type=="essay_detail"-> bean.title
                else->pickContent(bean.content?.filter { it.type=="1"})
            }

        /**
         * Depends on the content list not being empty, not on the picked text, so it can be true
         * while content is "".
         */
        override val showContent: Boolean = !bean.content.isNullOrEmpty()

        private var reactiveViewHolder: IReactiveViewHolder<FeedReprintVO2>? = null

        /**
         * Order of choice: first custom cover parsed from operateContent, then an image chosen by
         * bean type, then the author avatar.
         */
        private fun getCoverImg(): String  {
            var coverImg =""

            // 是否有自定义
            val typeOperate: Type = object : TypeToken<ArrayList<CoverData>>() {}.type
            // operateContent is parsed as a JSON list of CoverData, and a null result counts as no
            // custom cover.
            val coverList: ArrayList<CoverData>? = GsonUtil.fromJson(bean.operateContent, typeOperate)
            // Only the first entry is used; a non-null but empty img still stops the type-based
            // lookup, and the avatar check below then applies.
            val list= coverList?.getOrNull(0)?.img
            if (list!=null){
                coverImg=list
            }else{

                // Video uses the first image of the first content item; an unknown type gives "".
                coverImg=when(bean.type){
                    "video_detail"-> bean.content?.takeIf { it.isNotEmpty() }?.getOrNull(0)?.imageInfo?.getOrNull(0)?.imgUrl?:""
                    "moment_detail"-> {
                        // transformMoment runs on the content before reprintImgList is read, and
                        // !! throws NullPointerException if that list is null.
                        bean.transformMoment(CommonUtil.nonnullList(bean.content))
                        bean.reprintImgList!!.takeIf { it.isNotEmpty() }?.get(0)?.imgUrl?:""
                    }
                    "essay_detail"-> {
                        bean.transform(CommonUtil.nonnullList(bean.content))
                        bean.reprintImgList!!.takeIf { it.isNotEmpty() }?.get(0)?.imgUrl?:""
                    }

                    else->""
                }

            }


            // Example: a moment_detail with no custom cover and no images ends up with the author
            // avatar, or "" if that is null too.
            if (coverImg.isEmpty()) coverImg = bean.autherImg?:""

            return  coverImg
        }

        /**
         * Only stores the holder; unbindReactiveVh clears it.
         */
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<FeedReprintVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        /**
         * The last non-empty item wins, so contents "a", "", "b" give "b"; a null or empty list
         * gives "".
         */
        fun pickContent(contentList:List<ContentBean>?):String{
            if (contentList==null) return ""
            var result=""

            contentList.forEach {
                if (it.content.isNotEmpty()){
                    result=it.content
                }
            }

            return result

        }



    }

    class Impl2(val bean:IndexDTO) :FeedReprintVO2{

        override val img: String = getCoverImg()

        override val name: String = "@${bean.userInfo.auther}"

        /**
         * The title is turned into a string with toString.
         */
        override val content: String = bean.getTitle().toString()

        override val showContent: Boolean = !bean.content.isNullOrEmpty()


        private var reactiveViewHolder: IReactiveViewHolder<FeedReprintVO2>? = null

        /**
         * firstImageUrl first, and the author image when that is null or empty.
         */
        private fun getCoverImg(): String  {
            var coverImg =bean.firstImageUrl?:""
            if (coverImg.isEmpty()) coverImg = bean.userInfo.autherimg?:""

            return  coverImg
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<FeedReprintVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }

    class Impl3(val bean:SmallVideoDetailBean) :FeedReprintVO2{

        override val img: String = getCoverImg()

        override val name: String = "@${bean.author?.nickName}"

        override val content: String = bean.title.toString()

        override val showContent: Boolean = !bean.content.isNullOrEmpty()


        private var reactiveViewHolder: IReactiveViewHolder<FeedReprintVO2>? = null

        /**
         * The video cover first, and the author avatar when that is null or empty.
         */
        private fun getCoverImg(): String  {
            var coverImg =bean.videoInfo?.cover?:""
            if (coverImg.isEmpty()) coverImg = bean.author?.avatar?:""

            return  coverImg
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<FeedReprintVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }

    /**
     * A ride route card: it uses the route image with no avatar fallback, and its text and flag
     * both come from the title.
     */
    class Impl4(val bean:RideRouteDetailEntity) :FeedReprintVO2{

        override val img: String = getCoverImg()

        override val name: String = "@${bean.userName}"

        override val content: String = bean.title?:""

        override val showContent: Boolean = !bean.title.isNullOrEmpty()


        private var reactiveViewHolder: IReactiveViewHolder<FeedReprintVO2>? = null

        private fun getCoverImg(): String  {
            return  bean.routerImg ?: ""
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<FeedReprintVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }

    class Impl5(val bean:ClockInDetailBean) :FeedReprintVO2{

        override val img: String = getCoverImg()

        override val name: String = "@${bean.createName}"

        override val content: String = bean.punchPointName?:""

        override val showContent: Boolean = !bean.punchPointName.isNullOrEmpty()


        private var reactiveViewHolder: IReactiveViewHolder<FeedReprintVO2>? = null

        private fun getCoverImg(): String  {
            // The creator avatar is used only when the first image or its url is null; an empty
            // url string is kept as it is.
            return  bean.imageInfoList?.getOrNull(0)?.imgUrl?:bean.createAvatar?:""
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<FeedReprintVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }

    /**
     * An activity card: it uses the first image with no avatar fallback, and its text and flag
     * both come from the activity name.
     */
    class Impl6(val bean:DateRideActiveDetailBean) :FeedReprintVO2{

        override val img: String = getCoverImg()

        override val name: String = "@${bean.userName}"

        override val content: String = bean.activityName?:""

        override val showContent: Boolean = !bean.activityName.isNullOrEmpty()


        private var reactiveViewHolder: IReactiveViewHolder<FeedReprintVO2>? = null

        private fun getCoverImg(): String  {
            return  bean.imageInfoList?.getOrNull(0)?.imgUrl?:""
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<FeedReprintVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }
}
