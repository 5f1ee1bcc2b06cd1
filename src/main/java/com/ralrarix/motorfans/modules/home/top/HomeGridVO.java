package com.ralrarix.motorfans.modules.home.top;

import androidx.annotation.DrawableRes;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * One entry of a king area grid: its icon (remote, or local when no url), name, badge, and where a
 * tap leads (type, id, link).
 */
public interface HomeGridVO extends DataSet.Data {
    String getId();

    String getType();

    String getTypeName();

    String getLinkUrl();

    String getUrlIcon();

    @DrawableRes
    int getTypeIcon();

    String getBadge();
}
