package com.ralrarix.motorfans.modules.mall.self.detail;

import com.zenderen.android.mvp.ICommonView;

/**
 * A good's comment list page as its presenter sees it.
 */
public interface MallCommentDetailContract {

    interface View extends ICommonView {
    }
}
