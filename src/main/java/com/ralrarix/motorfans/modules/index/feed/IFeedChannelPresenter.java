/*
 * Declares the presenter for a feed channel list: two load entry points, a login-event
 * subscription, a banner fetch, and operations that remove or mark content by author id or by an
 * IndexDTO. It also exposes the channel DTO, a wrapper data set, separate feed and banner data
 * sets, and the list ad loader.
 */
package com.ralrarix.motorfans.modules.index.feed;

import com.ralrarix.motorfans.api.forum.dto.feed.FeedChannelDto;
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader;
import com.ralrarix.motorfans.entity.base.IndexDTO;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.RealDataSet;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface IFeedChannelPresenter {
    void loadData();

    void loadData2();

    void listenLoginEvent();

    void fetchBanner();

    void removeAuthor(@NotNull String authorId);

    void updateDislikeAuthor(@NotNull String authorId);

    void removeDisLikeItemData(@NotNull String authorId,@Nullable String articleId);

    void updateUnLikeDate(@NotNull IndexDTO indexDto);

    @NotNull
    FeedChannelDto getDto();

    @NotNull
    PandoraWrapperRvDataSet<DataSet.Data> getDataSet();

    @NotNull
    RealDataSet<DataSet.Data> getFeedDataSet();

    @NotNull
    RealDataSet<DataSet.Data> getBannerDataSet();

    @NotNull
    ListAdLoader getListAdLoader();
}
