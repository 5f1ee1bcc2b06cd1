/*
 * Moment list item with text content and an id, whose expand state is set and read as STATE_EXPEND
 * values.
 */
package com.ralrarix.motorfans.modules.moment.vh;

import com.ralrarix.motorfans.modules.moment.voImpl.STATE_EXPEND;

import osp.leobert.android.pandora.rv.DataSet;

public interface MomentContentVO2 extends DataSet.Data {

    String getContent();

    void setExpendState(@STATE_EXPEND int state);

    @STATE_EXPEND
    int getTextState();

    String getId();
}
