/*
 * Holds a user from a follow list, parsed from JSON by Gson, and converts it on demand into a
 * fresh AuthorEntity. The base conversion maps mutual 1 or 2 directly to followType. The two
 * nested subclasses differ in the followType they assign when mutual is 0: 2 in FollowFromUserBean
 * and 0 in FollowToUserBean. FollowFromUserBean alone lets its isShowDelFans flag show the
 * delete-fans control.
 */
package com.ralrarix.motorfans.modules.mine.follow.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.modules.mine.follow.vh.FollowUserItemVO2;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

@Keep
public class FollowUserBean implements FollowUserItemVO2 {

    @SerializedName("followId")
    public int followId;

    @SerializedName("type")
    public String type;

    @SerializedName("gender")
    public String gender;

    @SerializedName("mutual")
    public int mutual;

    @SerializedName("name")
    public String name;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("signature")
    public String signature;

    @SerializedName("certifyList")
    public List<AuthorCertifyEntity> certifyList;


    @Override
    public AuthorEntity getUserInfo() {
        // A new entity is built on every call, so edits to it do not reach this bean. certifyList
        // is shared by reference.
        AuthorEntity e = new AuthorEntity();
        e.certifyList = this.certifyList;
        e.autherid = followId;
        e.autherimg = avatar;
        // Integer.valueOf throws NumberFormatException if gender is null or non-numeric, for
        // example "male".
        e.gender = Integer.valueOf(gender);
        // Any other mutual value, including 0, leaves followType at the entity's default; the
        // subclasses handle the 0 case.
        if (mutual == 1) {
            e.followType = 1;
        } else if (mutual == 2) {
            e.followType = 2;
        }
        e.auther = name;
        return e;
    }

    @Override
    public String getSearchKey() {
        return "";
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    @Override
    public boolean showDeleteFans() {
        return false;
    }

    public static class FollowFromUserBean extends FollowUserBean {
        /**
         * Defaults to false; set it to true to expose the delete-fans action for this user.
         */
        public boolean isShowDelFans = false;
        @Override
        public AuthorEntity getUserInfo() {
            AuthorEntity e = super.getUserInfo();
            // Runs after the base mapping, so mutual 0 becomes followType 2, the same as mutual 2.
            if (this.mutual == 0) {
                e.followType = 2;
            }
            return e;
        }

        @Override
        public boolean showDeleteFans() {
            return isShowDelFans;
        }
    }

    public static class FollowToUserBean extends FollowUserBean {
        @Override
        public AuthorEntity getUserInfo() {
            AuthorEntity e = super.getUserInfo();
            if (this.mutual == 0) {
                // Mutual 0 becomes followType 0, while mutual 1 and 2 keep the base mapping.
                e.followType = 0;
            }
            return e;
        }
    }
}
