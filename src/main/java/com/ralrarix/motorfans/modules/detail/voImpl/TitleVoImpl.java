/*
 * Holds the editable title text of a detail page as a list item, and can pass through an Android
 * Parcel or Java serialization with that text as its only state.
 */
package com.ralrarix.motorfans.modules.detail.voImpl;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.TitleVO2;
import com.zennerel.emotofine.R;

import java.io.Serializable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class TitleVoImpl implements TitleVO2,Parcelable,Serializable {
    private static final long serialVersionUID = 5656738173523938933L;

    public String contentText;

    public TitleVoImpl() {

    }

    public TitleVoImpl(String contentText) {
        this.contentText = contentText;
    }

    /**
     * Reads the one string that writeToParcel writes; any field added later must be written and
     * read in the same order in both methods.
     */
    public TitleVoImpl(Parcel in) {
        this.contentText = in.readString();
    }

    @Override
    public String getHintText() {
        // Needs the application instance to exist, since the hint comes from the app's string
        // resources rather than from this object.
        return MainApplication.getInstance().getString(R.string.mf_tip_add_title);
    }

    @Override
    public String getTitle() {
        return contentText;
    }

    @Override
    public void setTitle(String title) {
        this.contentText = title;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentText);
    }

    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<TitleVoImpl> CREATOR = new Parcelable.Creator<TitleVoImpl>() {
        @Override
        public TitleVoImpl createFromParcel(Parcel source) {
            return new TitleVoImpl(source);
        }

        @Override
        public TitleVoImpl[] newArray(int size) {
            return new TitleVoImpl[size];
        }
    };
}
