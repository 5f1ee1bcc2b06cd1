package com.ralrarix.motorfans.modules.carbarn.config.vh;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * One editable config line of the modify-config page (MotorConfigItemVH2): the name, the original
 * value, and while the user edits it the edited text and the edit plugin's state.
 */
public interface MotorConfigItemVO2 extends DataSet.Data {

    String getConfigName();

    String getConfigValue();

    /** The edited text; equal to getConfigValue() when nothing changed. */
    String getModifiedTmpValue();

    void setModifiedTmpValue(String value);

    /** The ErrorCorrectionPlugin state last reported for this line. */
    int getModifyState();

    void setModifyState(int state);

    /** Whether the line is being edited (non-zero state), so the edited text is shown. */
    boolean onModify();
}
