/*
 * Holds one selected media item as plain public fields, filled by static factories for a single
 * image, an image with a live type, or a video. Each factory fills only a subset of the fields. id
 * and content are never set by any factory here. The bean can be written to a Parcel and rebuilt
 * by the Parcel constructor through CREATOR. The write order and the read order must stay
 * identical. It is also marked Serializable.
 */
package com.ralrarix.motorfans.common.patch;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ralrarix.motorfans.common.MediaSelectorConfig;
import com.ralrarix.motorfans.common.ui.selectimg.SMLiveAno;
import com.ralrarix.motorfans.common.ui.selectimg.SelectImageVO;
import com.ralrarix.mtvideo.patch.videosdk.VideoBean;
import com.ralrarix.mtvideo.patch.videosdk.VideoUtils;

import java.io.Serializable;

@Keep
public class MediaContentBean implements Parcelable, Serializable {
    public String id;

    /**
     * Whole seconds as a string when filled by createVideoBean.
     */
    public String duration;

    public String img;

    public String link;

    public String type;

    public String vodSize;

    public String vodType;

    public Integer rotation;

    public String content;

    /**
     * Copied from SelectImageVO by createImageLiveBean; the other factories leave it at 0.
     */
    @SMLiveAno
    public int liveType = 0;

    /**
     * Sets only img and the single-image type; every other field keeps its default (null, or 0 for
     * liveType).
     */
    public static MediaContentBean createImageBean(String path) {
        MediaContentBean mediaContentBean = new MediaContentBean();
        mediaContentBean.img = path;
        mediaContentBean.type = MediaSelectorConfig.Companion.getTypeImageSingle();
        return mediaContentBean;
    }


    /**
     * 创建带有Live 属性的bean
     */
    public static MediaContentBean createImageLiveBean(@NonNull SelectImageVO imageVO) {
        MediaContentBean mediaContentBean = new MediaContentBean();
        mediaContentBean.img = imageVO.getPath();

        int liveType = imageVO.getLiveType();
        // Only live types 2 and 1 fill link, from the file name and from the cover respectively.
        // Any other value leaves link null, while liveType still records it.
        switch (liveType) {
            case 2:
                mediaContentBean.link = imageVO.getFileName();
                break;
            case 1:
                mediaContentBean.link = imageVO.getCover();
                break;

        }
        mediaContentBean.type = MediaSelectorConfig.Companion.getTypeImageSingle();
        mediaContentBean.liveType = liveType;
        return mediaContentBean;
    }

    public static MediaContentBean createVideoBean(VideoBean videoBean) {
        MediaContentBean mediaContentBean = new MediaContentBean();
        mediaContentBean.type = MediaSelectorConfig.Companion.getTypeVideoSingle();
        // Integer division floors to whole seconds and Math.max keeps the result at least 1. For
        // example, 2500 ms gives "2", and 400 ms gives 0, which becomes "1".
        mediaContentBean.duration = String.valueOf(Math.max(1, (int) videoBean.getVideoMSDuration() / 1000));
        mediaContentBean.img = videoBean.getCoverPath();
        mediaContentBean.link = videoBean.getVideoPath();
        // Height comes first, so a video 1080 high and 1920 wide gives "1080x1920".
        mediaContentBean.vodType = videoBean.getVideoHeight() + "x" + videoBean.getVideoWidth();
        mediaContentBean.vodSize = VideoUtils.INSTANCE.getVideoSize(videoBean.getVideoFileSize());
        mediaContentBean.rotation = videoBean.getmHomeOrientation();
        return mediaContentBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Fields are written in a fixed order, and the Parcel constructor reads them back in the
        // same order. A new field must be added at the same position in both methods.
        dest.writeString(this.id);
        dest.writeString(this.duration);
        dest.writeString(this.img);
        dest.writeString(this.link);
        dest.writeString(this.type);
        dest.writeString(this.vodSize);
        dest.writeString(this.vodType);
        // The nullable rotation is written as a presence byte: 0 for null, or 1 followed by the
        // int. The Parcel constructor reads it back the same way.
        if (this.rotation == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.rotation);
        }
        dest.writeString(this.content);
        dest.writeInt(this.liveType);
    }

    public MediaContentBean() {
    }


    public MediaContentBean(Parcel in) {
        this.id = in.readString();
        this.duration = in.readString();
        this.img = in.readString();
        this.link = in.readString();
        this.type = in.readString();
        this.vodSize = in.readString();
        this.vodType = in.readString();
        if (in.readByte() == 0) {
            this.rotation = null;
        } else {
            this.rotation = in.readInt();
        }
        this.content = in.readString();
        this.liveType = in.readInt();
    }


    /**
     * Required by the Parcelable contract; Parcel rebuilds beans and bean arrays through this
     * creator.
     */
    public static final Parcelable.Creator<MediaContentBean> CREATOR = new Parcelable.Creator<MediaContentBean>() {
        @Override
        public MediaContentBean createFromParcel(Parcel source) {
            return new MediaContentBean(source);
        }

        @Override
        public MediaContentBean[] newArray(int size) {
            return new MediaContentBean[size];
        }
    };
}
