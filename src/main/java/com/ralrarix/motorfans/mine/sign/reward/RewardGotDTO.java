package com.ralrarix.motorfans.mine.sign.reward;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

/**
 * The prize a user has won (MallApi.getUserRewardGot), shown by {@link RewardGotTipDialog}: the
 * winner, the winner's level, the prize and the activity's slogan and title.
 */
public class RewardGotDTO implements Parcelable {

    @Nullable
    public String userName;
    @Nullable
    public String avatarUrl;
    /**
     * The winner's level, 0 to 9; it picks the level badge.
     */
    public int level;
    @Nullable
    public String prizeImg;
    @Nullable
    public String prizeName;
    @Nullable
    public String slogan;
    @Nullable
    public String prizeTitle;
    /**
     * 1 when the prize is claimed inside the app.
     */
    public int appGot;

    public RewardGotDTO() {
    }

    protected RewardGotDTO(Parcel in) {
        userName = in.readString();
        avatarUrl = in.readString();
        level = in.readInt();
        prizeImg = in.readString();
        prizeName = in.readString();
        slogan = in.readString();
        prizeTitle = in.readString();
        appGot = in.readInt();
    }

    public boolean canAppGot() {
        return appGot == 1;
    }

    /**
     * The level badge; a level outside 0 to 9 shows the badge of level 0.
     */
    @DrawableRes
    public int getLevelImg() {
        switch (level) {
            case 1: return R.drawable.zone_level_1;
            case 2: return R.drawable.zone_level_2;
            case 3: return R.drawable.zone_level_3;
            case 4: return R.drawable.zone_level_4;
            case 5: return R.drawable.zone_level_5;
            case 6: return R.drawable.zone_level_6;
            case 7: return R.drawable.zone_level_7;
            case 8: return R.drawable.zone_level_8;
            case 9: return R.drawable.zone_level_9;
            default: return R.drawable.zone_level_0;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor field for field.
        dest.writeString(userName);
        dest.writeString(avatarUrl);
        dest.writeInt(level);
        dest.writeString(prizeImg);
        dest.writeString(prizeName);
        dest.writeString(slogan);
        dest.writeString(prizeTitle);
        dest.writeInt(appGot);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RewardGotDTO> CREATOR = new Creator<RewardGotDTO>() {
        @Override
        public RewardGotDTO createFromParcel(Parcel in) {
            return new RewardGotDTO(in);
        }

        @Override
        public RewardGotDTO[] newArray(int size) {
            return new RewardGotDTO[size];
        }
    };
}
