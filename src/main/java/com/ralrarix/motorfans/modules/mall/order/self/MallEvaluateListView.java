package com.ralrarix.motorfans.modules.mall.order.self;

import com.zenderen.android.mvp.ICommonView;

/**
 * The evaluation list of my mall orders as its presenter sees it.
 */
public interface MallEvaluateListView extends ICommonView {
}
