/*
 * Image block of an editable content list that forwards change notifications to a bound reactive
 * view holder. A private BaseObservable carries one callback that passes each property id to
 * whichever holder bindReactiveVh last set. Notifications sent while no holder is bound are
 * dropped. Both post methods rebuild the observable when it is null, because transient fields are
 * not restored by Java deserialization. The image URL comes from the first imageInfo entry when
 * the list has one, and from img otherwise.
 */
package com.ralrarix.motorfans.modules.detail.voImpl;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.ImageVO2;
import com.ralrarix.motorfans.util.Check;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;

@Keep
public class ImageVoImplFix extends ContentBean implements ImageVO2 {

    private static final long serialVersionUID = 1L;
    /**
     * Set by bindReactiveVh and cleared by unbindReactiveVh; being transient, it is never
     * serialized.
     */
    private transient IReactiveViewHolder<DataSet.Data> viewHolder = null;
    private transient BaseObservable baseObservable;
    public transient boolean isMoveMode;

    public ImageVoImplFix() {
        super();
        // The default type is "3". canRemove and showImageHint are true only when the type is
        // "13".
        this.type = "3";
        addOnProperty();
    }

    public ImageVoImplFix(String type) {
        super();
        this.type = type;
        addOnProperty();
    }
    private void addOnProperty(){
        if (baseObservable == null) {
            baseObservable = new BaseObservable();
        }
        // Each call registers another callback. Constructors call this once on a fresh object, and
        // the post methods call it only when the observable is null, so one callback exists per
        // observable.
        baseObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // The holder is read when the notification arrives, so it follows bind and
                    // unbind calls made after registration.
                    if (getViewHolder(ImageVoImplFix.this) != null) {
                        getViewHolder(ImageVoImplFix.this).onPropertyChanged(observable, ImageVoImplFix.this,i);
                    }
                }
        });
    }

    public static IReactiveViewHolder getViewHolder(ImageVoImplFix vo) {
        return vo.viewHolder;
    }

    @Override
    public void bindReactiveVh(IReactiveViewHolder<DataSet.Data> vh) {
        this.viewHolder = vh;
    }


    @Override
    public Boolean canRemove() {
        return TextUtils.equals(this.type, "13");
    }


    @Override
    public String getDesc() {
        return content;
    }

    @Override
    public String getImageUrl() {
        // Falls back to img only when the list is null or empty. Otherwise the first entry's URL
        // is returned even if it is empty.
        if (Check.isListNullOrEmpty(imageInfo)) {
            return img;
        } else {
            ImageInfo _img =  imageInfo.get(0);
            return _img.getImgUrl();
        }
    }

    @Override
    public boolean isMoveMode() {
        return isMoveMode;
    }

    @Override
    public void postLeftImage() {
        if (baseObservable == null) {
            addOnProperty();
        }
        baseObservable.notifyPropertyChanged(2);
    }

    @Override
    public void postMoveMode(boolean isMove) {
        this.isMoveMode = isMove;
        if (baseObservable == null) {
            addOnProperty();
        }
        // The move flag is stored before notifying, so isMoveMode already returns the new value
        // when the holder is told. The id sent is 1 for true and 0 for false.
        baseObservable.notifyPropertyChanged(isMove ? 1 : 0);
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> iViewHolder) {
        iViewHolder.setData(this);
    }

    @Override
    public Boolean showImageHint() {
        return TextUtils.equals(this.type, "13");
    }

    @Override
    public void unbindReactiveVh() {
        this.viewHolder = null;
    }
}
