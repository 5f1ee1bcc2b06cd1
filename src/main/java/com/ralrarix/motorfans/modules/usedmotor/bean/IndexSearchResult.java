package com.ralrarix.motorfans.modules.usedmotor.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of used motors for a list (e.g. the nearby page's used-motor tab).
 */
@Keep
public class IndexSearchResult {
    @SerializedName("listData")
    public List<UsedMotorDetailEntity> listData = new ArrayList<>();
}
