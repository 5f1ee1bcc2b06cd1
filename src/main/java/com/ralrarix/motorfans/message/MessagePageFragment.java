/*
 * Hosts the message screen: a ViewPager holding a single MessageNotifyListFragment under a
 * SlidingTabLayout, plus a bottom bar with delete and mark-all-read actions and a
 * notification-settings banner. butterKnife2FindViewById binds the views, initView builds the
 * pager and creates the child list, and initListener wires the clicks and registers an
 * InteractListener on that child, so initView must run before initListener or the child callbacks
 * are never attached. The child drives editMode through that listener, and delete and all-read
 * taps reach the child only when page 0 is current and the child is visible. A navigation bean
 * passed in the arguments is posted on EventBus when the fragment is destroyed.
 */
package com.ralrarix.motorfans.message;

import android.app.Activity;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.framework.CommonFragment;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.NotificationUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.home.WebActivity;
import com.ralrarix.motorfans.message.impl.IMessageActionListener;
import com.ralrarix.motorfans.message.notify.GroupChatMsgManager;
import com.ralrarix.motorfans.message.notify.MessageNotifyListFragment;
import com.ralrarix.motorfans.modules.home.HomeMessageManager;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.PermissionsTimeStampManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import osp.leobert.android.tracker.pager.PagerChainTracker;
import osp.leobert.android.tracker.pager.TrackedPager;

/**
 * Automatic page reporting is switched off here; the page is reported by the manualReport call in
 * onFirstUserVisible instead.
 */
@TrackedPager(autoReport = false, whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY, pagerPoint = "P_XX0174")
public class MessagePageFragment extends CommonFragment implements IMessageActionListener {
    public TextView cancelView;
    public TextView allReadView;
    /**
     * Null until initView creates it, so initListener and the action methods check it before use.
     */
    public MessageNotifyListFragment notifyListFragment;
    /**
     * editMode mirrors the child list's edit state and is read back by the child through
     * getEditStatue; selectionActive is reset to false whenever the bottom bar is hidden.
     */
    public boolean editMode, selectionActive;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public RelativeLayout bottomContainer;
    public ImageView backImage;
    public FrameLayout notificationLayout;
    /**
     * Argument key under which a WebActivity.MsgNavigationBean is passed in; the bean read from it
     * is posted on EventBus in onDestroy.
     */
    public static final String BUNDLE_SERI_H5 = "BUNDLE_SERI_H5";

    @Nullable public WebActivity.MsgNavigationBean msgNavigationBean;

    @Override
    public void getIntentInfo() {
        // Without arguments the bean stays null, and onDestroy then posts nothing.
        Bundle bundle = getArguments();
        if (bundle != null) {
            msgNavigationBean = (WebActivity.MsgNavigationBean) bundle.getSerializable(BUNDLE_SERI_H5);
        }
    }

    /**
     * Static accessor that the anonymous tab listener uses to reach the child list.
     */
    public static MessageNotifyListFragment getNotifyListFragment(MessagePageFragment fragment) {
        return fragment.notifyListFragment;
    }

    @Override
    public int setContentViewId() {
        return R.layout.fragment_main_message;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        tabLayout = (SlidingTabLayout) rootView.findViewById(R.id.ftablayout);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        bottomContainer = (RelativeLayout) rootView.findViewById(R.id.container_bottom);
        backImage = (ImageView) rootView.findViewById(R.id.img_back);
        allReadView = (TextView) rootView.findViewById(R.id.tv_all_read);
        cancelView = (TextView) rootView.findViewById(R.id.tv_cancel);
        notificationLayout = (FrameLayout) rootView.findViewById(R.id.layout_notification);
        rootView.findViewById(R.id.layout_notification).setOnClickListener(this::onNotificationClick);
    }

