/*
 * An MVP contract for the search result tabs. View receives result lists, follow and unfollow
 * state, and the error display. Presenter accepts search and follow requests. AllSearchView adds
 * the calls for the combined search result. In CommonPresenter, displaySearchResults also receives
 * an empty list to mean no more pages for views that are not SearchTabCarFragment.
 */
package com.ralrarix.motorfans.search.tab;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchDtoExt;
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchResultDto;
import com.ralrarix.motorfans.entity.base.ItemEntity2;
import com.ralrarix.motorfans.search.entity.SearchEntityDTO;
import com.ralrarix.motorfans.view.FollowStatusView;

import java.util.List;

public interface CommonContact {

    interface View extends ICommonView {
        void displaySearchResults(List<SearchEntityDTO> data);

        void showFollow(FollowStatusView followStatusView);

        void showUnFollow(FollowStatusView followStatusView);

        void updateUserUnFollow(String otherId);

        void updateUserFollow(String otherId);

        void displayErrorView();

        void displaySearchAgencyResults(List<ItemEntity2> data, SearchDtoExt dtoExt, boolean isFirst);
    }

    interface Presenter extends IBasePresenter<View> {

        /**
         * CommonPresenter sends source as the lastScore query value. An idOrSortScore of exactly
         * "3" adds source=3; any other value sends no source.
         */
        void fetchSearchResults(String key, int page, String source, String idOrSortScore);

        void follow(String uid, FollowStatusView followStatusView);

        void unFollow(String otherId, FollowStatusView followStatusView);

    }

    /**
     * 全部搜索
     */
    interface AllSearchView extends View {
        //全部搜索
        void displaySearchResult(SearchResultDto data);

        void displaySearchResultV2(SearchResultDto data);
    }
}
