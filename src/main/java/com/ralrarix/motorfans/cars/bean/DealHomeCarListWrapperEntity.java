package com.ralrarix.motorfans.cars.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The styles of a model with their deal prices in a city.
 */
@Keep
public class DealHomeCarListWrapperEntity {
    public List<DealCarStyleEntity> listData;
}
