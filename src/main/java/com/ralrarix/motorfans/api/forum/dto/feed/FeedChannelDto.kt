package com.ralrarix.motorfans.api.forum.dto.feed

import com.ralrarix.motorfans.api.forum.home.IndexApi
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.IRequestDto
import com.zenderen.android.http.ParamState
import com.zenderen.android.http.Result
import io.reactivex.Flowable

/**
 * The request of a feed channel: its source (sourceType, sourceExtendId), the user, and the page
 * with the last part id the server returned for the previous page.
 */
class FeedChannelDto : IRequestDto {

    @field:ApiParam(name = "page", state = ParamState.Necessary)
    var page: Int = 1

    @field:ApiParam(name = "lastPartId", state = ParamState.Optional)
    var lastPartId: Int? = null

    @field:ApiParam(name = "sourceType", state = ParamState.Optional)
    var sourceType: Int? = null

    @field:ApiParam(name = "sourceExtendId", state = ParamState.Optional)
    var sourceExtendId: String? = null

    @field:ApiParam(name = "autherid", state = ParamState.Optional)
    var autherid: Int? = null

    override fun toRequestParams(): Map<String, String> = IRequestDto.Helper.transform(this)

    /**
     * The request of the current page.
     */
    fun feedChannelDataFlow(): Flowable<Result<List<IndexDTO>>> =
        IndexApi.Factory.getApi().fetchFeedChannelList(toRequestParams())
}
