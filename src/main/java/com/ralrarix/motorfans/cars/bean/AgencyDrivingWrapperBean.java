package com.ralrarix.motorfans.cars.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A driving school's offers (licence classes and course cards).
 */
@Keep
public class AgencyDrivingWrapperBean {
    public List<AgencyDrivingBean> types;
}
