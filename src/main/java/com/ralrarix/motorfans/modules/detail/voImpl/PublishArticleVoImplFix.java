/*
 * Wraps a ContentBean's article as an editable list item of type "11" that a reactive view holder
 * can show and redraw. A private BaseObservable carries change events. postMoveMode stores the
 * drag flag and fires a notification. The callback registered in addOnProperty forwards that
 * notification to the holder last passed to bindReactiveVh, and drops it after unbindReactiveVh.
 * The holder and the observable are transient, so they are not written when the object is
 * serialized, and the observable is rebuilt on demand.
 */
package com.ralrarix.motorfans.modules.detail.voImpl;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.ralrarix.motorfans.edit.api.bean.RichPublishArticleBean;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.PublishArticleVO2;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;

@Keep
public class PublishArticleVoImplFix extends ContentBean implements PublishArticleVO2 {

    private transient BaseObservable baseObservable; // 监听器所在

    public transient boolean isMoveMode; // 是否是拖动模式

    private transient IReactiveViewHolder<DataSet.Data> viewHolder = null;

    private static final long serialVersionUID = 1L;

    public PublishArticleVoImplFix() {
        addOnProperty();
        type = "11";
    }

    public PublishArticleVoImplFix(@NonNull ContentBean contentBean) {
        this();
        this.article = contentBean.article;
        this.id = contentBean.id;
        // This second call does nothing, because this() already created the observable and the
        // guard in addOnProperty keeps a single callback registered.
        addOnProperty();
    }

    private void addOnProperty() {
        if (baseObservable != null) {
            return;
        }
        baseObservable = new BaseObservable();

        baseObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewHolder != null) {
                    viewHolder.onPropertyChanged(sender, PublishArticleVoImplFix.this, propertyId);
                }
            }
        });
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    @Override
    public void bindReactiveVh(IReactiveViewHolder<DataSet.Data> viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void unbindReactiveVh() {
        this.viewHolder = null;
    }

    @Override
    public RichPublishArticleBean getPublishArticleBean() {
        return article;
    }

    @Override
    public boolean isMoveMode() {
        return isMoveMode;
    }

    @Override
    public void postMoveMode(boolean isMoveMode) {
        if (baseObservable == null) {
            addOnProperty();
        }
        this.isMoveMode = isMoveMode;
        // The property id carries the new mode, 1 for on and 0 for off, so the holder can act on
        // it without calling isMoveMode.
        baseObservable.notifyPropertyChanged(isMoveMode ? 1 : 0);
    }
}
