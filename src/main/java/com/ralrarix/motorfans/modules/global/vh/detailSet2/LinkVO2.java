package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import osp.leobert.android.pandora.rv.DataSet;

/**
 * A block of the post detail / publish pages as its view holder shows it (see LinkVoImpl).
 */
public interface LinkVO2 extends DataSet.Data {

    ContentBean getContentBean();

    String getContentDesc();

    String getId();

    String getImageUrl();

    String getLink();

    String getRelationType();

    String getTitle();

    String getType();
}
