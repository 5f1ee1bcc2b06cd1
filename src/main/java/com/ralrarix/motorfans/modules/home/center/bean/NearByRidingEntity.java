/*
 * Only public fields. The four texts start as empty strings, so a value the response lacks reads
 * as "" rather than null.
 */
package com.ralrarix.motorfans.modules.home.center.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 附近骑友与骑行相关的数量：附近的骑友（list 为一页，totalNums 为总数）、打卡点、进行中的约骑、
 * 附近路线，以及“我的骑行”一栏的文字。
 */
@Keep
public class NearByRidingEntity {
    public List<RindingUserEntity> list;
    public int totalNums;
    public String clockInCnt = "";
    public String dateRide = "";
    public String nearRouteCnt = "";
    public String myRide = "";
}
