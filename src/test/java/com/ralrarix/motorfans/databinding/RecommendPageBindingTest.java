/*
 * Inflates the recommend page row and sets its interaction callback and page VO through the BR ids
 * with setVariable, not through typed setters. After the bindings run, a click on followAllView
 * must reach onFollowAllClick exactly once. Only that callback records anything; the other four
 * are empty.
 */
package com.ralrarix.motorfans.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.index.followuser.widget.IRecommendItem;
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendPageItemInteract;
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendPageVO2;
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendUserVO2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The recommend page row, with its variables set through the module's binding ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class RecommendPageBindingTest {

    @Test
    public void followAllPassesThePageListWhenTheVoIsSetThroughItsId() {
        AppVhRecommendPageBindingImpl binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.app_vh_recommend_page, null, false);
        // Collects each list passed to onFollowAllClick, so its size counts how many times the
        // click reached the callback.
        List<List<? extends IRecommendItem>> followed = new ArrayList<>();
        binding.setVariable(BR.itemInteract, new RecommendPageItemInteract() {
            @Override
            public void onFollowOneClick(RecommendUserVO2 user) {
            }

            @Override
            public void onUnFollowOneClick(RecommendUserVO2 user) {
            }

            @Override
            public void onChangeClick() {
            }

            @Override
            public void onNextClick() {
            }

            @Override
            public void onFollowAllClick(List<? extends IRecommendItem> dataList) {
                followed.add(dataList);
            }
        });
        // The VO is set after the callback, and both are set before executePendingBindings so that
        // the click listener is in place when followAllView is clicked.
        binding.setVariable(BR.vo, new RecommendPageVO2.Impl("推荐关注", ""));
        binding.executePendingBindings();

        binding.followAllView.performClick();
        // Idling the main looper lets anything the click posts run before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, followed.size());
    }
}
