package com.ralrarix.motorfans.search.main.vh;

import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * The hot car block of the search home: its cars, and whether their exposure is tracked yet.
 */
public interface SearchHotCarVO2 extends DataSet.Data {
    List<MotorCardVO> getList();

    boolean adTrack();
}
