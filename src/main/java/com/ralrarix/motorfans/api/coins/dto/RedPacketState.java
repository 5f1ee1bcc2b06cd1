package com.ralrarix.motorfans.api.coins.dto;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * State of a red packet: 1 can still be opened, 2 all taken, 3 expired and given back.
 */
@IntDef({RedPacketState.NORMAL, RedPacketState.SPEND, RedPacketState.GIVE_BACK})
@Retention(RetentionPolicy.SOURCE)
public @interface RedPacketState {
    int NORMAL = 1;
    int SPEND = 2;
    int GIVE_BACK = 3;
}
