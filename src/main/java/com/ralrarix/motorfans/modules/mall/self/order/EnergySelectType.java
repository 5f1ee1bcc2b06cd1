package com.ralrarix.motorfans.modules.mall.self.order;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How energy points are paid for: 1 WeChat, 2 Alipay.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({1, 2})
public @interface EnergySelectType {
}
