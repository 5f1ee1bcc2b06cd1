/*
 * Maps a mall goods type string to a pay business id from PayBusinessType. The lookup table is
 * built once in the static initializer.
 */
package com.ralrarix.motorfans.modules.mall.self.order;

import com.ralrarix.motorfans.modules.live.bean.LiveCustomEntity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MallPayTypeConvert {

    @NotNull
    public static final MallPayTypeConvert INSTANCE = new MallPayTypeConvert();

    @NotNull
    public static final Map<String, String> payTypeMap;

    static {

        // Filled only in this block, with the two mall type keys "1" and "2". LinkedHashMap keeps
        // them in insertion order.
        payTypeMap = new LinkedHashMap<>();

        /*
         * 车业务支付方式（业务id）
         * 支付业务id，7：普通订单，8：整车订单
         */
        payTypeMap.put("2", PayBusinessType.TYPE_BUSINESS_GOOD_CAR);//整车 2
        payTypeMap.put("1", PayBusinessType.TYPE_BUSINESS_GOOD_NORMA);//普通商品
    }

    @PayBusinessType
    @NotNull
    public static String getPayBusinessIdByMallType(@Nullable @LiveCustomEntity.LiveMallSpuType String mallType) {
        String result = PayBusinessType.TYPE_BUSINESS_GOOD_NORMA;
        if (mallType != null) {
            String payBusinessId = payTypeMap.get(mallType);
            if (payBusinessId != null) {
                result = payBusinessId;
            }
        }
        return result;
    }
}
