package com.zenderen.android.http.rx;

import com.zenderen.android.http.BaseData;
import com.zenderen.android.http.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/**
 * Verification dialogs raised for a request. middle receives the intermediate Result, together
 * with the Call and BaseData that triggered it.
 */
public interface StartSlide {
    /**
     * 滑块验证弹窗
     *
     * @param call
     * @param base
     * @param middle 中间结果，需验证的结果判断，回调不到activity 不可做其他逻辑处理
     */
    void slideVerify(@NotNull Call<?> call, @NotNull BaseData base, @NotNull Function1<? super Result<?>, Unit> middle);

    /**
     * 人脸识别弹窗
     *
     * @param call
     * @param base
     * @param middle 中间结果，需验证的结果判断，回调不到activity 不可做其他逻辑处理
     */
    void realPerson(@NotNull Call<?> call, @NotNull BaseData base, @NotNull Function1<? super Result<?>, Unit> middle);
}
