package com.ralrarix.motorfans.modules.mall.account.list;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The kind of account list a mall account page shows.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({0, 1})
public @interface MallAccountListType {
}
