/*
 * Holds the personal certification form and tracks whether its submit button is enabled. The
 * setters of realName, img1, img2 and idCard call check, which runs the registered checker
 * functions in order and posts the combined result to enabled. toRequestParams puts both image
 * values into certImg and turns the annotated fields into request parameters.
 */
package com.ralrarix.motorfans.api.uic.bean

import androidx.lifecycle.MutableLiveData
import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.IRequestDto
import com.zenderen.android.http.ParamState

/**
 * Depiction: 个人认证
 * */
class AccountIvDto(
        @ApiParam(name = "uid", state = ParamState.Necessary)
        val uid: Int,
        @ApiParam(name = "type", state = ParamState.Necessary)
        val type: String = "9"
) : IRequestDto{

    @ApiParam(name = "manageName", state = ParamState.Optional)
    var realName: String? = null
        set(value) {
            field = value
            // Each assignment, even of null, re-evaluates the button. mobile and code have no such
            // setter, so editing them does not.
            check(true)
        }

    public var img1: String? = null
        set(value) {
            field = value;
            check(true)
        }
    var img1LocalUri: String? = null
    public var img2: String? = null
        set(value) {
            field = value;
            check(true)
        }
    var img2LocalUri: String? = null
    @ApiParam(name = "mobile", state = ParamState.Optional)
    var mobile: String? = null
    @ApiParam(name = "code", state = ParamState.Optional)
    var code: String? = null
    @ApiParam(name = "idCard", state = ParamState.Optional)
    var idCard: String? = null
        set(value) {
            field = value
            check(true)
        }
    @ApiParam(name = "certImg", state = ParamState.Optional)
    val certImg: ApiParam.MultiValue = ApiParam.MultiValue(",")

    @ApiParam(name = "followUp", state = ParamState.Optional)
    var followUp: String? = "0"

    /**
     * 必填项完成时，提交按钮可点击
     */
    val enabled: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Each checker gets this form and the flag passed to check. With no checkers registered, the
     * result is true.
     */
    val checker: MutableList<Function2<AccountIvDto, Boolean, Boolean>> = mutableListOf()

    /**
     * 每次更新按钮状态
     * */
    fun check(value: Boolean) {
        var result = true
        for (item in checker) {
            // After the first false, later checkers are skipped and the result stays false.
            result = if (result) item(this, value) else false;
        }
        enabled.postValue(result)
    }

    override fun toRequestParams(): MutableMap<String, String> {
        // Clearing first keeps repeated calls from adding the images twice.
        certImg.clear()
        certImg.addValue(img1)
        certImg.addValue(img2)
        return IRequestDto.Helper.transform(this);
    }
}
