/*
 * View holder for an article's author bar. It shows the avatar with certification badges, the
 * author name colored by activation rank, a level badge, a line joining views, date and city, a
 * follow button, and a collapsible horizontal strip of recommended users. The constructor finds
 * the views, builds the nested user list and the follow-button style once, and setData binds an
 * AuthorBarVO2 on each bind. As a reactive holder it also reacts to changes in the bound data:
 * property 1 fills the strip and fades it in, and property 2 fades it out and then hides it.
 * Follow clicks go to ItemInteract, but an unfollow first needs a login and a confirmation dialog.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import android.animation.Animator;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderen.android.log.L;
import com.zenderen.android.util.OnSingleClickListener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.modules.detail.widget.RecomUserVHCreator;
import com.ralrarix.motorfans.modules.detail.widget.RecomUserVO2;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.view.FollowStatusView;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ReactiveData;
import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContextWrapper;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(alias = "文章-作者栏", version = 2, usage = "Detail *文章各类详情*")
public class AuthorBarVH2 extends AbsViewHolder2<AuthorBarVO2>
        implements IReactiveViewHolder<AuthorBarVO2> {

    public TextView descView;
    public HaloAuthorView certifyView;
    public ImageView authorCertifyView;
    public TextView originalTagView;
    public FollowStatusView followView;

    public FrameLayout recomUserRoot;
    public LinearLayout headLayout;
    public ZoneRankLinearLayout rankLayout;
    public ImageView certImgView, redNameIconView, recomCloseView;
    public TextView authorNameView, examiningView;
    public HorizontalRecyclerView recomUserList;
    public AuthorBarVO2 data;

    public final ItemInteract itemInteract;
    /**
     * Backing data for the nested recommended-user list. Both setData and property change 1 refill
     * it.
     */
    public PandoraRealRvDataSet<RecomUserVO2.Impl> recomUserDataSet;

    public AuthorBarVH2(View itemView, ItemInteract itemInteract) {
        super(itemView);
        this.itemInteract = itemInteract;

        // The views are looked up in the constructor rather than in bindViews because
        // initRecomUsers and the listener setup below need them before any bind.
        this.followView = itemView.findViewById(R.id.followView);
        this.descView = itemView.findViewById(R.id.tv_desc);
        this.certifyView = itemView.findViewById(R.id.certifyView);
        this.authorCertifyView = itemView.findViewById(R.id.vAuthorCertifyNewIV);
        this.originalTagView = itemView.findViewById(R.id.tv_tag_original);

        this.recomCloseView = itemView.findViewById(R.id.img_recom_close);
        this.recomUserList = itemView.findViewById(R.id.recom_user_rv);
        this.recomUserRoot = itemView.findViewById(R.id.recom_user_root);

        this.examiningView = itemView.findViewById(R.id.tv_examining);
        headLayout = itemView.findViewById(R.id.layout_head);
        authorNameView = itemView.findViewById(R.id.tv_author_name);
        certImgView = itemView.findViewById(R.id.certImg);
        redNameIconView = itemView.findViewById(R.id.redNameIcon);
        rankLayout = itemView.findViewById(R.id.headIcon);


        // This must run after recomUserList has been looked up above.
        initRecomUsers();

        // Clicking close logs a tracking event and calls closeRecommend on the bound data; nothing
        // here hides the strip directly. Clicks before the first bind are ignored.
        this.recomCloseView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                MotorLogManager.track("A_10065001626");
                if (null != AuthorBarVH2.this.data) {
                    AuthorBarVH2.this.data.closeRecommend();
                }
            }
        });
        this.certifyView.avatarSize(45);
        // One style set covers the followed, unfollowed and mutually followed states, with text
        // size 14, and it is applied once per holder.
        FollowStatusView.FullConfig eachAuthorConfig =
                FollowStatusView.FullConfig.newBuilder()
                        .followedTextColor(com.zennerel.emotofine.R.color.c999999_C7C9D0)
                        .followedBackground(com.zennerel.emotofine.R.drawable.bg_e6e6e6_raidus_13_no_solid_night)
                        .unFollowedTextColor(com.zennerel.emotofine.R.color.c26CC92)
                        .unFollowedBackground(com.zennerel.emotofine.R.drawable.bg_26cc92_radius_13)
                        .eachFollowedBackground(com.zennerel.emotofine.R.drawable.bg_e6e6e6_raidus_13_no_solid_night)
                        .eachFollowedTextColor(com.zennerel.emotofine.R.color.c999999_C7C9D0)
                        .textSize(14)
                        .build();

        this.followView.setConfig(eachAuthorConfig);
    }

    private void initRecomUsers() {
        this.recomUserDataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // Each RecomUserVO2.Impl item in the nested list is drawn by a RecomUserVHCreator.
        this.recomUserDataSet.registerDVRelation(
                RecomUserVO2.Impl.class,
                new RecomUserVHCreator(null, new BuryPointContextWrapper() {
                    @Nullable
                    @Override
                    public List<Pair<String, String>> createContextDataInternal(String entrance) {
                        return null;
                    }

                    @Override
                    public Set<BuryPoint> transferKeyInternal(String entrance) {
                        Set<BuryPoint> result;
                        if ("event_follow".equals(entrance)) {
                            result = Collections.singleton(BuryPoint.normal("A_60168001619"));

                        } else {
                            result = super.transferKeyInternal(entrance);
                        }
                        return result;
                    }
                }));

        RvAdapter2<PandoraRealRvDataSet<RecomUserVO2.Impl>> userAdapter = new RvAdapter2<>(this.recomUserDataSet);
        // Binding the data set to the adapter makes later setData calls on recomUserDataSet
        // refresh the list.
        Pandora.bind2RecyclerViewAdapter(recomUserDataSet.getRealDataSet(), userAdapter);

        // The strip suppresses its own layout and scroll calls and has nested scrolling off, so it
        // does not scroll together with the outer list.
        this.recomUserList.suppressLayout(true);
        this.recomUserList.setNestedScrollingEnabled(false);
        this.recomUserList.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.recomUserList.setAdapter(userAdapter);
    }


    @Override
    public void accept(@NonNull IViewHolder.Visitor visitor) {
        // The visitor sees this holder twice: once through the base class and then once as a
        // reactive holder.
        super.accept(visitor);
        visitor.visit(this);
    }

    @Override
    public ReactiveData getReactiveDataIfExist() {
        // The bound data is the reactive source; it is null until the first setData.
        return this.data;
    }

    @Override
    public void onPropertyChanged(Observable sender, AuthorBarVO2 o, int propertyId) {
        // 1: show recommended users, 2: close recommended users
        if (propertyId == 1) {
            // When o is null the list keeps its previous users, but the strip is still shown and
            // faded in.
            if (null != o) {
                this.recomUserDataSet.setData(o.getRecommendUsers());
            }
            this.recomUserRoot.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeIn).duration(300).playOn(this.recomUserRoot);
        } else if (propertyId == 2) {
            // GONE is set only when the 300 ms fade ends, so the strip keeps its space until then.
            YoYo.with(Techniques.FadeOut).onEnd(animator -> hideRecomUsers(animator))
                    .duration(300).playOn(this.recomUserRoot);
        }
    }

    /**
     * The animator argument is unused; it is there to match the onEnd callback signature.
     */
    public final void hideRecomUsers(Animator animator) {
        this.recomUserRoot.setVisibility(View.GONE);
    }

    @Override
    public void setData(AuthorBarVO2 data) {
        this.data = data;
        if (data.isOriginal()) {
            DisplayUtils.setVisibility(View.VISIBLE, originalTagView);
        } else {
            DisplayUtils.setVisibility(View.GONE, originalTagView);
        }

        // PC显示作者信息，PGC不显示
        if (this.data.isPGC()) {
            this.headLayout.setVisibility(View.GONE);
        } else {
            this.headLayout.setVisibility(View.VISIBLE);
        }

        // On the viewer's own article the follow button is hidden. Otherwise the status is
        // applied, and when the author is not followed, statuses 0 and 1 hide the button while any
        // other status shows it. When isFollowed is true, visibility is left as the previous bind
        // set it.
        if (!Check.isCurrentUser(this.data.getAuthorId())) {
            this.followView.setStatus(this.data.getFollowStatus());
            if (!data.isFollowed()) {
                if (this.data.getFollowStatus() == 0 ||
                        this.data.getFollowStatus() == 1) {

                    this.followView.setVisibility(View.GONE);
                } else {
                    this.followView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            this.followView.setVisibility(View.GONE);
        }

        // Non-empty parts are joined with "·". For example, views "1.2k", an empty date and city
        // "Hangzhou" give "1.2k·Hangzhou"; when all three are empty the text is "".
        String desc = "";
        if (!TextUtils.isEmpty(this.data.getViewCount())) {
            desc = desc + this.data.getViewCount();
        }
        if (!TextUtils.isEmpty(this.data.getPublishDate())) {
            if (!TextUtils.isEmpty(desc)) {
                desc = desc + "·" + this.data.getPublishDate();
            } else {
                desc = desc + this.data.getPublishDate();
            }
        }
        if (!TextUtils.isEmpty(this.data.getIpCity())) {
            if (!TextUtils.isEmpty(desc)) {
                desc = desc + "·" + this.data.getIpCity();
            } else {
                desc = desc + this.data.getIpCity();
            }
        }
        this.descView.setText(desc);

        // These listeners are replaced on every bind and read this.data when clicked, so they
        // always act on the most recently bound item.
        this.certifyView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // The profile is opened only after the click has been logged with the article id
                // and the author id.
                MotorLogManager.getInstance().updateLog("A_DT00420065",
                        Pair.create("reality_id", AuthorBarVH2.this.data.getArticleId()),
                        Pair.create("reality_type", "essay_detail"),
                        Pair.create("userid", String.valueOf(AuthorBarVH2.this.data.getAuthorId()))
                );
                UserBio2Activity.startActivity(getContext(), AuthorBarVH2.this.data.getAuthorId());
            }
        });
        this.followView.setOnViewClickListener(new FollowStatusView.OnViewClickListener() {
            @Override
            public void onBeforeFollowActionEvent() {
                if (null != AuthorBarVH2.this.itemInteract) {
                    AuthorBarVH2.this.itemInteract.onBeforeFollowActionEvent();
                }
            }

            @Override
            public void onFollowClicked(FollowStatusView view) {
                if (null != AuthorBarVH2.this.itemInteract) {
                    AuthorBarVH2.this.itemInteract.onFollowClicked(view);
                }
            }

            @Override
            public void onUnFollowClicked(FollowStatusView statusView) {
                // An unfollow while logged out opens login instead. Once logged in, a dialog asks
                // for confirmation: its first button does nothing, and only the second one
                // forwards the unfollow to ItemInteract.
                if (!Utility.checkHasLogin()) {
                    Utility.startLogin(getContext());
                } else {
                    new CommonDialog(getContext(), "", "确定要取消关注吗？", "放弃", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != AuthorBarVH2.this.itemInteract) {
                                AuthorBarVH2.this.itemInteract.onUnFollowClicked(statusView);
                            }
                        }
                    }).showDialog();
                }
            }
        });
        this.certifyView.setData(this.data.getAuthorIcon(), this.data.getCertifyList(), false);
        // The badge beside the avatar shows only when the certifications have a drawable and also
        // count as halo official; in every other case it is hidden.
        if (AuthorCertifyEntity.getCertifyDrawableRes(this.data.getCertifyList()) > 0) {
            if (AuthorCertifyEntity.isHaloOfficeAuthor(this.data.getCertifyList())) {
                ImageLoader.adapterStaticDrawableRes(this.authorCertifyView, AuthorCertifyEntity.getCertifyDrawableRes(this.data.getCertifyList()));
                this.authorCertifyView.setVisibility(View.VISIBLE);
            } else {
                this.authorCertifyView.setVisibility(View.GONE);
            }
        } else {
            this.authorCertifyView.setVisibility(View.GONE);
        }

        this.authorNameView.setText(data.getAuthorName());
        // Gender "2" starts as male. The flag is switched to female when a certification drawable
        // exists and the non-halo certification icon is a female type.
        boolean isMan = TextUtils.equals(this.data.getGender(), "2");
        int certifyResWithoutHalo = AuthorCertifyEntity.getCertifyDrawableResWithoutHaloOfficial(this.data.getCertifyList());
        int certifyRes = AuthorCertifyEntity.getCertifyDrawableRes(this.data.getCertifyList());
        // certImg shows the certification icon without the halo-official kind, and is hidden when
        // there is none.
        if (certifyResWithoutHalo > 0) {
            this.certImgView.setBackgroundResource(certifyResWithoutHalo);
            this.certImgView.setVisibility(View.VISIBLE);
        } else {
            this.certImgView.setVisibility(View.GONE);
        }
        if (certifyRes > 0 && AuthorCertifyEntity.isTypeFemale(certifyResWithoutHalo)) {
            isMan = false;
        }
        // The examining label is always hidden by this bind.
        this.examiningView.setVisibility(View.GONE);

        // Whether the strip is visible follows shouldShowRecommend, but the user list is refilled
        // on every bind either way.
        if (this.data.shouldShowRecommend()) {
            this.recomUserRoot.setVisibility(View.VISIBLE);
        } else {
            this.recomUserRoot.setVisibility(View.GONE);
        }
        this.recomUserDataSet.setData(this.data.getRecommendUsers());

        // A positive activation rank is used directly as a drawable resource id for the icon, and
        // it turns the name orange-red. Otherwise the name is dark gray and the icon is hidden.
        if (this.data.getActivationRank() > 0) {
            this.redNameIconView.setVisibility(View.VISIBLE);
            this.redNameIconView.setBackgroundResource(this.data.getActivationRank());
            this.authorNameView.setTextColor(Color.parseColor("#FF5924"));
        } else {
            this.authorNameView.setTextColor(Color.parseColor("#333333"));
            this.redNameIconView.setVisibility(View.GONE);
        }
        try {
            // A null or non-numeric level is logged and read as level 0 for this bind.
            rankLayout.initDataSex(Integer.parseInt(this.data.getActivationLevel()), false, isMan);
        } catch (Exception e) {
            rankLayout.initDataSex(0, false, isMan);
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * Callers receive the FollowStatusView callbacks unchanged, except that this holder only
     * passes on an unfollow after a login check and a confirmation.
     */
    public interface ItemInteract extends FollowStatusView.OnViewClickListener {
    }

    public static final class Creator extends ViewHolderCreator {

        public final ItemInteract itemInteract;

        public Creator(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2 createViewHolder(ViewGroup parent) {
            // The parent is used only for layout params; attachToRoot is false because the
            // RecyclerView adds the view itself.
            View itemV = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_detailset_author, parent, false);
            return new AuthorBarVH2(itemV, itemInteract);
        }
    }
}
