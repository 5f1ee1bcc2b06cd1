package com.ralrarix.motorfans.cars.price.bean;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Models to suggest when the asked one has no local dealer: goodsList, and inquiredRate, the
 * percentage of users who went on to ask about them.
 */
@Keep
public class AskRecommendBean {
    public List<MotorModelEntity> goodsList = new ArrayList<>();
    public String inquiredRate;
}
