/*
 * Binds one moment in a staggered waterfall list: a cover picture, location, praise icon and
 * count, and the author's avatar, name and posting time. The Creator inflates the item layout and
 * gives each new holder the same ItemInteract. bindViews looks up the child views, the constructor
 * attaches the click handlers, and setData fills the views and stores the current item. Taps on
 * the avatar, card or praise area act on the last bound item, and each tap does nothing when no
 * ItemInteract was supplied.
 */
package com.ralrarix.motorfans.modules.home.vh;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorGenderView;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.DateUtils;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.entity.base.VodInfoEntity;
import com.ralrarix.motorfans.modules.home.moment.Parser;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.Check;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class MomentWaterfallItemVH2 extends AbsViewHolder2<MomentWaterfallItemVO2> {
    public ImageView pic;
    public TextView location;
    public ImageView praiseIcon;
    public TextView praiseCount;
    public LinearLayout praiseLayout;
    public CardView cardContainer;
    /**
     * Last item passed to setData, which all three click handlers read at tap time.
     */
    public MomentWaterfallItemVO2 item;


    public MotorGenderView genderView;
    public TextView authorName;
    public TextView time;

    /**
     * Callback shared by every holder from the same Creator; it may be null, and each handler
     * checks it.
     */
    public final ItemInteract interact;

    public MomentWaterfallItemVH2(View itemView, ItemInteract interact) {
        super(itemView);

        this.interact = interact;

        // Listeners go onto genderView, cardContainer and praiseLayout here, so bindViews must
        // already have filled these fields by the time the superclass constructor returns.
        genderView.setOnClickListener(view -> {
            if (interact != null) {
                interact.navigate2AuthorDetail(String.valueOf(item.getUserInfo().autherid));
            }

        });

        cardContainer.setOnClickListener(this::navigateToDetail);
        // The action follows the bound item's praise flag: 0 sends "collect", any other value
        // sends "cancel", along with the item id.
        praiseLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null != interact) {
                    interact.onPraiseClickListener(item.getPraise() == 0 ? "collect" : "cancel", item.getId());
                }
            }
        });
    }

    private void navigateToDetail(View view) {
        if (interact != null) {
            interact.navigate2Detail(item);
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        pic = itemView.findViewById(R.id.iv_pic);
        location = itemView.findViewById(R.id.tv_moment_location);
        praiseIcon = itemView.findViewById(R.id.iv_praise);
        praiseCount = itemView.findViewById(R.id.tv_praise_cnt);
        praiseLayout = itemView.findViewById(R.id.ll_praise);
        cardContainer = itemView.findViewById(R.id.view_card_container);

        genderView = itemView.findViewById(R.id.genderview);
        authorName = itemView.findViewById(R.id.tv_name);
        time = itemView.findViewById(R.id.tv_time);
    }

    @Override
    public void setData(MomentWaterfallItemVO2 item) {
        // Stored first so the click handlers always use this item.
        this.item = item;

        VodInfoEntity vodInfo = item.getVodInfo();
        // Without vod info, the picture keeps its height and shows the placeholder.
        int[] params = vodInfo == null ? null
                : Parser.parseStaggereVideoParams(getContext(), vodInfo.vodType, Utility.dip2px(295.0F));

        // A logged-out user always sees the unpraised icon, and only a logged-in user with a
        // non-zero praise flag sees bar_zan_pre. The praise click handler does not check login, so
        // its action still follows the flag alone.
        if (Utility.checkHasLogin()) {
            if (item.getPraise() == 0) {
                praiseIcon.setImageResource(com.zennerel.emotofine.R.drawable.bar_zan);
            } else {
                praiseIcon.setImageResource(com.zennerel.emotofine.R.drawable.bar_zan_pre);
            }
        } else {
            praiseIcon.setImageResource(com.zennerel.emotofine.R.drawable.bar_zan);
        }

        praiseCount.setText(String.valueOf(item.getPraiseCnt()));

        // Only index 1 of the parsed params is used, as the picture height. The width is reset to
        // MATCH_PARENT on every bind, and the same two values go to override below.
        ViewGroup.LayoutParams picParams = pic.getLayoutParams();
        if (params != null) {
            picParams.height = params[1];
        }
        picParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        pic.setLayoutParams(picParams);

        // Only the first entry of vodInfo.images is loaded, through GlideUrlFactory.webp. A null
        // vodInfo or a null or empty image list takes the empty-string branch. The same day/night
        // drawable serves as placeholder, fallback and error image.
        ImageLoader
                .Factory
                .with(getContext())
                .custom(pic)
                .load(GlideUrlFactory.webp(
                        vodInfo == null || Check.isListNullOrEmpty(vodInfo.images)
                ? ""
                : vodInfo.images.get(0).getImgUrl()))
                .placeholder(DayNightDao.getPlaceHolderDrawableStyleId())
                .fallback(DayNightDao.getPlaceHolderDrawableStyleId())
                .error(DayNightDao.getPlaceHolderDrawableStyleId())
                .override(picParams.width,picParams.height)
                .into(pic);

        // TextUtils.isEmpty treats null and "" alike, so either one hides the location. A recycled
        // holder gets VISIBLE set back whenever text is present.
        if (TextUtils.isEmpty(item.getLocation())) {
            location.setVisibility(View.GONE);
        } else {
            location.setVisibility(View.VISIBLE);
            location.setText(item.getLocation());
        }

        genderView.setData(item.getUserInfo().gender, item.getUserInfo().autherimg);
        authorName.setText(item.getUserInfo().auther);
        time.setText(DateUtils.getArticleDateList(item.getDateLine()));
    }

    /**
     * Callbacks supplied by the host. onPraiseClickListener receives "collect" or "cancel" and the
     * item id as tid.
     */
    public interface ItemInteract {
        void navigate2Detail(MomentWaterfallItemVO2 item);

        void onPraiseClickListener(@NotNull String action, int tid);

        void navigate2AuthorDetail(String userId);

    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<MomentWaterfallItemVO2> createViewHolder(ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_moment_waterfall_item, parent, false);

            return new MomentWaterfallItemVH2(view, interact);
        }
    }
}
