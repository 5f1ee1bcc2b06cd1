package com.ralrarix.motorfans.modules.index.motor;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * The "see all" entry at the end of a car block.
 */
public interface IndexMotorSectionVO2 extends DataSet.Data {
}
