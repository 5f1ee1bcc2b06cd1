/*
 * Renders one user row in an index list: the author's name, avatar with certification badges, a
 * follow button, an introduction line and a certification label. The Creator inflates the
 * data-bound layout and hands the shared ItemInteract and GroupEvent to each holder. The
 * constructor attaches listeners to userContainer and followView right after the super call, so
 * bindViews must have filled those fields by then. setData stores the bound item, and the row
 * click later reports that item, so a reused holder always reports its current row.
 */
package com.ralrarix.motorfans.modules.index.user;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.databinding.AppVhIndexUserSubBinding;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.group.GroupEvent;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.view.FollowView;
import com.zennerel.emotofine.R;

import java.util.List;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class IndexUserItemVH2 extends AbsViewHolder2<IndexUserItemVO2> {

    private final ItemInteract interact;
    private TextView userNameView;
    private FollowView followView;
    private GroupEvent groupEvent;
    private HaloAuthorView authorView;
    private LinearLayout userContainer;
    private TextView carView;
    private TextView introView;
    /**
     * Last item passed to setData, read by the container click listener, so it stays null until
     * the first bind.
     */
    private IndexUserItemVO2 item;

    @Override
    public void bindViews() {
        super.bindViews();
        userNameView = (TextView) itemView.findViewById(com.ralrarix.motorfans.R.id.index_user_name);
        carView = (TextView) itemView.findViewById(com.ralrarix.motorfans.R.id.index_user_car);
        introView = (TextView) itemView.findViewById(com.ralrarix.motorfans.R.id.tv_introduction);
        followView = (FollowView) itemView.findViewById(com.ralrarix.motorfans.R.id.index_user_follow);
        userContainer = (LinearLayout) itemView.findViewById(com.ralrarix.motorfans.R.id.index_collection_user_container);
        // Assigned without a cast through the generic findViewById, unlike the other fields.
        authorView=itemView.findViewById(com.ralrarix.motorfans.R.id.vAuthorView);
    }

    public IndexUserItemVH2(View itemView,
                            ItemInteract interact, GroupEvent groupEvent) {
        super(itemView);
        this.interact = interact;
        this.groupEvent = groupEvent;
        // A tap anywhere on the row container forwards the current item to navigate2Detail, and
        // does nothing when no interact callback was supplied.
        userContainer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null != interact) {
                    interact.navigate2Detail(item);
                }
            }
        });

        followView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                //do nothing

            }
        });
        // Restyles the follow button's text view for each follow state: null leaves it untouched,
        // 0 or 1 shows the grey "已关注" outline style, and any other value, for example 2, shows
        // "+关注" in white on a dark background; the lambda always returns null.
        followView.setCustomUIDecor((tv, state) -> {
            if (null == state) {
                return null;
            }

            if (state == 0 || state == 1) {
                tv.setText("已关注");
                tv.setTextColor(getContext().getResources().getColor(R.color.ceaeaea));
                tv.setBackground(getContext().getResources().getDrawable(R.drawable.bg_white_stroke_eaeaea_radius_4));
            } else {
                SpannableString spannableString = new SpannableString("+关注");
                tv.setText(spannableString);
                tv.setTextColor(getContext().getResources().getColor(R.color.cffffff));
                tv.setBackground(getContext().getResources().getDrawable(R.drawable.bg_1c2430_radius_3));
            }

            return null;
        });
    }

    @Override
    public void setData(IndexUserItemVO2 data) {
        this.item = data;
        AuthorEntity authorEntity = item.getAuthor();
        userNameView.setText(authorEntity.auther);
        // Registers the follow button for this author with the author id, -1, the author's
        // followType, the "user_detail" tag and the shared groupEvent, so each bind rebinds it to
        // the new author.
        followView.addPeopleListener(authorEntity.autherid, -1, authorEntity.followType, "user_detail", groupEvent);
        // a type 2 certification wins, otherwise the last type 8 one is used
        String brand ="";
        // The null check on certifyList is re-evaluated on every pass; for types [8 "A", 8 "B"]
        // brand ends as "B", while for [8 "A", 2 "C", 8 "D"] it ends as "C" because the loop stops
        // at the type 2 entry.
        for (int i = 0; data.getAuthor().certifyList != null && i < data.getAuthor().certifyList.size();i++){
            if (2 == data.getAuthor().certifyList.get(i).getType()){
                brand = data.getAuthor().certifyList.get(i).getCertifyName();
                break;
            }else if (8 == data.getAuthor().certifyList.get(i).getType()){
                brand = data.getAuthor().certifyList.get(i).getCertifyName();
            }
        }
        // Without a type 2 or type 8 name, the text falls back to the brief when it is non-empty,
        // otherwise to the title.
        if (TextUtils.isEmpty(brand)) {
            if (!TextUtils.isEmpty(data.getBrief())) {
                brand = data.getBrief();
            }else {
                brand = data.getTitle();
            }
        }
        introView.setText(brand);
        // Reset on every bind because holders are reused across rows; the loop below only sets
        // text and a click handler on it.
        carView.setVisibility(View.GONE);
        // The follow button is hidden when the row's author id equals the logged-in user's uid,
        // which needs IUserInfoHolder.userInfo to be non-null here.
        if (authorEntity.autherid == IUserInfoHolder.userInfo.getUid()) {
            followView.setVisibility(View.GONE);
        } else {
            followView.setVisibility(View.VISIBLE);
        }
        List<AuthorCertifyEntity> mCertifList = authorEntity.certifyList;
        authorView.setData( authorEntity.autherimg , mCertifList);
        // With no certifications the bind ends here, after the avatar has already been set with
        // the empty or null list.
        if(Check.isListNullOrEmpty(mCertifList)){
            return;
        }

        // Only the first certification with type 3 and status 1 is used: its name becomes the
        // label text and tapping the label opens the authentication page.
        for(AuthorCertifyEntity item : mCertifList){
            if(3 == item.getType()
                    && 1 ==item.getStatus()){
                carView.setText( item.getCertifyName() );
                carView.setOnClickListener(view -> startAuthentication(data, view));
                break;
            }
        }
    }

    /**
     * The view argument is unused; the author id is turned into a string by concatenation and
     * passed to the web starter.
     */
    private void startAuthentication(IndexUserItemVO2 data, View view) {
        WebActivityStarter.startMotorAuthentication(getContext(), data.getAuthor().autherid+"");
    }

    public interface ItemInteract {
        void navigate2Detail(IndexUserItemVO2 item);

        void onFollowClickEvent(String autherid);
    }

    /**
     * Builds holders from the app_vh_index_user_sub data-binding layout, giving every holder the
     * same interact and groupEvent instances.
     */
    public static final class Creator extends ViewHolderCreator {
        private final ItemInteract interact;
        private GroupEvent groupEvent;

        public Creator(ItemInteract interact, GroupEvent groupEvent) {
            this.interact = interact;
            this.groupEvent = groupEvent;
        }

        @Override
        public AbsViewHolder2<IndexUserItemVO2> createViewHolder(ViewGroup parent) {
            AppVhIndexUserSubBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    com.ralrarix.motorfans.R.layout.app_vh_index_user_sub, parent, false);
            return new IndexUserItemVH2(binding.getRoot(), interact, groupEvent);
        }
    }

}
