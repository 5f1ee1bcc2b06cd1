package com.ralrarix.motorfans.modules.mine.collect.shop

import com.zenderen.android.mvp.IBasePresenter

/**
 * Presenter of the collected mall shops list.
 */
interface ICollectMallShopPresenter : IBasePresenter<CollectMallShopView>
