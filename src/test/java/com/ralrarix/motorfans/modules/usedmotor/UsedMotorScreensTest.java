/*
 * Opens used-motorcycle screens under Robolectric with no mock server in this class, and checks a
 * few behaviours that need no served data. Most tests build a plain host activity, call a screen's
 * start helper or route, pop the fired intent from the host's shadow, build that activity and
 * assert it is not finishing after setup. The rest check the price popup against a price condition
 * passed in, the price-change popup's two button callbacks, and the detail pager's page count for
 * a list of ids.
 */
package com.ralrarix.motorfans.modules.usedmotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.databinding.PopupUsedMotorChangePriceBindingImpl;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;
import com.ralrarix.motorfans.modules.detail.bean.UrlParamBean;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.MineUsedMotorNewActivity;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.UsedMotorChangePriceViewModel;
import com.ralrarix.motorfans.modules.usedmotor.evaluate.UMEvaluateActivity;
import com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorIndexActivity;
import com.ralrarix.motorfans.modules.usedmotor.order.UserMakeSureOrderActivity;
import com.ralrarix.motorfans.modules.usedmotor.search.UsedMotorSearchActivity;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.ralrarix.motorfans.modules.usedmotor.search.UmSearchMiddlePageActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class UsedMotorScreensTest {

    @Test
    public void usedMotorDetailOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The cast picks the overload that takes a UrlParamBean; the last test passes a list of
        // ids instead.
        UsedMotorDetailActivity2.Companion.start(from, "88", null, (UrlParamBean) null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        UsedMotorDetailActivity2 detail = Robolectric.buildActivity(UsedMotorDetailActivity2.class, intent).setup().get();

        // Not finishing means going through create, start and resume did not close the activity.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void usedMotorIndexOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UsedMotorIndexActivity.Companion.newInstance(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        UsedMotorIndexActivity index = Robolectric.buildActivity(
                UsedMotorIndexActivity.class, intent).setup().get();

        assertFalse(index.isFinishing());
    }

    @Test
    public void searchMiddlePageOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UmSearchMiddlePageActivity.Companion.newInstance(from, "");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        UmSearchMiddlePageActivity screen = Robolectric.buildActivity(UmSearchMiddlePageActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void makeSureOrderOpens() {
        // A user id and token are set first, as in the other screens that need a user.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserMakeSureOrderActivity.Companion.newInstance(from, "88");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        UserMakeSureOrderActivity screen = Robolectric.buildActivity(UserMakeSureOrderActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void searchResultsOpen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the results screen with the keyword "k".
        UsedMotorSearchActivity.Companion.newInstancesecond(from, "k");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        UsedMotorSearchActivity screen = Robolectric.buildActivity(UsedMotorSearchActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void myUsedPostsOpenThroughTheirRoute() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The route path is resolved by the router; asserting the component checks that it maps to
        // MineUsedMotorNewActivity before the screen is built from the intent.
        Router.startUri(from, "/my-used-post");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(MineUsedMotorNewActivity.class.getName(), intent.getComponent().getClassName());

        MineUsedMotorNewActivity screen = Robolectric.buildActivity(MineUsedMotorNewActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void priceEvaluationOpensThroughItsRoute() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The same check through a DefaultUriRequest started on its own route path.
        new DefaultUriRequest(from, "/useMoto/evaluatePrice").start();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(UMEvaluateActivity.class.getName(), intent.getComponent().getClassName());

        UMEvaluateActivity screen = Robolectric.buildActivity(UMEvaluateActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void aPriceUpTo85000StaysUpTo85000WhenThePricePopupOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The condition has no minimum and a maximum of 85000, and it reaches the list through the
        // "/used-list" route's conditions extra.
        new DefaultUriRequest(from, "/used-list").putExtra("EXT_STRI_LIST_CONDITIONS", new ArrayList<>(List.of(
                RangeCondition.price(RangeCondition.rangeKey("price", null, 85000), null, 85000)))).start();
        UsedMotorSearchActivity screen = Robolectric.buildActivity(UsedMotorSearchActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();

        // The price tab opens its popup 200 ms after the tap, with the list's price chosen in it.
        screen.findViewById(R.id.rl_item4).performClick();
        // Advancing 300 ms passes the 200 ms delay, so the popup exists when it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        // 85000 shows as 8.5 with 万 (ten thousand), and with no minimum it reads as an upper bound
        // with 以下.
        assertEquals("8.5万以下", ((TextView) popup.getContentView().findViewById(R.id.motor_filter_popup_price_tv)).getText().toString());
    }

    @Test
    public void thePriceChangePopupSubmitsFromItsSubmitButtonAndClosesFromItsCloseButton() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> taps = new ArrayList<>();
        // The data fixes the current price at 9000 and the buy price at 12000, with a null left
        // price and zero reference price and goods id.
        UsedMotorChangePriceViewModel popup = new UsedMotorChangePriceViewModel(new UsedMotorChangePriceViewModel.IData() {
            @Override
            public int getCurrPrice() {
                return 9000;
            }

            @Override
            public int getBuyPrice() {
                return 12000;
            }

            @Override
            public String getLeftPrice() {
                return null;
            }

            @Override
            public int getReferencePrice() {
                return 0;
            }

            @Override
            public int getGoodId() {
                return 0;
            }
        }, 1, 0, () -> host, () -> host, () -> {
            taps.add("close");
            return Unit.INSTANCE;
        }, (data, price, leftPrice, dialog) -> {
            taps.add("submit " + price);
            return Unit.INSTANCE;
        });
        // Idling after setPrice lets the value reach the binding before the buttons are tapped.
        popup.setPrice("8000");
        shadowOf(Looper.getMainLooper()).idle();
        // The binding is cast to its generated implementation to reach the two buttons.
        PopupUsedMotorChangePriceBindingImpl binding = (PopupUsedMotorChangePriceBindingImpl) popup.getDialog().getBinding();

        binding.tvSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        binding.tvClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both text and order count: "submit 8000" shows that the typed 8000, not the current
        // 9000, reached the callback, and "close" came after it.
        assertEquals(List.of("submit 8000", "close"), taps);
    }

    @Test
    public void aDetailOpenedWithAnIdListHasAPageForEachId() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Three ids, with 88, the one opened, among them.
        UsedMotorDetailActivity2.Companion.start(from, "88", null, new ArrayList<>(List.of("87", "88", "89")));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        UsedMotorDetailActivity2 detail = Robolectric.buildActivity(UsedMotorDetailActivity2.class, intent).setup().get();

        // One pager page for each id: 3 for the three given.
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) detail.findViewById(R.id.vp_fragment)).getAdapter().getCount());
    }
}
