/*
 * Contract for one comparison cell: its value, type, row title, tip, group placement, car style
 * and sale status, plus the not-same flag that ResultLabelVH2 turns into a highlighted background.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh;

import osp.leobert.android.pandora.rv.DataSet;

public interface ResultLabelVO2 extends DataSet.Data {
    String getItemTitle();

    String getName();

    String getTip();

    String getTipTitle();

    String getType();

    String getMaxString();

    String getGroupName();

    int getGroupIndex();

    boolean iteNotSame();

    String setMaxString(String pinName);

    String setItemTitle(String pinName);

    void setName(String name);

    void setItemNotSame(boolean b);

    void setGroupName(String groupName);

    void setGroupIndex(int groupIndex);

    String getCarStyleId();

    int getSaleStatus();

    void setCarStyleId(String carStyleId);

}
