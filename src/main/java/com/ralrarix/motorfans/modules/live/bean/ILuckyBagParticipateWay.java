package com.ralrarix.motorfans.modules.live.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How a lucky bag is taken part in: 1 by a comment, 2 by sharing, 3 by following.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({1, 2, 3})
public @interface ILuckyBagParticipateWay {
}
