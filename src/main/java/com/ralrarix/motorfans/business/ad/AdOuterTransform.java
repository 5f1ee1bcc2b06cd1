package com.ralrarix.motorfans.business.ad;

import com.ralrarix.motorfans.business.bean.AdInfoBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 广告外观转换
 * @param <T> 广告外观类型
 */
public interface AdOuterTransform <T> {

    /**
     * 转换
     * @param adInternal 内部广告对象
     * @return 广告外观对象
     */
    @Nullable T invoke(@NotNull AdInfoBean adInternal);
}
