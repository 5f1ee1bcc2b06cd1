package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A block of the post detail / publish pages as its view holder shows it (see TitleVoImpl).
 */
public interface TitleVO2 extends DataSet.Data {

    String getHintText();

    String getTitle();

    void setTitle(String title);
}
