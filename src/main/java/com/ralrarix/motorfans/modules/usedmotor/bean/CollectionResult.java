package com.ralrarix.motorfans.modules.usedmotor.bean;

import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's used-motor collection (UsedMotorApi.usercollectionlist): the posts
 * (list, the paged part) and the favourites (favList). Either may be null.
 */
public class CollectionResult implements Serializable {
    public List<UsedMotorDetailEntity> list;
    public List<UsedMotorDetailEntity> favList;

    public List<UsedMotorDetailEntity> getList() {
        return list;
    }

    public List<UsedMotorDetailEntity> getFavList() {
        return favList;
    }
}
