package com.ralrarix.motorfans.modules.carbarn.config.vh;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A group title of the modify-config page (MotorConfigGroupVH2).
 */
public interface MotorConfigGroupVO2 extends DataSet.Data {

    String getGroupName();

    String getIconUrl();
}
