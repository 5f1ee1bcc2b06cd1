/*
 * Row data for the invitation list. Impl wraps a MysqlHoopMember and passes the user fields
 * through from it. It also keeps its own invite flag, which starts true and is not stored on the
 * member. getInvitationStatus turns that flag into the button label, so after
 * setEnableInvitation(false) the row shows the second label.
 */
package com.ralrarix.motorfans.modules.zone.manage.invitation;

import com.ralrarix.motorfans.api.zone.bean.MysqlHoopMember;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface InvitationListVO2 extends DataSet.Data {
    int getUserId();
    int getGender();
    String getUserImgUrl();
    String getUserName();
    boolean getEnableInvitation();
    void setEnableInvitation(boolean enable);
    String getInvitationStatus();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        viewHolder.setData(this);
    }


    class Impl implements InvitationListVO2 {
        public MysqlHoopMember hoopMember;
        /**
         * True until an invite is sent for this row. getEnableInvitation and getInvitationStatus
         * both read it.
         */
        public boolean enableInvitation = true;
        public Impl(MysqlHoopMember entity) {
            this.hoopMember = entity;
        }


        @Override
        public int getUserId() {
            return hoopMember.getUid();
        }

        @Override
        public int getGender() {
            // Returns 3 when either the member or its gender is null, so a missing gender never
            // unboxes a null.
            if (hoopMember != null && hoopMember.getGender() !=null) {
                return hoopMember.getGender();
            }
            return 3;
        }

        @Override
        public String getUserImgUrl() {
            return hoopMember.getAvatar();
        }

        @Override
        public String getUserName() {
            return hoopMember.getUsername();
        }

        @Override
        public boolean getEnableInvitation() {
            return this.enableInvitation;
        }

        @Override
        public void setEnableInvitation(boolean enable) {
            this.enableInvitation = enable;
        }

        @Override
        public String getInvitationStatus() {
            // The flag maps to "邀请" while it is true and to "已邀请" once it is false.
            return this.enableInvitation ? "邀请" : "已邀请";
        }
    }
}
