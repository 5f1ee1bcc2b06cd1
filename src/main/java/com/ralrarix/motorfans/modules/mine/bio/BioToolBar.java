/*
 * Top bar for the profile page. Every constructor inflates the layout into the bar, but the child
 * views are looked up only in onFinishInflate, so all view fields stay null until that has run.
 * refreshData fills in the avatar, certification, gender icon and name from a user brief.
 * asCollapsed and asNormal switch between two looks: the regular icons with the user's details
 * shown, and the white icon variants with those details hidden. asCollapsed also picks the edit
 * button or the follow view from myself, and moreVisible carries the wish for the more button
 * across both looks.
 */
package com.ralrarix.motorfans.modules.mine.bio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity;
import com.ralrarix.motorfans.view.FollowStatusView;
import com.zennerel.emotofine.R;

/**
 * 个人主页顶部状态栏
 */
public class BioToolBar extends FrameLayout {
    public ImageView
            backBtn,
            moreBtn,
            genderIcon;

    public TextView nameView,
            editBtn; //点此编辑按钮

    public FollowStatusView followStatusView;
    public HaloAuthorView authorView;//头像，认证状态

    public View rootView;

    /**
     * Set through setIsMyself and read by asCollapsed to choose between the edit button and the
     * follow view.
     */
    public boolean myself;

    /**
     * 是否显示更多按钮
     */
    public boolean moreVisible = true;

    public ImageView searchBtn;

    public BioToolBar(@NonNull Context context) {
        super(context);
        inflateLayout();
    }

    public BioToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public BioToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    public final void inflateLayout() {
        // A non-null parent is passed, so the layout's children are attached to this bar and the
        // returned root is the bar itself.
        rootView = inflate(getContext(), com.ralrarix.motorfans.R.layout.app_view_bio_bar, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // All lookups happen here, not in the constructors, so any method that touches these
        // fields needs this callback to have run.
        searchBtn = rootView.findViewById(com.ralrarix.motorfans.R.id.ivSearch);
        backBtn = rootView.findViewById(com.ralrarix.motorfans.R.id.bio_nav_back);
        moreBtn = rootView.findViewById(com.ralrarix.motorfans.R.id.bio_nav_more);
        // Applies a hideMore call made before this point, when moreBtn was still null and only the
        // flag could record it.
        if (!moreVisible) {
            moreBtn.setVisibility(GONE);
        }
        genderIcon = rootView.findViewById(com.ralrarix.motorfans.R.id.bio_bar_little_sex);
        nameView = rootView.findViewById(com.ralrarix.motorfans.R.id.bio_nav_tv_name);
        editBtn = rootView.findViewById(com.ralrarix.motorfans.R.id.bio_nav_btn_edit);
        followStatusView = rootView.findViewById(com.ralrarix.motorfans.R.id.bio_nav_btn_follow);
        authorView = rootView.findViewById(com.ralrarix.motorfans.R.id.vAuthorView);
    }

    public void refreshData(UserBriefEntity data) {
        // A null brief leaves the bar exactly as it was.
        if (null == data) {
            return;
        }

        authorView.setData(data.getAvatar(),data.getCertifyList());

        // Gender 1 and 2 each select their own drawable. Any other value, such as 0, clears the
        // image so an earlier user's icon does not stay.
        switch (data.getGender()) {
            case 1:
                genderIcon.setImageResource(R.drawable.icon_dfeed_nan);
                break;
            case 2:
                genderIcon.setImageResource(R.drawable.icon_dfeed_nv);
                break;
            default:
                genderIcon.setImageDrawable(null);
                break;
        }

        nameView.setText(data.getUserName());
    }

    public void setOnEditClickListener(OnClickListener clickListener) {
        editBtn.setOnClickListener(clickListener);
    }

    public void setOnMoreClickListener(OnClickListener clickListener) {
        moreBtn.setOnClickListener(clickListener);
    }

    public void displayBack(int backIcon, OnClickListener onClickListener) {
        backBtn.setVisibility(VISIBLE);
        backBtn.setImageResource(backIcon);
        backBtn.setOnClickListener(onClickListener);
    }

    public void showSearch(OnClickListener onClickListener) {
        searchBtn.setVisibility(VISIBLE);
        searchBtn.setOnClickListener(onClickListener);
    }

    public void dismissSearch() {
        searchBtn.setVisibility(GONE);
    }

    public void hideMore() {
        moreVisible = false;

        // Before onFinishInflate moreBtn is null, so only the flag changes here and
        // onFinishInflate applies it later.
        if (null != moreBtn) {
            moreBtn.setVisibility(GONE);
        }
    }

    public void showMore() {
        moreVisible = true;

        // Before onFinishInflate only the flag changes, which keeps onFinishInflate from hiding
        // the button.
        if (null != moreBtn) {
            moreBtn.setVisibility(VISIBLE);
        }
    }

    /**
     * 此方法必须在setIsMyself之后使用
     * <p>
     * 顶部吸附时，根据是否是自己的主页展示follow和edit中的某一个按钮。
     */
    public void asCollapsed() {
        // Swaps in the regular icon set; asNormal swaps the same three icons for their white
        // variants.
        searchBtn.setImageResource(R.drawable.ic_search_black_000);
        backBtn.setImageResource(R.drawable.ic_back);
        // This only ever makes the more button visible. When moreVisible is false, the button
        // keeps whatever visibility hideMore left it with.
        if (moreVisible) {
            moreBtn.setVisibility(VISIBLE);
        }
        moreBtn.setImageResource(R.drawable.nav_more);

        authorView.setVisibility(VISIBLE);
        genderIcon.setVisibility(VISIBLE);
        nameView.setVisibility(VISIBLE);

        // Exactly one of the two shows: the edit button on the user's own page, the follow view on
        // anyone else's.
        if (myself) {
            editBtn.setVisibility(VISIBLE);
            followStatusView.setVisibility(GONE);
        } else {
            editBtn.setVisibility(GONE);
            followStatusView.setVisibility(VISIBLE);
        }
    }

    public void asNormal() {
        searchBtn.setImageResource(R.drawable.ic_search_white_fff);
        backBtn.setImageResource(com.ralrarix.mtvideo.R.drawable.ic_back_white);
        if (moreVisible) {
            moreBtn.setVisibility(VISIBLE);
        }

        moreBtn.setImageResource(R.drawable.nav_more_white);

        // In the normal look the avatar, gender, name, edit and follow views are all hidden,
        // whatever myself holds.
        authorView.setVisibility(GONE);
        genderIcon.setVisibility(GONE);
        nameView.setVisibility(GONE);

        editBtn.setVisibility(GONE);
        followStatusView.setVisibility(GONE);
    }

    public boolean isMyself() {
        return myself;
    }

    /**
     * Only stores the flag; the buttons change on the next asCollapsed call.
     */
    public void setIsMyself(boolean myself) {
        this.myself = myself;
    }

    public FollowStatusView getFollowStatusView() {
        return followStatusView;
    }
}
