package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import com.ralrarix.motorfans.edit.api.bean.RichPublishArticleBean;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * A block of the post detail / publish pages as its view holder shows it (see PublishArticleVoImplFix).
 */
public interface PublishArticleVO2 extends DataSet.Data, ReactiveData<DataSet.Data> {

    RichPublishArticleBean getPublishArticleBean();

    boolean isMoveMode();

    void postMoveMode(boolean isMoveMode);
}
