package com.ralrarix.motorfans.modules.usedmotor.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of used (or rental) motors from the search and recommendation APIs. total is the match
 * count; -1 means the list is a recommendation, not a match.
 */
@Keep
public class UserMotorSearchEntity {
    @SerializedName("listData")
    public List<UsedMotorDetailEntity> listData = new ArrayList<>();
    @SerializedName("total")
    public int total;
}
