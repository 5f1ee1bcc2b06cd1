/*
 * Turns the two-argument onSuccess into onExSuccess by decoding the ext JSON into type E with
 * Gson. It uses the TypeToken from getTypeToken so that the generic E keeps its full type at
 * runtime.
 */
package com.ralrarix.motorfans.http;

import com.zenderen.android.util.GsonUtil;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import org.jetbrains.annotations.Nullable;

/**
 * 扩展 CommonRetrofitSubscriber，支持范型转换
 * 以实现统一的 {@link #onExSuccess(Object, Object)} 方法调用
 */
public abstract class ExtCommonRetrofitSubscriber<T, E> extends CommonRetrofitSubscriber<T> {
    @Override
    public void onSuccess(T response, @Nullable JsonElement ext) {
        super.onSuccess(response, ext);

        // extValue stays null when ext is absent or getTypeToken returns null, so onExSuccess must
        // accept a null ext.
        E extValue = null;
        if (ext != null) {
            TypeToken<E> typeToken = getTypeToken();
            if (null != typeToken) {
                extValue = GsonUtil.fromJson(ext, typeToken.getType());
            }
        }
        onExSuccess(response, extValue);
    }

    /**
     * 获取Ext类型的TypeToken，避免{@link com.zenderen.android.util.GsonUtil#fromJson(JsonElement, Type)} 方法类型检查报转换错误
     * @return  {null or TypeToken}
     */
    @Nullable
    public abstract TypeToken<E> getTypeToken();

    /**
     * @param ext   可能为空
     */
    public abstract void onExSuccess(T response, @Nullable E ext);
}
