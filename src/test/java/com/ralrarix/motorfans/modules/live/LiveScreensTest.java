/*
 * Robolectric smoke tests for the live screens that need no local server. One checks that the live
 * list activity starts and hosts the live channel fragment. One checks that the gift address
 * activity starts with a lucky bag id and has a presenter. One binds a goods row twice through the
 * same view holder: seckill goods must show the sale price struck through, and plain goods must
 * hide it again.
 */
package com.ralrarix.motorfans.modules.live;

import com.ralrarix.motorfans.modules.index.feed.live.FeedLiveChannelFragment;
import com.ralrarix.motorfans.modules.live.gift.address.AddGiftAddressActivity;
import com.ralrarix.motorfans.modules.live.bean.LiveMallBean;
import com.ralrarix.motorfans.modules.live.vh.LiveGoodsItemVHCreator;
import com.ralrarix.motorfans.modules.live.vh.LiveGoodsItemVO2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class LiveScreensTest {

    @Test
    public void liveListHostsTheLiveChannel() {
        // setup() takes the activity through create, start and resume, so fragments it adds while
        // starting are attached before the manager's list is read.
        ActivityController<LiveSubListActivity> screen =
                Robolectric.buildActivity(LiveSubListActivity.class,
                        new Intent(RuntimeEnvironment.getApplication(), LiveSubListActivity.class)).setup();

        assertFalse(screen.get().isFinishing());
        // Any one fragment of the channel type is enough. The |= keeps the flag true once set,
        // whatever order the manager lists its fragments in.
        boolean hosted = false;
        for (androidx.fragment.app.Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            hosted |= f instanceof FeedLiveChannelFragment;
        }
        org.junit.Assert.assertTrue(hosted);
    }

    @Test
    public void giftAddressOpensForTheLuckyBag() {
        // As the live gift dialog starts it: the lucky bag id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddGiftAddressActivity.class)
                .putExtra(AddGiftAddressActivity.EXTRA_LUCKY_ID, "77");
        // The test only checks that the screen stays open and built its presenter, not what it
        // loads for lucky bag 77.
        ActivityController<AddGiftAddressActivity> screen =
                Robolectric.buildActivity(AddGiftAddressActivity.class, intent).setup();

        assertFalse(screen.get().isFinishing());
        assertNotNull(screen.get().getPresenter());
    }

    @Test
    public void seckillGoodsShowTheirOriginPriceStruckThrough() {
        // Regression: the origin price was made visible and then hidden again, so it never showed.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DataBindingViewHolder<LiveGoodsItemVO2, ?> row =
                new LiveGoodsItemVHCreator(null, host).createViewHolder(new FrameLayout(host));
        TextView originPrice = row.itemView.findViewById(R.id.vOriginPriceTV);
        Gson gson = new Gson();

        // Gson fills only the listed fields of the bean. The seckill id and seckill price make
        // these seckill goods, and salePrice 199 is what the origin price text must start with.
        row.setData(new LiveGoodsItemVO2.Impl(gson.fromJson("{\"goodsName\":\"头盔\",\"salePrice\":\"199\",\"afterCouponPrice\":\"0\","
                + "\"seckillId\":\"9\",\"minSeckillPrice\":\"99\",\"remainingTime\":3600,\"surplus\":5,\"total\":\"10\"}",
                LiveMallBean.class), new MutableLiveData<>()));
        assertEquals(View.VISIBLE, originPrice.getVisibility());
        assertTrue(originPrice.getText().toString(), originPrice.getText().toString().startsWith("¥199"));
        // The strike-through is one bit of the paint flags, so it is tested by masking, not by
        // comparing the whole value.
        assertTrue((originPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        // The same row then shows goods without a seckill.
        row.setData(new LiveGoodsItemVO2.Impl(gson.fromJson("{\"goodsName\":\"手套\",\"salePrice\":\"59\"}",
                LiveMallBean.class), new MutableLiveData<>()));
        // The second bean has only a name and a sale price, so the holder must undo the visibility
        // the first binding set.
        assertEquals(View.GONE, originPrice.getVisibility());
    }
}
