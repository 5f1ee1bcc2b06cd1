/*
 * Declares Retrofit GET endpoints for essay detail, brief and attachment info, comment status,
 * edit-time checks and car recommendations, each returning a Flowable of Result. The companion
 * Factory builds the implementation through RetrofitClient on first use, and obtainApi, api and
 * getApi all return that same lazily created instance.
 */
package com.ralrarix.motorfans.api.forum.essay

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitClient
import com.ralrarix.motorfans.modules.detail.bean.ArticleBriefBean
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface EssayApi {

    companion object Factory {
        /**
         * Creation waits until the first access; Kotlin's default lazy is synchronized, so
         * concurrent first calls still create a single instance.
         */
        private val apiLazy: Lazy<EssayApi> = lazy { RetrofitClient.createApi(EssayApi::class.java) }
        fun obtainApi() = apiLazy.value

        /** Kotlin callers use both `Factory.api` and `Factory.getApi()`; the property's JVM getter is renamed so both can exist. */
        @get:JvmName("apiValue")
        val api: EssayApi
            get() = obtainApi()

        fun getApi(): EssayApi = obtainApi()
    }

    /**
     * The whole query comes from the options map, so callers choose the keys; an empty map sends
     * no query parameters.
     */
    @GET("forum/public/businessEssayController/action-22004")
    fun queryDetail(@QueryMap options: Map<String, String>): Flowable<Result<ArticleDetailBean>>


    /**
     * 文章简要信息
     */
    @GET("forum/public/businessEssayController/action-22016")
    fun queryArticleBriefInfo(@Query("id") articleId: Int,
                              @Query("autherid") userID: Int?): Flowable<Result<ArticleBriefBean>>

    @GET("forum/public/businessEssayController/action-22035")
    fun queryArticleAttachInfo(@Query("essayId") articleId: Int): Flowable<Result<ArticleBriefBean>>


    @GET("forum/public/businessEssayController/action-22033")
    fun queryCommentStatus(@Query("essayId") essayId: String): Flowable<Result<CommentForbidStatusBean>>

    @GET("forum/public/businessEssayController/checkEditTimes")
    fun checkACTEditTimes(@Query("essayId") essayId: String): Flowable<Result<Any>>


    /**
     * 车型推荐
     */
    @GET("forum/public/businessEssayController/action-22042")
    fun getEssayCarRecommend(@QueryMap options: Map<String, String>?): Flowable<Result<List<ContentBean>>>


}
