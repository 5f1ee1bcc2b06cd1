/*
 * Loads one user's medal list and medal rank for a MedalListContract.View and reshapes the flat
 * list into sections before handing it over. init shows the loading view and starts both requests
 * together; each subscription goes into disposableHelper, and the list's error view retries
 * through init, so a retry reloads the rank too. The constructor registers with the default
 * EventBus and onDestroy unregisters, so every presenter created must reach onDestroy. An
 * AcquireMedalEvent for the same uid refreshes the rank and tells the view which medal was
 * obtained.
 */
package com.ralrarix.motorfans.medal.mvp;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.event.medal.AcquireMedalEvent;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.medal.api.MedalApiManager;
import com.ralrarix.motorfans.medal.vo.MedalEntity;
import com.ralrarix.motorfans.medal.vo.RankEntity;
import com.ralrarix.motorfans.util.Check;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedalListPresenter extends BasePresenter<MedalListContract.View>
        implements MedalListContract.MedalListPresent {

    /**
     * Used both as the uid in requests and to filter acquire events.
     */
    public int uid;


    public MedalListPresenter(MedalListContract.View view, int uid) {
        super(view);
        this.uid = uid;

        EventBus.getDefault().register(this);
    }

    /**
     * 给勋章列表增加上：标题，下空白，down
     *
     * @param mItems 勋章列表
     */
    private void addSectionMarkers(List<MedalEntity> mItems) {

        // A null or empty list gets no title or bottom at all.
        if (Check.isListNullOrEmpty(mItems)) return;

        // The list is edited in place, so it must accept add. Example with types t1, t1, t2 as A,
        // B, C: title T1 goes first; at C the type changes, so T2, a bottom and one filler (2 % 3
        // leaves 1) go in before C, giving T1,A,B,N,Bot,T2,C; after the loop C's section gets two
        // fillers and a closing bottom, giving T1,A,B,N,Bot,T2,C,N,N,Bot.
        int typeId = 0, currentCount = 0;
        for (int i = 0; i < mItems.size(); i++) {
            if (i == 0) {
                typeId = mItems.get(i).typeId;
                mItems.add(0, MedalEntity.createTitle(mItems.get(i).typeName));
                // Steps onto the first real item, which the title pushed to index 1; currentCount
                // is still incremented for it below.
                i++;
            } else {
                if (mItems.get(i).typeId != typeId) {
                    typeId = mItems.get(i).typeId;
                    // typeName is read from the item at i before inserting, so the title names the
                    // new type; the bottom and fillers are then inserted at the same index, so the
                    // final order is fillers, bottom, title, item.
                    mItems.add(i, MedalEntity.createTitle(mItems.get(i).typeName));

                    // 上一种类型最下方
                    mItems.add(i, MedalEntity.createBottom());
                    int size = calcPadding(currentCount);
                    if (size > 0) {
                        for (int j = 0; j < size; j++) {
                            mItems.add(i, MedalEntity.createNull());
                        }
                    }

                    // 增加的项，需要往后序列加
                    i = i + size + 2;
                    // The jump above lands i back on the item that changed type (fillers plus
                    // bottom plus title), and resetting here lets the increment below count it as
                    // the new section's first item.
                    currentCount = 0;
                }
            }
            currentCount = currentCount + 1;
        }

        // 最下方
        int size = calcPadding(currentCount);
        // Pads the last section and closes it with a bottom, the same way earlier sections are
        // closed when the type changes.
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                mItems.add(MedalEntity.createNull());
            }
        }
        mItems.add(MedalEntity.createBottom());


    }

    /**
     * 加载勋章
     */
    public final void loadMedalList() {
        Disposable disposable = MedalApiManager.getApi().getMedalList(uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<MedalEntity>>() {
                    @Override
                    public void onSuccess(List<MedalEntity> result) {
                        view.dismissStateView();
                        addSectionMarkers(result);
                        // Passes the same list object that addSectionMarkers just changed.
                        view.setData(result);
                    }

                    // A retry goes through init, which shows the loading view again and reloads
                    // both the list and the rank.
                    public final void retryLoad() {
                        MedalListPresenter.this.init();
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        view.showErrorView(e.msg, () -> retryLoad());
                    }
                });

        disposableHelper.addDisposable(disposable);
    }

    public final void loadMedalRank() {
        Disposable disposable = MedalApiManager.getApi().getMedalRank(uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<RankEntity>() {
                    @Override
                    public void onSuccess(RankEntity result) {
                        // A null rank leaves the view's rank as it was.
                        if (result != null) {
                            view.setRank(result);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                    }

                    // Overridden with an empty body and no super call, so a failure code starts
                    // nothing here.
                    @Override
                    public void onFailureCode(int code, Result<RankEntity> last) {
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                });

        disposableHelper.addDisposable(disposable);
    }

    /**
     * Counts the fillers that round a section up to a multiple of three: 4 items give 4 % 3 = 1,
     * so 2; 6 items give 0; 0 items give 0.
     */
    public final int calcPadding(int currentCount) {
        int padding = currentCount % 3;
        if (padding == 0) {
            return 0;
        }
        return 3 - padding;
    }

    public void init() {
        view.showLoadingView();
        loadMedalList();
        loadMedalRank();
    }

    /**
     * 当前用户获得勋章后，刷新排名并通知视图
     *
     * @param event 获得勋章事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAcquireMedalEvent(AcquireMedalEvent event) {
        // Events for other users are ignored; ThreadMode.MAIN delivers on the main thread, so the
        // view can be updated directly.
        if (event.userId == uid) {
            loadMedalRank();
            view.onMedalGet(event.id);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }
}
