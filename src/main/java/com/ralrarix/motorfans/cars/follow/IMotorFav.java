package com.ralrarix.motorfans.cars.follow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 车型关注抽象接口
 */
public interface IMotorFav {

    /**
     * Delivers the ids of the followed models to back. Unlike the other calls, this one takes no
     * car id. Scope may be null.
     */
    void getFavCarIds(@Nullable CoroutineScope scope, @NotNull Function1<? super List<String>, Unit> back);

    /**
     *  此方法，调用一次请求一次, 可以不关注结果.
     * */
    void syncUpdateLocalFavIds();

    /**
     * 是否关注了某个车型
     *
     * @param carId 接口定义的车型id
     * @param back true: 已关注
     * */
    void isFavCarId(@Nullable CoroutineScope scope, @NotNull String carId, @NotNull Function1<? super Boolean, Unit> back);

    /**
     * 关注
     *
     * @param carId 接口定义的车型id
     * @param back true: success
     * */
    void saveFavCarId(@Nullable CoroutineScope scope, @NotNull String carId, @NotNull Function1<? super Boolean, Unit> back);

    /**
     * 取关
     *
     * @param carId 接口定义的车型id
     * @param back true: success
     * */
    void deleteFavCarId(@Nullable CoroutineScope scope, @NotNull String carId, @NotNull Function1<? super Boolean, Unit> back);

    /**
     * 清除本地缓存的, 已经关注的车型id
     * 注意: 该方法不会同步服务端的数据到本地
     * */
    void clearLocalFavCarIds(@Nullable CoroutineScope scope);

}
