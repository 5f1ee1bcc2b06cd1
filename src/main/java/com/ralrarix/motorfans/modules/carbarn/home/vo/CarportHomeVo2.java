package com.ralrarix.motorfans.modules.carbarn.home.vo;

/**
 * Page-level state of the carport home (CarportHomeFragment.homeVo): the city the motors are
 * picked for. The fragment creates it with its presenter.
 */
public class CarportHomeVo2 {
    public String cityName;
    public String provinceName;
}
