/*
 * Paragraph heading block of an editable content list, typed "4", whose title is its content. It
 * forwards change notifications from a private BaseObservable to whichever reactive view holder is
 * bound, and drops them while none is bound. Setting move mode stores the flag and then notifies
 * with id 1 or 0. The hint text is read from the application's string resources.
 */
package com.ralrarix.motorfans.modules.detail.voImpl;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.ParagraphVO2;
import com.zennerel.emotofine.R;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;

@Keep
public class ParagraphVoImplFix extends ContentBean implements ParagraphVO2 {

    private static final long serialVersionUID = 1L;
    private transient IReactiveViewHolder<DataSet.Data> viewHolder = null;
    private transient BaseObservable baseObservable;
    public transient boolean isMoveMode;

    public ParagraphVoImplFix() {
        super();
        this.type = "4";
        addOnProperty();
    }

    public ParagraphVoImplFix(ContentBean bean) {
        // this() already sets type "4" and registers the callback, so the addOnProperty call below
        // returns at once. Only the content is copied from the given bean.
        this();
        this.content = bean.content;
        addOnProperty();
    }

    private void addOnProperty(){
        // The early return keeps exactly one callback per observable, however often this is
        // called.
        if (baseObservable != null) {
            return;
        }
        baseObservable = new BaseObservable();
        baseObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    if (getViewHolder(ParagraphVoImplFix.this) != null) {
                        getViewHolder(ParagraphVoImplFix.this).onPropertyChanged(observable, ParagraphVoImplFix.this,i);
                    }
                }
        });
    }

    public static IReactiveViewHolder getViewHolder(ParagraphVoImplFix vo) {
        return vo.viewHolder;
    }

    @Override
    public void bindReactiveVh(IReactiveViewHolder<DataSet.Data> vh) {
        this.viewHolder = vh;
    }

    @Override
    public String getHint() {
        // Resolved on every call through the application instance, so the string always follows
        // the current resources.
        return MainApplication.getInstance().getString(R.string.mf_hint_paragraph);
    }

    @Override
    public String getTitle() {
        return content;
    }

    @Override
    public boolean isMoveMode() {
        return isMoveMode;
    }

    @Override
    public void postMoveMode(boolean isMove) {
        this.isMoveMode = isMove;
        // The observable is transient and is null after Java deserialization, so it is rebuilt
        // before use.
        if (baseObservable == null) {
            addOnProperty();
        }
        baseObservable.notifyPropertyChanged(isMove ? 1 : 0);
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> iViewHolder) {
        iViewHolder.setData(this);
    }

    @Override
    public void unbindReactiveVh() {
        this.viewHolder = null;
    }
}
