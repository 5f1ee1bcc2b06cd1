package com.ralrarix.motorfans.modules.mine.collect.shop

import com.zenderen.android.mvp.ICommonView

/**
 * View for the collected mall shops list.
 */
interface CollectMallShopView : ICommonView
