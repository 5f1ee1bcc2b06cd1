/*
 * Feeds a list of MedalEntity rows to a RecyclerView in three layouts, choosing each row's layout
 * from its achvId: -1 gives a section title, -2 a section bottom, and every other value a single
 * medal cell. getItemViewType picks the layout, onCreateViewHolder inflates it, and onBind fills
 * it by calling getItemViewType again for the same position. Single cells with achvId -3 are drawn
 * empty, and the acquired badge can only show when userId matches the logged-in user's uid.
 */
package com.ralrarix.motorfans.medal.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenderen.base.BaseRecyclerViewAdapter;
import com.zenderen.base.BaseRecyclerViewHolder;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.medal.vo.MedalEntity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.spdao.DayNightDao;

public class MedalListAdapter extends BaseRecyclerViewAdapter<MedalEntity> {

    /**
     * These are final int fields with constant initializers, so they count as constant expressions
     * and can serve as case labels in the switches below.
     */
    public final int typeTitle = 0;
    public final int typeSingle = 1;
    public final int typeBottom = 2;

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case typeTitle: {
                return BaseRecyclerViewHolder.createViewHolder(parent, R.layout.item_medal_title);
            }
            case typeBottom: {
                return BaseRecyclerViewHolder.createViewHolder(parent, R.layout.item_medal_bottom);
            }
            // Any unknown view type falls back to the single-medal layout.
            case typeSingle:
            default: {
                return BaseRecyclerViewHolder.createViewHolder(parent, R.layout.item_medal_single);
            }
        }

    }

    /**
     * Compared with the logged-in uid in onBind; only when the two match can the badge become
     * visible.
     */
    public final int userId;

    public MedalListAdapter(int userId) {
        super(true);
        this.userId = userId;
    }

    @Override
    public int getItemViewType(int position) {
        int type = getItem(position).achvId;
        // -3 is not listed, so filler entries get typeSingle and are blanked in onBind.
        switch (type) {
            case -1: {
                return typeTitle;
            }
            case -2: {
                return typeBottom;
            }
            default: {
                return typeSingle;
            }
        }
    }

    @Override
    public void onBind(BaseRecyclerViewHolder holder, int position, MedalEntity data) {
        // No case handles typeBottom, so bottom rows keep their layout exactly as inflated, with
        // nothing bound.
        switch (getItemViewType(position)) {
            case typeTitle: {
                TextView titleTV = (TextView) holder.getView(R.id.tv_medal_type);
                titleTV.setText(data.name);
                break;
            }
            case typeSingle: {

                ImageView iconIV = (ImageView) holder.getView(R.id.iv_icon);
                TextView nameTV = (TextView) holder.getView(R.id.tv_name);
                ImageView getTV = (ImageView) holder.getView(R.id.iv_get);
                // Every view is cleared because a recycled holder may still show a previous
                // medal's icon, name and badge.
                if (data.achvId == -3) {
                    // 不显示
                    iconIV.setImageDrawable(null);
                    nameTV.setText("");
                    getTV.setVisibility(View.GONE);
                } else {
                    int hideVisibility = View.GONE;
                    if (userId == IUserInfoHolder.userInfo.getUid()) {
                        // Status 1 or 3 shows the badge; any other status hides it.
                        hideVisibility = (data.status == 1 || data.status == 3) ? View.VISIBLE : View.GONE;
                    }
                    getTV.setVisibility(hideVisibility);
                    // Status 2 picks completeLogo; every other status, including unknown ones,
                    // uses incompleteLogo.
                    String imgUrl = data.status == 2 ? data.completeLogo : data.incompleteLogo;
                    ImageLoader.Factory.with(iconIV).loadImg(iconIV, imgUrl, DayNightDao.getPlaceHolderId());
                    nameTV.setText(data.name);
                }
                break;
            }
        }
    }
}
