/*
 * Inflates several layouts through DataBindingUtil and checks what the generated bindings hold. It
 * checks that view fields are the same objects findViewById returns, and that a set variable
 * reaches its view after executePendingBindings. It also checks that rows inflated with no data
 * still show a bitmap placeholder. It runs on a plain Application rather than the app's test
 * application.
 */
package com.ralrarix.motorfans.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.ralrarix.motorfans.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Inflates given bindings through the app's DataBinderMapperImpl and checks what they bind. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflationTest {
    /**
     * The inflater comes from the application context; each test inflates with no parent and
     * without attaching.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void activityBindingFindsItsViewsById() {
        ActivityRefitCalculatorEntranceBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.activity_refit_calculator_entrance, null, false);
        // Proves that DataBindingUtil returns the generated Impl class for this layout, not some
        // other implementation.
        assertTrue(binding instanceof ActivityRefitCalculatorEntranceBindingImpl);
        assertSame(binding.getRoot().findViewById(R.id.flSpeed), binding.flSpeed);
        assertSame(binding.getRoot().findViewById(R.id.tvGearRing), binding.tvGearRing);
    }

    @Test
    public void dialogBindingFindsItsViewsById() {
        AppDialogEnergyReturnBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.app_dialog_energy_return, null, false);
        assertSame(binding.getRoot().findViewById(R.id.close_btn), binding.closeBtn);
        assertSame(binding.getRoot().findViewById(R.id.explain), binding.explain);
    }

    @Test
    public void headerBindingBindsItsTaggedViewToTheVariable() {
        LayoutChatStoreHeaderBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.layout_chat_store_header, null, false);
        assertSame(binding.getRoot().findViewById(R.id.ll_care_chat_top), binding.llCareChatTop);
        // tvCareChatTop is checked through its parent being the binding's root, since it is not
        // looked up by id here.
        assertSame(binding.getRoot(), binding.tvCareChatTop.getParent());

        binding.setHint("关注店铺");
        // Binding changes apply only when pending bindings run, so without this call the text
        // would not yet show the hint.
        binding.executePendingBindings();
        assertEquals("关注店铺", binding.tvCareChatTop.getText().toString());
    }

    @Test
    public void circleMotorRowWithoutAnIconShowsTheTopicPicture() {
        AppVhCircleMotorBindingImpl binding =
                DataBindingUtil.inflate(inflater, R.layout.app_vh_circle_motor, null, false);
        // No variable is set before the bindings run, so the assertion covers the image the layout
        // binds when its data is null.
        binding.executePendingBindings();
        assertTrue(binding.mboundView1.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void saleDetailSheetWithoutAProductImageShowsTheLoadFailedPicture() {
        DialogBottomsheetSaleDetailBindingImpl binding =
                DataBindingUtil.inflate(inflater, R.layout.dialog_bottomsheet_sale_detail, null, false);
        // As in the row above, the bindings run with no variables set, and the product image must
        // still hold a bitmap.
        binding.executePendingBindings();
        assertTrue(binding.productImage.getDrawable() instanceof BitmapDrawable);
    }
}
