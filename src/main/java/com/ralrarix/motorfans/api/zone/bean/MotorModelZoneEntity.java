package com.ralrarix.motorfans.api.zone.bean;

import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A zone (circle) of a motor model: its owner, size and the user's standing in it; select is
 * the local pick state of publish pages.
 */
public class MotorModelZoneEntity implements Serializable {
    public int hoopId;
    public String name;
    public String logo;
    public String ownerName;
    public Integer population;
    public Integer status;
    public Integer ownerApplyStatus;
    public Integer verifyStatus;
    public List<AuthorCertifyEntity> certifyList;
    public Boolean select;
}
