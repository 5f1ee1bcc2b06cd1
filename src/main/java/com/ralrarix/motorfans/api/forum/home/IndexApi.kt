/*
 * Declares Retrofit GET endpoints for home-page collection lists and feed channel pages. The four
 * collection endpoints share moduleId, page and limit query parameters and differ in controller
 * path and element type, and the user and video lists also send an autherId. Factory.getApi
 * delegates to a Singleton subclass whose create builds the implementation with
 * RetrofitClient.createApi.
 */
package com.ralrarix.motorfans.api.forum.home

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.util.Singleton
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.home.bean.IndexCollectionItemDto
import com.ralrarix.motorfans.modules.mine.follow.bean.FollowCarVoImpl
import com.ralrarix.motorfans.modules.mine.follow.bean.FollowTopicDto
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface IndexApi {

    /**
     * All four collection calls use the action-201908 path on different controllers, and page and
     * limit are passed through unchanged.
     */
    @GET("forum/public/shortTopicController/action-201908")
    fun fetchCollectionTopicList(@Query("moduleId") moduleId: Int, @Query("page") page: Int, @Query("limit") limit: Int): Flowable<Result<List<FollowTopicDto>>>

    @GET("forum/public/motorUserController/action-201908")
    fun fetchCollectionUserList(@Query("moduleId") moduleId: Int, @Query("page") page: Int, @Query("limit") limit: Int, @Query("autherId") autherId: String): Flowable<Result<List<AuthorEntity>>>

    @GET("forum/public/motorGoodsController/action-201908")
    fun fetchCollectionCarList(@Query("moduleId") moduleId: Int, @Query("page") page: Int, @Query("limit") limit: Int): Flowable<Result<List<FollowCarVoImpl>>>

    /**
     * Video entries are parsed as IndexCollectionItemDto, while the other collection lists use
     * topic, author and car types.
     */
    @GET("forum/public/businessEssayController/action-201908")
    fun fetchCollectionVideoList(@Query("moduleId") moduleId: Int, @Query("page") page: Int, @Query("limit") limit: Int, @Query("autherId") autherId: String): Flowable<Result<List<IndexCollectionItemDto>>>

    /**
     * One page of a feed channel; the parameters are those of [com.ralrarix.motorfans.api.forum.dto.feed.FeedChannelDto].
     */
    @GET("forum/public/businessEssayController/feedChannel")
    fun fetchFeedChannelList(@QueryMap params: Map<String, String>): Flowable<Result<List<IndexDTO>>>

    object Factory {
        private val apiSingleton = object : Singleton<IndexApi>() {
            override fun create(): IndexApi = RetrofitClient.createApi(IndexApi::class.java)
        }

        fun getApi(): IndexApi = apiSingleton.get()

    }

}
