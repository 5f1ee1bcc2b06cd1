package com.ralrarix.motorfans.mine.sign.dialog;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gender wheel index, as UserCenter.genderToCode gives it: 0 保密, 1 男, 2 女.
 */
@IntDef({GenderSelectType.SECRET, GenderSelectType.MALE, GenderSelectType.FEMALE})
@Retention(RetentionPolicy.SOURCE)
public @interface GenderSelectType {
    int SECRET = 0;
    int MALE = 1;
    int FEMALE = 2;
}
