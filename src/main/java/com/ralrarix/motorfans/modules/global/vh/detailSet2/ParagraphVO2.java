package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * A block of the post detail / publish pages as its view holder shows it (see ParagraphVoImplFix).
 */
public interface ParagraphVO2 extends DataSet.Data, ReactiveData<DataSet.Data> {

    String getHint();

    String getTitle();

    boolean isMoveMode();

    void postMoveMode(boolean isMove);
}
