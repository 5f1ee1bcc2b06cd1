/*
 * Because weekList is nullable, a response without it leaves the field null rather than an empty
 * list.
 */
package com.ralrarix.motorfans.modules.home.center.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * 骑行排行：本周排行的骑友，第一名在前。
 */
@Keep
public class RidingListEntity {
    @Nullable
    public List<RindingUserEntity> weekList;
}