    @Override
    public void initView() {
        // One title for the one page, so the tab strip shows a single tab; a zero indicator height
        // hides the selection underline.
        List<String> titles = Collections.singletonList("消息");
        tabLayout.setIndicatorHeight(0);

        List<CommonFragment> fragments = new ArrayList<>();
        // The assignment keeps a direct reference to the page so later actions can reach it
        // without going through the adapter.
        fragments.add(notifyListFragment = MessageNotifyListFragment.newInstance());
        MessagePagerAdapter messagePagerAdapter = new MessagePagerAdapter(getChildFragmentManager(), titles, fragments);
        viewPager.setAdapter(messagePagerAdapter);
        tabLayout.setViewPager(viewPager);

        backImage.setVisibility(View.VISIBLE);
        // Start outside edit mode: bottom bar hidden and the delete label in its disabled color,
        // since nothing is selected yet.
        displayEditView(false);
        displayDeleteViewBySelectedData(true);
    }

    @Override
    public void initListener() {
        backImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // getActivity can return null once the fragment is detached, so finish is guarded.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        cancelView.setOnClickListener(this::onDeleteClick);
        allReadView.setOnClickListener(this::onClearUnreadClick);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching tabs while editing leaves edit mode: the flag, bottom bar and delete
                // color are reset, and for a tab other than the first the badge on tab 1 is hidden
                // and the child is told to drop its edit state as well.
                if (editMode) {
                    editMode = false;
                    displayEditView(false);
                    displayDeleteViewBySelectedData(true);
                    if (position == 0) {
                        MotorLogManager.track("A_XX0174000787", new Pair<String, String>("tag", "通知"));
                    } else {
                        tabLayout.hideMsg(1);
                        MotorLogManager.track("A_XX0174000787", new Pair<String, String>("tag", "消息"));
                        if (getNotifyListFragment(MessagePageFragment.this) != null) {
                            getNotifyListFragment(MessagePageFragment.this).updateEditStatus(false);
                        }
                    }
                } else {
                    // Outside edit mode a tab switch only logs the event, with a tag chosen by
                    // position, and hides the tab 1 badge for non-first tabs.
                    if (position == 0) {
                        MotorLogManager.track("A_XX0174000787", new Pair<String, String>("tag", "通知"));
                    } else {
                        tabLayout.hideMsg(1);
                        MotorLogManager.track("A_XX0174000787", new Pair<String, String>("tag", "消息"));
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        if (notifyListFragment != null) {
            // The child reports its edit mode and whether its selection is empty through these
            // callbacks; notifyDeleteDatesEmpty(true) greys the delete label and false makes it
            // active.
            notifyListFragment.setInteractListener(new MessageNotifyListFragment.InteractListener() {

                @Override
                public void notifyEditStatusChanged(boolean editStatus) {
                    // The flag is stored before the bar is shown or hidden, so getEditStatue
                    // already returns the new value.
                    editMode = editStatus;
                    displayEditView(editStatus);
                }

                @Override
                public boolean getEditStatue() {
                    return editMode;
                }

                @Override
                public void notifyDeleteDatesEmpty(boolean isNo) {
                    displayDeleteViewBySelectedData(isNo);
                }

                @Override
                public void setTvRightVisibility(int visibility) {
                }
            });
        }
    }

    private void onNotificationClick(View view) {
        MotorLogManager.track("A_XX0174000921");
        // The permission check needs an Activity, so nothing happens while detached, although the
        // tap is still logged first.
        if (getActivity() == null) return;
        PermissionsTimeStampManager.INSTANCE.processCheckNotificationPermissionAndShowAction(getActivity(), false);
    }

    private void onDeleteClick(View v) {
        MessagePageFragment.this.actionFragmentDelete();
    }

    /**
     * No-op: cancelling the dialog needs no work on the fragment side.
     */
    private static void onDialogCancel(View v) {}

    private void onAllReadClick(View v) {
        // Runs when the clear-unread dialog is confirmed; the log tag is chosen from the current
        // page index.
        MotorLogManager.track("A_XX0174000964", Pair.create("tag", viewPager.getCurrentItem() == 0 ? "通知" : "消息"));
        MessagePageFragment.this.actionFragmentAllRead();
        // Clearing the flag right away means the next tap on the all-read view shows the toast
        // instead of the dialog, unless group chats or home messages still report unread items.
        notifyListFragment.hasUnReadCount = false;
    }

    private void onClearUnreadClick(View v) {
        MotorLogManager.track("A_XX0174000788", Pair.create("tag", viewPager.getCurrentItem() == 0 ? "通知" : "消息"));
        // && binds tighter than ||, so the dialog opens if the child list has unread items, or the
        // group-chat total is above zero, or the home message manager reports messages; for
        // example a null child with a group-chat sum of 3 still opens it.
        if (notifyListFragment != null && notifyListFragment.hasUnReadCount
                || GroupChatMsgManager.getInstance().getSumAll() > 0 || HomeMessageManager.getInstance().hasMessage()) {

            CommonDialog commonDialog = new CommonDialog(
                    getContext(),
                    "温馨提示",
                    "确定要清除所有未读消息吗？",
                    "取消",
                    "确定",
                    MessagePageFragment::onDialogCancel,
                    MessagePageFragment.this::onAllReadClick);
            commonDialog.showDialog();
            commonDialog.setContentGravity(Gravity.CENTER);
        } else {
            CenterToast.showToast("暂无未读消息");
        }
    }

    /**
     * Only hiding resets selectionActive; showing the bar leaves it as it was.
     */
    public void displayEditView(boolean display) {
        if (display) {
            bottomContainer.setVisibility(View.VISIBLE);
        } else {
            selectionActive = false;
            bottomContainer.setVisibility(View.GONE);
        }
    }

    /**
     * true means nothing is selected and picks the disabled color, false picks the other color
     * resource; requireContext throws when the fragment is not attached, so this must only run
     * while attached.
     */
    public void displayDeleteViewBySelectedData(boolean cantDelete) {
        if (cantDelete) {
            cancelView.setTextColor(ContextCompat.getColor(requireContext(), com.zennerel.emotofine.R.color.colorDeleteCantOperator));
        } else {
            cancelView.setTextColor(ContextCompat.getColor(requireContext(), com.zennerel.emotofine.R.color.cff2828));
        }
    }

    public static MessagePageFragment newInstance() {
        return new MessagePageFragment();
    }

    @Override
    public void actionFragmentAllRead() {
        // Only page 0 has a handler; on any other index, or while the child is not visible, the
        // call does nothing.
        int index = this.viewPager.getCurrentItem();
        if (index == 0) {
            if (this.notifyListFragment != null && this.notifyListFragment.isVisible()) {
                this.notifyListFragment.updateAllReadStatus();
            }
        }
    }

    @Override
    public void actionFragmentDelete() {
        int index = this.viewPager.getCurrentItem();
        // The delete event is logged before the page check, so it is recorded even when nothing
        // gets deleted.
        MotorLogManager.track("A_XX0174000965", Pair.create("tag", index == 0 ? "通知" : "消息"));
        if (index == 0) {
            if (this.notifyListFragment != null && this.notifyListFragment.isVisible()) {
                this.notifyListFragment.actionDelete();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Rechecked on every resume, so the banner disappears once notifications are enabled
            // in system settings and the user returns.
            notificationLayout.setVisibility(
                    NotificationUtil.areNotificationsEnabled(getActivity())
                            ? View.GONE : View.VISIBLE
            );
        }
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Reports the page view the first time it becomes visible to the user.
        PagerChainTracker.Companion.manualReport();
    }

    @Override
    public void onDestroy() {
        // Posted before super.onDestroy, handing the bean received at creation to EventBus
        // subscribers as this screen goes away.
        if (msgNavigationBean != null) {
            EventBus.getDefault().post(msgNavigationBean);
        }
        super.onDestroy();
    }
}
