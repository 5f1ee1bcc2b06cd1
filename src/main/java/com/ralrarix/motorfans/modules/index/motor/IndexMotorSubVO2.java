package com.ralrarix.motorfans.modules.index.motor;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * One car of a car block: its picture, name and labels, and the id a tap opens.
 */
public interface IndexMotorSubVO2 extends DataSet.Data {
    String getMotorId();

    String getType();

    String getMotorName();

    String getMotorCover();

    List<String> getLabelList();

    /** The lowest price in yuan; 0 when there is none. */
    int intMinPrice();

    /** The highest price in yuan; 0 when there is none. */
    int intMaxPrice();
}
