package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * One parameter row of the compare result (ResultItemVH2): a title plus one label per compared
 * car and a trailing placeholder label.
 */
public interface ResultItemVO2 extends DataSet.Data {

    String getEssayId();

    int getGroupIndex();

    void setGroupIndex(int groupIndex);

    String getItemName();

    void setItemName(String itemName);

    /** The widest label text of the row; used to size all its cells alike. */
    String getMaxString();

    List<ResultLabelVO2> getLabelList();

    boolean isColumnNotSame();

    boolean setColumnNotSame(boolean notSame);
}
