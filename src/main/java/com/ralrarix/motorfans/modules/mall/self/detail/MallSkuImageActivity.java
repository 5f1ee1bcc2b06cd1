/*
 * Full-screen browser for SKU images. On start it takes the image list from
 * MallSkuImageActivityResultContract and the starting index from the "i" extra, then fills the
 * pager and the count and description labels. Each page change updates currentIndex and the
 * labels, and a tap on an image closes the screen. finish returns the last viewed index to the
 * caller under "i".
 */
package com.ralrarix.motorfans.modules.mall.self.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenderen.android.framework.BaseActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.ImageBrowseViewPager2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MallSkuImageActivity extends BaseActivity {
    @Nullable public AppCompatTextView countText;

    @Nullable
    public AppCompatTextView descText;
    /**
     * Number of loaded images, used as the denominator of the count label; it stays 0 when no
     * images were supplied.
     */
    public int total;
    public int currentIndex;

    @Nullable public ImageBrowseViewPager2 viewPager;

    @NotNull public final List<ImageViewBean> imageList = new ArrayList<>();

    @Override
    public int setContentViewId() {
        return R.layout.mf_mall_activity_sku_image;
    }

    @Override
    public void setStatusBarColor() {
    }

    @Override
    public void initView() {
        this.viewPager = findViewById(R.id.viewPager);
        countText = findViewById(R.id.textCount);
        descText = findViewById(R.id.textDesc);
        // Negative indexes are raised to 0 here and later capped at the last image; for example,
        // i=7 with 3 images gives index 2.
        int index = Math.max(getIntent().getIntExtra("i", 0), 0);
        List<ImageViewBean> images = MallSkuImageActivityResultContract.Companion.getImageUrls$app_release();
        // An empty list is treated like null: nothing is loaded, total stays 0 and the labels are
        // never set.
        List<ImageViewBean> item = (images != null && !images.isEmpty()) ? images : null;

        if (item != null) {
            this.imageList.addAll(item);
            index = Math.min(item.size() - 1, index);

            this.total = item.size();
            this.currentIndex = index;
            updatePageInfo(index);

            if (this.viewPager != null) {
                ArrayList<String> urls = new ArrayList<>(item.size());
                for (ImageViewBean bean : item) {
                    String imgUrl = bean.getImgUrl();
                    // A null URL becomes an empty string, so the pager still gets one entry per
                    // image and its indexes stay aligned with imageList.
                    urls.add(imgUrl == null ? "" : imgUrl);
                }
                viewPager.setData(urls, index);
            }
        }

        // Listeners are bound even when no images were loaded.
        if (viewPager != null) {
            bindPager(viewPager);
        }
    }

    /**
     * 显示当前页
     */
    public final void updatePageInfo(int index) {
        // Shows a one-based position; for example, index 0 of 4 images shows "1/4".
        if (countText != null)countText.setText((index + 1) + "/" + total);

        // getOrNull returns null for an index out of range, which leads to an empty description
        // and hides the text view.
        ImageViewBean bean = CollectionsKt.getOrNull(imageList, index);
        CharSequence desc = bean != null ? bean.getDesc() : null;
        if (desc == null) desc = "";

        if (desc.length() == 0) {
            if (descText != null)descText.setVisibility(View.GONE);
        } else {
            if (descText != null)descText.setVisibility(View.VISIBLE);
            if (descText != null)descText.setText(desc);
        }
    }

    // 返回当前所在页
    @Override public void finish() {
        // currentIndex holds the last page the pager reported, or the clamped start index if the
        // user never swiped; with no images it stays 0.
        Intent data = new Intent().putExtra("i", currentIndex);
        setResult(RESULT_OK,data);
        super.finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public final void bindPager(ImageBrowseViewPager2 pager) {
        pager.setChange(new ImageBrowseViewPager2.Change() {
            @Override public void onChange(int index) {
                currentIndex = index;
                updatePageInfo(index);
            }

            @Override public void onScroll(int position, float offsetPx) {
            }
        });

        pager.setCallback(new ImageBrowseViewPager2.Callback() {
            @Override public void onBackgroundAlpha(float alpha) {
                // The description fades in step with the pager's background alpha.
                if (descText != null)descText.setAlpha(alpha);
            }

            @Override public void onItemClicked() {
                finish();
            }

            @Override public void onItemLongClicked() {
            }
        });
    }

    @Override
    public void initListener() {
    }
}
