/*
 * Renders a follow/unfollow toggle for one user and sends the follow or unfollow request when it
 * is tapped. The current path is initState, which styles the button and installs a click handler.
 * That handler checks login, disables the view and passes the tap to FollowViewHelper according to
 * the view's own status field. The older addPeopleListener path installs an inner listener
 * instead: it keeps its own followType, calls AccountApi directly, asks for confirmation with a
 * CommonDialog before unfollowing, restyles through the setStatus methods and posts a
 * FollowPeopleEvent on the default EventBus. Both paths share isInGroup and customUIDecor, which
 * each setStatus call reads, so set these before the first status is applied.
 */
package com.ralrarix.motorfans.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent;
import com.ralrarix.motorfans.group.GroupEvent;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;

import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContext;
import osp.leobert.android.tracker.pager.PagerChainTracker;

@Deprecated
public class FollowView extends LinearLayout implements FollowViewHelper.IFollowView {

    /**
     * The values 0, 1 and 2 are also used as followType codes: requestFollow stores the server's
     * Integer result directly, so 0 means followed and 1 means mutual follow.
     */
    public static final int FOLLOWED = 0;
    public static final int FOLLOW_EACH_OTHER = 1;
    public static final int UN_FOLLOW = 2;

    public TextView statusText;
    /**
     * Holds the value set by the last setStatus call. The constructor applies no styling, so the
     * initial UN_FOLLOW is not shown until a status method runs.
     */
    @Status
    public int status = UN_FOLLOW;

    /**
     * Only initState writes this field, and it stores the author id there.
     */
    public int state;
    @Deprecated
    public String userName = "";

    /**
     * The listeners pass this as the uid argument of trackFollow and trackCancel. trackFollow
     * compares it with "car_detail" to decide which log to send.
     */
    public String userId;

    @Deprecated
    public String pageSource = "";

    @Deprecated
    public String relatedId = "";

    @Deprecated
    public GroupEvent event;
    /**
     * Each setStatus method reads this when it runs: true gives a transparent background and false
     * gives a drawable background. Changing it afterwards does not restyle the button that is
     * already shown.
     */
    public boolean isInGroup;
    public static final String EVENT_FOLLOW = "event_follow";
    public static final String EVENT_UNFOLLOW = "event_unfollow";
    @Nullable
    public BuryPointContext buryPointContext;
    public boolean enableCancel = true;
    /**
     * Starts as a fresh instance, so the null check in handleFollowClick only matters after
     * setCallback(null).
     */
    public FollowViewHelper.Callback callback = new FollowViewHelper.Callback();

    /**
     * Called last in every setStatus method with the text view and the new status constant, so
     * anything it changes overrides the default styling.
     */
    @Nullable
    public Function2<TextView, Integer, Object> customUIDecor;

