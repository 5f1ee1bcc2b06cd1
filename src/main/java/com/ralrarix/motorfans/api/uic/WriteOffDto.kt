package com.ralrarix.motorfans.api.uic

import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.IRequestDto
import com.zenderen.android.http.ParamState

/**
 * An account write-off request. type: 1 by mobile code, 2 by user name and password, 3 by the
 * logged-in account alone; reason is the picked reason.
 */
class WriteOffDto(
    @ApiParam(name = "uid", state = ParamState.Necessary)
    val uid: Int
) : IRequestDto {

    @ApiParam(name = "type", state = ParamState.Necessary)
    var type: Int = 0

    @ApiParam(name = "reason", state = ParamState.Optional)
    var reason: String? = null

    @ApiParam(name = "username", state = ParamState.Optional)
    var username: String? = null

    @ApiParam(name = "password", state = ParamState.Optional)
    var password: String? = null

    @ApiParam(name = "mobile", state = ParamState.Optional)
    var mobile: String? = null

    @ApiParam(name = "code", state = ParamState.Optional)
    var code: String? = null

    override fun toRequestParams(): Map<String, String> = IRequestDto.Helper.transform(this)
}
