package com.ralrarix.motorfans.modules.home.moment.topic.widget.vh;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A rider in the nearby strip: the avatar with its gender ring, and the regional knight mark.
 */
public interface NearByUserItemVO2 extends DataSet.Data {

    int getGender();

    String getAvatar();

    boolean isRegionalKnight();
}