    public FollowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view as the root; the layout must contain tv_status or statusText
        // stays null and every status method fails.
        LayoutInflater.from(context).inflate(R.layout.view_follow, this);
        statusText = this.findViewById(R.id.tv_status);
    }

    public void setBuryPointContext(@Nullable BuryPointContext context) {
        this.buryPointContext = context;
    }

    public void setEnableCancel(boolean enableCancel) {
        this.enableCancel = enableCancel;
    }

    public void setCallback(FollowViewHelper.Callback callback) {
        this.callback = callback;
    }

    /**
     * Handles a tap for the initState path. It ignores ids of zero or less and routes logged-out
     * users to login. Otherwise it disables the view and hands the work to FollowViewHelper,
     * passing this view and the current callback.
     */
    private void handleFollowClick(int authorId, View view) {
        if (authorId <= 0) {
            return;
        }

        // When logged out, the callback hears about the tap before the login screen starts, and
        // the view is left clickable.
        if (!Utility.checkHasLogin()) {
            if (null != callback) {
                callback.onFollowClicked(authorId);
            }

            Utility.startLogin(view.getContext());
            return;
        }

        // Disables the view to stop repeated taps while a request is in flight; nothing in this
        // method turns it back on.
        view.setClickable(false);

        // The choice comes from the view's status field, so whatever was last rendered decides
        // between follow and unfollow. For example, status 1 (mutual) leads to an unfollow.
        switch (status) {
            case FOLLOWED:
            case FOLLOW_EACH_OTHER:
                FollowViewHelper.INSTANCE.onUnFollowClicked(authorId, this, this.callback);
                break;
            case UN_FOLLOW:
                FollowViewHelper.INSTANCE.onFollowClicked(authorId, this, this.callback);
                break;
        }
    }

    /**
     * Stores the related id as a string, the event and the user id in the outer fields. It then
     * reuses the current userName and pageSource fields and asks for confirmation before any
     * unfollow.
     */
    @Deprecated
    public void addPeopleListener(int authorId, int relatedId, int followType, String userId, GroupEvent event) {
        this.relatedId = String.valueOf(relatedId);
        this.event = event;
        this.userId = userId;
        addPeopleListener(authorId, followType, userName, this.pageSource, true);
    }

    /**
     * Same as the overload above, except the caller decides whether an unfollow needs
     * confirmation.
     */
    @Deprecated
    public void addPeopleListener(int authorId, int relatedId, int followType, String userId, GroupEvent event, boolean confirmCancelFollow) {
        this.relatedId = String.valueOf(relatedId);
        this.event = event;
        this.userId = userId;
        addPeopleListener(authorId, followType, userName, this.pageSource, confirmCancelFollow);
    }

    /**
     * Overwrites userName and pageSource and styles the button for followType. It then installs a
     * listener built from the outer event field, which only the other overloads or direct
     * assignment set.
     */
    @Deprecated
    public void addPeopleListener(int authorId, int followType, String userName, String pageSource, boolean confirmCancelFollow) {
        this.userName = userName;
        this.pageSource = pageSource;

        switch (followType) {
            case FOLLOWED:
                setStatusFollow();
                break;
            case FOLLOW_EACH_OTHER:
                setStatusEachFollow();
                break;
            case UN_FOLLOW:
                setStatusUnFollow();
                break;
        }

        // Replaces any listener set earlier, including the one from initState. The listener copies
        // followType, so later setStatus calls on the view do not change what its next tap does.
        this.setOnClickListener(new OnFollowPeopleClickListener(authorId, followType, event, confirmCancelFollow));
    }


    /**
     * Applies the style for followType, remembers the author id in state and installs the
     * handleFollowClick handler. A followType outside 0 to 2 leaves the style and status
     * unchanged.
     */
    public void initState(int authorId, int followType) {

        switch (followType) {
            case FOLLOWED:
                setStatusFollow();
                break;
            case FOLLOW_EACH_OTHER:
                setStatusEachFollow();
                break;
            case UN_FOLLOW:
                setStatusUnFollow();
                break;
        }

        state = authorId;

        // The lambda captures authorId, so a later initState call must be made to switch the
        // button to another user.
        this.setOnClickListener((view) -> handleFollowClick(authorId, view));
    }

    /**
     * Unlike setIsInGroup, this also makes the text fake-bold at 12sp. Neither method restyles the
     * current status, so call it before a setStatus call.
     */
    public void setInGroup() {
        this.isInGroup = true;
        statusText.getPaint().setFakeBoldText(true);
        statusText.setTextSize(12);
    }

    /**
     * Static accessor used by the inner listeners; it returns null unless setBuryPointContext was
     * given a context.
     */
    public static BuryPointContext getBuryPointContext(FollowView view) {
        return view.buryPointContext;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Sends each known constant to its styling method; any other value is ignored and status keeps
     * its old value.
     */
    public void setStatus(@Status int status) {
        switch (status) {
            case FOLLOWED:
                setStatusFollow();
                break;
            case FOLLOW_EACH_OTHER:
                setStatusEachFollow();
                break;
            case UN_FOLLOW:
                setStatusUnFollow();
                break;
        }
    }

    @Override
    public void setStatusEachFollow() {
        if (isInGroup) {
            statusText.setTextColor(ContextCompat.getColor(getContext(), com.zennerel.emotofine.R.color.colorTextHint));
            statusText.setText(com.zennerel.emotofine.R.string.motor_followed_each);
            statusText.setBackgroundColor(Color.TRANSPARENT);
        } else {
            statusText.setTextColor(ContextCompat.getColor(getContext(), com.zennerel.emotofine.R.color.colorTextHint));
            statusText.setText(com.zennerel.emotofine.R.string.motor_followed_each);
            statusText.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_unfollowed_view);
        }
        status = FOLLOW_EACH_OTHER;

        if (null != customUIDecor) {
            customUIDecor.invoke(statusText, FOLLOW_EACH_OTHER);
        }
    }

    @Override
    public void setStatusFollow() {
        if (isInGroup) {
            statusText.setTextColor(ContextCompat.getColor(getContext(), com.zennerel.emotofine.R.color.colorTextHint));
            statusText.setText(com.zennerel.emotofine.R.string.motor_followed);
            statusText.setBackgroundColor(Color.TRANSPARENT);
        } else {
            statusText.setTextColor(ContextCompat.getColor(getContext(), com.zennerel.emotofine.R.color.colorTextHint));
            statusText.setText(com.zennerel.emotofine.R.string.motor_followed);
            statusText.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_unfollowed_view);
        }
        status = FOLLOWED;

        if (null != customUIDecor) {
            customUIDecor.invoke(statusText, FOLLOWED);
        }
    }

    @Override
    public void setStatusUnFollow() {
        // Uses the accent color. The in-group branch sets a literal label, while the other branch
        // uses a string resource and a stroked rounded background.
        if (isInGroup) {
            statusText.setTextColor(ContextCompat.getColor(getContext(), com.zennerel.emotofine.R.color.ce5332c));
            statusText.setText("+ 关注");
            statusText.setBackgroundColor(Color.TRANSPARENT);
        } else {
            statusText.setTextColor(ContextCompat.getColor(getContext(), com.zennerel.emotofine.R.color.ce5332c));
            statusText.setText(com.zennerel.emotofine.R.string.motor_action_follow);
            statusText.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_stroke_e5332c_2px_radius_max);
        }

        status = UN_FOLLOW;

        if (null != customUIDecor) {
            customUIDecor.invoke(statusText, UN_FOLLOW);
        }
    }


    @Deprecated
    public class OnFollowPeopleClickListener implements OnClickListener {
        public int authorId;
        public GroupEvent event;
        public int followType;
        /**
         * When true, preUnFollow shows the confirmation dialog before unfollowing.
         */
        public final boolean needConfirm;


        /**
         * extend this method when need custom logic on following or unfollowing
         */
        public void preUnFollow(View view) {
            // Only shows the confirmation dialog when needConfirm is true. Subclasses can override
            // this to add their own step.
            if (needConfirm) {
                newCancelAlertDialog2(view).showDialog();
            }
        }

        public void requestFollow(View anchorView) {
            // The follow bury point is recorded before the request, so it is logged whether or not
            // the request succeeds.
            if (null != getBuryPointContext(FollowView.this)) {
                getBuryPointContext(FollowView.this).track(BuryPoint.transfer(EVENT_FOLLOW),
                        Pair.create("userid", "" + authorId));
            }
            // Sends the author id and the signed-in user's uid as strings. The login check in
            // onClick comes first, so userInfo is expected to describe a logged-in user.
            AccountApi.Manager.getApi()
                    .followSomeone(String.valueOf(authorId), String.valueOf(IUserInfoHolder.userInfo.getUid()))
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribe(new CommonRetrofitSubscriber<Integer>() {
                        @Override
                        public void onFailure(RetrofitException exception) {
                            super.onFailure(exception);
                            // A failure with code 118 is handled as if the follow had taken
                            // effect: followType and the view switch to followed and a
                            // FollowPeopleEvent with type 0 is posted.
                            if (exception.code == 118) {
                                followType = FOLLOWED;
                                setStatusFollow();
                                EventBus.getDefault().post(new FollowPeopleEvent(authorId, 0));
                            }

                            // Restores clickability after any failure, because onClick disabled
                            // the anchor before the request.
                            if (null != anchorView) {
                                anchorView.setClickable(true);
                            }
                        }

                        @Override
                        public void onTokenInvalid() {
                            super.onTokenInvalid();
                            if (null != anchorView) {
                                anchorView.setClickable(true);
                            }
                        }

                        @Override
                        public void onSuccess(Integer integer) {
                            super.onSuccess(integer);
                            // With no anchor view the callback stops here, so neither the UI
                            // update, the logs nor the event happen.
                            if (null == anchorView) return;

                            anchorView.setClickable(true);
                            // The server's Integer becomes the new followType, and null is stored
                            // as 0. For example, 1 shows the mutual style. Any other value, such
                            // as 0, shows the followed style.
                            followType = integer == null ? 0 : integer.intValue();
                            if (followType != FOLLOW_EACH_OTHER) {
                                getFollowView().setStatusFollow();
                            } else {
                                getFollowView().setStatusEachFollow();
                            }
                            // The extra log is sent only for events whose subType is
                            // MOTOR_MOYOUSHUO.
                            if (null != event && "MOTOR_MOYOUSHUO".equals(event.subType)) {
                                MotorLogManager.track("S_00000000000039",
                                        Pair.create("userid", String.valueOf(authorId)));
                            }
                            MotorLogManager.track("S_00000000000053",
                                    Pair.create("userid", String.valueOf(authorId)),
                                    Pair.create("pageId", PagerChainTracker.Companion.reservePager(0)));
                            // Posts the author id with the new followType so EventBus subscribers
                            // can update their own copies of this relation.
                            EventBus.getDefault().post(new FollowPeopleEvent(authorId, followType));
                        }
                    });
        }

        public int getAuthorId() {
            return authorId;
        }

        /**
         * Returns the outer view's relatedId, which the int-based addPeopleListener overloads set
         * as a string.
         */
        public String getRelatedId() {
            return relatedId;
        }

        public void setEvent(GroupEvent event) {
            this.event = event;
        }

        /**
         * Lets a caller bring this listener back in line after the view's status was changed some
         * other way.
         */
        public void setFollowType(int followType) {
            this.followType = followType;
        }

        public OnFollowPeopleClickListener(int authorId, int followType, GroupEvent event, boolean needConfirm) {
            this.authorId = authorId;
            this.followType = followType;
            this.event = event;
            this.needConfirm = needConfirm;
        }

        /**
         * Hook for tracking a cancelled follow; does nothing by default.
         */
        public void trackCancel(String uid, String source, String eventId) {
        }

        @Deprecated
        public void trackFollow(String uid, String source, String eventId) {
            // Compares the uid argument, not the source, with "car_detail"; on a match it logs
            // with the outer relatedId as carid, otherwise it sends the group event's log.
            if ("car_detail".equals(uid)) {
                MotorLogManager.track(eventId, Pair.create("carid", relatedId),
                        Pair.create("tag", "摩友说"),
                        Pair.create("userid", String.valueOf(authorId)));
            } else {
                logFollowEvent();
            }
        }

        /**
         * Reports the follow/unfollow log event configured on the group event.
         */
        @Deprecated
        public final void logFollowEvent() {
            // Picks the event id from event by subType and the current followType. Before a
            // request, followType still shows the old relation. For example, in a MOTOR_DISCOVERY
            // event a FOLLOWED listener logs userUnFollowEvent, while an UN_FOLLOW one logs
            // userFollowEvent.
            if (null == event) return;
            String targetEventId = null;
            /* 发现 */
            if ("MOTOR_DISCOVERY".equals(event.subType)) {
                switch (followType) {
                    case FOLLOWED:
                    case FOLLOW_EACH_OTHER:
                        targetEventId = event.userUnFollowEvent;
                        break;
                    case UN_FOLLOW:
                        targetEventId = event.userFollowEvent;
                        break;
                }
                if (null != targetEventId) {
                    MotorLogManager.getInstance().updateLog(targetEventId,
                            Pair.create("id", event.relativeId),
                            Pair.create("type", "essay_detail"),
                            Pair.create("userid", String.valueOf(authorId)));
                }
            }
            /* 话题摩友说 */
            else if ("MOTOR_MOYOUSHUO".equals(event.subType)) {
                // Same mapping and payload as the discovery branch, applied to MOTOR_MOYOUSHUO
                // events.
                switch (followType) {
                    case FOLLOWED:
                    case FOLLOW_EACH_OTHER:
                        targetEventId = event.userUnFollowEvent;
                        break;
                    case UN_FOLLOW:
                        targetEventId = event.userFollowEvent;
                        break;
                }
                if (null != targetEventId) {
                    MotorLogManager.getInstance().updateLog(targetEventId,
                            Pair.create("id", event.relativeId),
                            Pair.create("type", "essay_detail"),
                            Pair.create("userid", String.valueOf(authorId)));
                }
            }
            /* 推荐大V */
            else if ("MOTOR_DISCOVERY_RECOMMEND_USER".equals(event.subType)) {
                // For recommended users, following logs recommendUserFollowEvent instead of
                // userFollowEvent, and the payload carries only the user id.
                switch (followType) {
                    case FOLLOWED:
                    case FOLLOW_EACH_OTHER:
                        targetEventId = event.userUnFollowEvent;
                        break;
                    case UN_FOLLOW:
                        targetEventId = event.recommendUserFollowEvent;
                        break;
                }
                // Sends nothing when the chosen id is null, which also covers an unknown subType
                // or followType.
                if (null != targetEventId) {
                    MotorLogManager.getInstance().updateLog(targetEventId, Pair.create("userid", String.valueOf(authorId)));
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Ignores taps for ids of zero or less and leaves the view clickable.
            if (authorId <= 0) {
                return;
            }

            // A logged-out tap is still logged as a follow attempt before the login screen opens.
            if (!Utility.checkHasLogin()) {
                trackFollow(userId, userName, "A_400720141");
                Utility.startLogin(v.getContext());
                return;
            }
            // From here the view stays disabled until the dialog's cancel button or a request
            // callback re-enables it.
            v.setClickable(false);

            // Follows when the relation is UN_FOLLOW; either followed state leads to the unfollow
            // path.
            switch (followType) {
                case FOLLOWED:
                case FOLLOW_EACH_OTHER:
                    /*取消关注*/
                    preUnFollow(v);
                    break;
                case UN_FOLLOW:
                    /*没关注，需要关注人*/
                    trackFollow(userId, userName, "A_400720141");
                    requestFollow(v);
                    break;
            }
        }

        public CommonDialog newCancelAlertDialog2(View anchorView) {
            // The dialog has an empty title. Its cancel button only makes the anchor clickable
            // again; its confirm button records tracking and logs and then sends the unfollow
            // request.
            CommonDialog dialog = new CommonDialog(getContext(), "", "确定要取消关注吗？",
                    "放弃", "确定",
                    v -> anchorView.setClickable(true),
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            trackCancel(userId, pageSource, "A_400720142");
                            if (null != getBuryPointContext(FollowView.this)) {
                                getBuryPointContext(FollowView.this).track(BuryPoint.transfer(EVENT_UNFOLLOW),
                                        Pair.create("userid", "" + authorId));
                            }
                            // Runs before the request while followType is still FOLLOWED or
                            // FOLLOW_EACH_OTHER, so it logs the unfollow event id.
                            logFollowEvent();
                            AccountApi.Manager.getApi()
                                    .unFollowSomeone(String.valueOf(authorId), String.valueOf(IUserInfoHolder.userInfo.getUid()))
                                    .compose(RxSchedulers.applyFlowableIo())
                                    .subscribe(new CommonRetrofitSubscriber<String>() {
                                        @Override
                                        public void onSuccess(String s) {
                                            if (null == anchorView) return;

                                            anchorView.setClickable(true);
                                            // Setting UN_FOLLOW makes the next tap on this
                                            // listener send a follow request.
                                            followType = UN_FOLLOW;
                                            getFollowView().setStatusUnFollow();
                                            EventBus.getDefault().post(new FollowPeopleEvent(authorId, followType));
                                            MotorLogManager.track("S_00000000000054", Pair.create("userid", String.valueOf(authorId)));
                                        }

                                        @Override
                                        public void onFailure(RetrofitException exception) {
                                            super.onFailure(exception);

                                            if (null != anchorView) {
                                                anchorView.setClickable(true);
                                            }
                                        }

                                        @Override
                                        public void onTokenInvalid() {
                                            super.onTokenInvalid();

                                            if (null != anchorView) {
                                                anchorView.setClickable(true);
                                            }
                                        }
                                    });
                        }
                    });
            return dialog;
        }

        /**
         * Gives the anonymous subscribers a way to reach the outer view to restyle it.
         */
        final FollowView getFollowView() {
            return FollowView.this;
        }
    }


    @Deprecated
    public class OnFollowPeopleClickListener2 implements OnClickListener {
        public int authorId;
        public GroupEvent event;

        public int followType;

        public OnFollowPeopleClickListener2(int authorId, int followType, GroupEvent event) {
            this.authorId = authorId;
            this.followType = followType;
            this.event = event;
        }

        public int getAuthorId() {
            return authorId;
        }

        public String getRelatedId() {
            return relatedId;
        }

        public void setEvent(GroupEvent event) {
            this.event = event;
        }

        public void setFollowType(int followType) {
            this.followType = followType;
        }

        /**
         * Only sets the outer isInGroup flag; the new style appears on the next setStatus call.
         */
        public void setIsGroup() {
            isInGroup = true;
        }


        /**
         * extend this method when need custom logic on following or unfollowing
         */
        public void preUnFollow(View view) {
            // Always shows the confirmation dialog, unlike the needConfirm check in the other
            // listener.
            newCancelAlertDialog(view).showDialog();
        }

        /**
         * Hook for tracking a cancelled follow; does nothing by default.
         */
        public void trackCancel(String uid, String source, String eventId) {
        }

        public void trackFollow(String uid, String source, String eventId) {
            if ("car_detail".equals(uid)) {
                MotorLogManager.track(eventId,
                        Pair.create("carid", relatedId),
                        Pair.create("tag", "摩友说"),
                        Pair.create("userid", String.valueOf(authorId)));
            } else {
                logFollowEvent();
            }

        }

        /**
         * Reports the follow/unfollow log event configured on the group event.
         */
        public final void logFollowEvent() {
            if (null == event) return;
            String targetEventId = null;
            /* 发现 */
            if ("MOTOR_DISCOVERY".equals(event.subType)) {
                switch (followType) {
                    case FOLLOWED:
                    case FOLLOW_EACH_OTHER:
                        targetEventId = event.userUnFollowEvent;
                        break;
                    case UN_FOLLOW:
                        targetEventId = event.userFollowEvent;
                        break;
                }
                if (null != targetEventId) {
                    MotorLogManager.getInstance().updateLog(targetEventId,
                            Pair.create("id", event.relativeId),
                            Pair.create("type", "essay_detail"),
                            Pair.create("userid", String.valueOf(authorId)));
                }
            }
            /* 话题摩友说 */
            else if ("MOTOR_MOYOUSHUO".equals(event.subType)) {
                switch (followType) {
                    case FOLLOWED:
                    case FOLLOW_EACH_OTHER:
                        targetEventId = event.userUnFollowEvent;
                        break;
                    case UN_FOLLOW:
                        targetEventId = event.userFollowEvent;
                        break;
                }
                if (null != targetEventId) {
                    MotorLogManager.getInstance().updateLog(targetEventId,
                            Pair.create("id", event.relativeId),
                            Pair.create("type", "essay_detail"),
                            Pair.create("userid", String.valueOf(authorId)));
                }
            }
            /* 推荐大V */
            else if ("MOTOR_DISCOVERY_RECOMMEND_USER".equals(event.subType)) {
                // Only a follow is logged for recommended users; unfollowing sends nothing in this
                // variant.
                if (followType == UN_FOLLOW) {
                    MotorLogManager.getInstance().updateLog(event.recommendUserFollowEvent, Pair.create("userid", String.valueOf(authorId)));
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (authorId <= 0) {
                return;
            }

            // No follow attempt is logged before login here, unlike the other listener.
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(v.getContext());
                return;
            }
            v.setClickable(false);

            switch (followType) {
                case FOLLOWED:
                case FOLLOW_EACH_OTHER:
                    /*取消关注*/
                    preUnFollow(v);
                    break;
                case UN_FOLLOW:
                    /*没关注，需要关注人*/
                    trackFollow(userId, userName, "A_400720141");
                    // The follow bury point is recorded here, before the request is sent.
                    if (null != getBuryPointContext(FollowView.this)) {
                        getBuryPointContext(FollowView.this).track(BuryPoint.transfer(EVENT_FOLLOW),
                                Pair.create("userid", "" + authorId));
                    }
                    requestFollow(v);
                    break;
            }
        }

        @NonNull
        public CommonDialog newCancelAlertDialog(View anchorView) {
            // The cancel button re-enables the anchor and the confirm button runs
            // onCancelConfirmed.
            return new CommonDialog(
                    getContext(),
                    "", "确定要取消关注吗？", "放弃", "确定",
                    v -> resetClickable(anchorView, v),
                    v -> onCancelConfirmed(anchorView, v)
            );
        }

        /**
         * Runs tracking, the bury point and logFollowEvent in that order, all while followType
         * still shows the old relation, and sends the unfollow request last.
         */
        private void onCancelConfirmed(View anchorView, View view) {
            trackCancel(userId, pageSource, "A_400720142");
            if (null != getBuryPointContext(FollowView.this)) {
                getBuryPointContext(FollowView.this).track(BuryPoint.transfer(EVENT_UNFOLLOW),
                        Pair.create("userid", "" + authorId));
            }
            logFollowEvent();
            requestUnFollow(anchorView);
        }

        /**
         * The dialog's own view argument is ignored; only the anchor is re-enabled.
         */
        private static void resetClickable(View v, View vDialog) {
            v.setClickable(true);
        }

        public void requestFollow(View anchorView) {
            AccountApi.Manager.getApi()
                    .followSomeone(String.valueOf(authorId), String.valueOf(IUserInfoHolder.userInfo.getUid()))
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribe(new CommonRetrofitSubscriber<Integer>() {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            if (null == anchorView) return;
                            anchorView.setClickable(true);
                        }

                        @Override
                        public void onFailure(RetrofitException exception) {
                            super.onFailure(exception);
                            if (null == anchorView) return;
                            anchorView.setClickable(true);
                        }

                        @Override
                        public void onSuccess(Integer integer) {
                            super.onSuccess(integer);
                            // The server's result is stored in followType, with null stored as 0,
                            // before the null-anchor check, so the listener's state changes even
                            // when no UI update follows.
                            followType = integer == null ? 0 : integer;
                            if (null == anchorView) return;
                            if (followType != FOLLOW_EACH_OTHER) {
                                getFollowView().setStatusFollow();
                            } else {
                                getFollowView().setStatusEachFollow();
                            }
                            if (null != event && "MOTOR_MOYOUSHUO".equals(event.subType)) {
                                MotorLogManager.getInstance().updateLog("S_00000000000039",
                                        Pair.create("userid", String.valueOf(authorId)));
                            }
                            MotorLogManager.getInstance().updateLog("S_00000000000053",
                                    Pair.create("userid", String.valueOf(authorId)));
                            EventBus.getDefault().post(new FollowPeopleEvent(authorId, followType));
                        }
                    });
        }

        /**
         * Unfollows authorId for the signed-in user. On success it logs, sets UN_FOLLOW, restyles
         * the view and posts the event even without an anchor; onFailure and onComplete restore
         * clickability.
         */
        public void requestUnFollow(View anchorView) {
            AccountApi.Manager.getApi()
                    .unFollowSomeone(String.valueOf(authorId), String.valueOf(IUserInfoHolder.userInfo.getUid()))
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribe(new CommonRetrofitSubscriber<String>() {
                        @Override
                        public void onSuccess(String s) {
                            super.onSuccess(s);
                            MotorLogManager.getInstance().updateLog("S_00000000000054",
                                    Pair.create("userid", String.valueOf(authorId)));
                            followType = UN_FOLLOW;
                            getFollowView().setStatusUnFollow();
                            EventBus.getDefault().post(new FollowPeopleEvent(authorId, followType));
                        }

                        @Override
                        public void onFailure(RetrofitException exception) {
                            super.onFailure(exception);

                            if (null != anchorView) {
                                anchorView.setClickable(true);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();

                            if (null != anchorView) {
                                anchorView.setClickable(true);
                            }
                        }


                    });
        }

        final FollowView getFollowView() {
            return FollowView.this;
        }
    }

    /**
     * Source-only marker on status fields and parameters meant to hold one of the three constants;
     * it carries no checking of its own.
     */
    @Deprecated
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

    /**
     * Set this before the first status call; it only affects styling applied after it is set.
     */
    public void setCustomUIDecor(@Nullable Function2<TextView, Integer, Object> customUIDecor) {
        this.customUIDecor = customUIDecor;
    }

    /**
     * Only sets the flag, without the bold text and size change that setInGroup adds.
     */
    public void setIsInGroup() {
        isInGroup = true;
    }

    /**
     * TextView.setTextSize(float) takes sp, so this can override the 12 that setInGroup sets.
     */
    public void setTextSize(int sp){
        statusText.setTextSize( sp);
    }
}
