/*
 * Shows a row of overlapping nearby user avatars, and rotates through the users when there are
 * more than fit. setData picks a static row for fewer than four users. For four or more, it shows
 * the first three and starts a cycle: the separate itemView animates the next user, and when its
 * animation resets, showNextUser removes position 0 from the row, appends that user, advances
 * currentIndex and starts the next round. endAnim stops the cycle after the round that is running.
 * userList, dataSet and currentIndex are shared by all of these steps.
 */
package com.ralrarix.motorfans.modules.home.moment.topic.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.home.center.bean.RindingUserEntity;
import com.ralrarix.motorfans.modules.home.moment.topic.widget.vh.NearByUserItemVH2;
import com.ralrarix.motorfans.ui.anim.itemanimator.SlideInOutLeftItemAnimator;
import com.ralrarix.motorfans.util.Check;

import java.util.Collections;
import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

/**
 * 附近的人用户头像icon
 */
public class NearByUserView extends LinearLayout {

    /**
     * Threshold for the rotating mode. The row itself holds visibleCount - 1 avatars, and the
     * fourth is the animated itemView.
     */
    public final byte visibleCount=4;
    public RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> adapter;
    public PandoraRealRvDataSet<DataSet.Data> dataSet;

    public RecyclerView recyclerView;
    public UserAnimItemView itemView;
    public List<RindingUserEntity> userList;

    /**
     * Set by endAnim and cleared by startAnimation; showNextUser checks it before starting another
     * round.
     */
    public boolean animEnded;
    // 下一个要展示的用户下标,超出列表长度时置0
    public int currentIndex=visibleCount-1;
    public static final String TAG = "NearByUserView";

    public NearByUserView(Context context) {
        this(context, null);
    }

    public NearByUserView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearByUserView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        initAdapter();
    }

    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.app_widget_nearby_user, this);
        recyclerView = view.findViewById(R.id.recyclerView);
        itemView = view.findViewById(R.id.item_view);
    }

    public final void initAdapter() {
        dataSet=new PandoraRealRvDataSet<>(Pandora.real());
        dataSet.registerDVRelation(RindingUserEntity.class,new NearByUserItemVH2.Creator());
        adapter=new RvAdapter2<>(dataSet);
        recyclerView.setAdapter(adapter);
        // The third argument, true, turns on reverse layout, so adapter order runs opposite to the
        // usual direction.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,true));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The negative left offset pulls each avatar 9dp over its neighbour, which creates
                // the overlap.
                outRect.left = -Utility.dip2px(9);
            }
        });
        // The item animator plays the slide when an avatar is inserted, and the add duration is
        // 500 ms.
        SlideInOutLeftItemAnimator defaultItemAnimator = new SlideInOutLeftItemAnimator();
        defaultItemAnimator.setAddDuration(500);
        recyclerView.setItemAnimator(defaultItemAnimator);
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(),adapter);

    }
    /**
     * Called when itemView's animation resets. It drops the oldest avatar at position 0 and
     * appends the user that was just animated, so the row keeps three avatars.
     */
    private void showNextUser(){

        L.d(TAG, "index :"+currentIndex);

        // After each transaction, an explicit notifyItemRemoved or notifyItemInserted reports the
        // exact position that changed to the adapter.
        dataSet.startTransaction();
        {
            // 先删除第0个
            dataSet.removeAtPos(0);
        }
        dataSet.endTransactionSilently();
        dataSet.notifyItemRemoved(0);

        // 在添加一个
        dataSet.startTransaction();
        // Wraps to 0 if the list has become shorter than currentIndex; startAnimation already
        // wraps when the index reaches the end.
        int useIndex=currentIndex<userList.size()?currentIndex:0;
        RindingUserEntity entity = userList.get(useIndex);
        dataSet.add(entity);//默认有动画

        dataSet.endTransactionSilently();
        dataSet.notifyItemInserted(dataSet.getCount()-1);


        // increase
        currentIndex++;

        // After endAnim, this swap still completes, but no new round is started.
        if(!animEnded){
            // 开始移动动画
            startAnimation();
        }
    }

    /**
     * Does nothing for a null or empty list, or for fewer than visibleCount users. Each call sets
     * a new reset-end listener that leads back into showNextUser, which closes the loop.
     */
    public final void startAnimation(){
        if (Check.isListNullOrEmpty(userList)){
            //数据为null时不走动画方式
        }else {
            if(userList.size()>=visibleCount){
                animEnded=false;
                // For example, with 6 users, currentIndex goes 3, 4, 5, and then 6 wraps to 0, so
                // the cycle starts over from the head of userList.
                if(currentIndex>=userList.size()){
                    currentIndex=0;
                }

                // 设置当前下标的数据
                RindingUserEntity entity = userList.get(currentIndex);
                itemView.setData(entity);
                itemView.startAnimation();

                // 动画执行完成之后的操作
                itemView.addOnAnimationResetEndListener(()->{
                    showNextUser();
                });
            }
        }
    }


    /**
     * Overwrites gender on every passed entity before display. A null list is shown as an empty
     * row.
     */
    public void setData(List<RindingUserEntity> userList) {
        // A null list becomes an empty list, which then takes the static path with no rows.
        if (userList == null) {
            userList = Collections.emptyList();
        }
        if (!Check.isListNullOrEmpty(userList)){
            for (RindingUserEntity user : userList) {
                // Writes gender 3 into the caller's own entity objects, not into copies.
                user.gender=3;
            }
        }

        this.userList=userList;

        // For example, 3 users show as a static row of 3, while 4 or more use the rotating style.
        if (userList.size() < visibleCount) {
            setUpNormalStyle(userList);
        } else {
            setUpAnimationStyle(userList);
        }

    }

    private void setUpAnimationStyle(List<RindingUserEntity> userList) {
        currentIndex=visibleCount-1;
        // subList is a view of userList, so reversing it also reorders the first three users
        // inside userList itself. For [u0,u1,u2,u3], the row becomes [u2,u1,u0] and userList
        // becomes [u2,u1,u0,u3].
        List<RindingUserEntity> subList = userList.subList(0, visibleCount -1);
        // The reversal happens before setData, so the row gets the reordered three users. Later
        // wrap-arounds read the same reordered userList.
        Collections.reverse(subList);
        dataSet.setData((Utility.transform(subList)));
        startAnimation();
    }

    private void setUpNormalStyle(List<RindingUserEntity> userList) {
        dataSet.setData((Utility.transform(userList)));
    }

    /**
     * Stops the rotation only after the round in progress; calling startAnimation again clears
     * this flag.
     */
    public void endAnim() {
        animEnded = true;
    }
}
