/*
 * Full-screen pager for browsing images or videos and toggling which ones are selected, up to a
 * maximum count. The caller puts the item list and the earlier selection into BigViewerDataCache,
 * then starts this screen with startActivityForResult. onCreate finds the views; loadData then
 * reads the cache and the intent extras, opens the pager at the requested item, and draws the
 * count and checkbox. Checkbox taps keep selectedCount, the pick order in selectedImages and each
 * item's 1-based index in step. Back and confirm both write the selection to the cache and set
 * RESULT_OK, with a flag telling whether the user confirmed.
 */
package com.ralrarix.motorfans.common.ui.selectimg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.common.patch.Utility;
import com.ralrarix.motorfans.common.patch.toast.CenterToast;
import com.ralrarix.motorfans.mediaselector.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 图片、视频查看界面
 */

public class LMBigMediaBrowseActivity extends AppCompatActivity implements View.OnClickListener {
    public PhotoViewPager viewPager;
    public TextView countText;
    public ImageView checkBox;
    @NonNull
    public final ArrayList<ISelectMediaVO> allImages = new ArrayList<>();
    @NonNull
    public final ArrayList<ISelectMediaVO> selectedImages = new ArrayList<>();
    public SelectImagePagerAdapter2 pagerAdapter;
    public static final String KEY_POSITION = "c_p";
    public static final String KEY_MAX_COUNT = "c_s";
    public static final String KEY_OFFSET_FLAG = "c";
    public static final String TAG = "LMBigMediaBrowseActivity";
    public static final String KEY_FINISH = "f";
    /**
     * The number shown in the count text. It starts at the cached selection size and then changes
     * only through the checkbox handler.
     */
    public int selectedCount = 0;

    public int maxCount = 0;
    public int currentPosition;
    /**
     * Set to true only by the confirm button, and returned under KEY_FINISH.
     */
    public boolean finishedFlag;

    /**
     * isOffset means position counts from 1 instead of 0. The item data does not travel in the
     * intent; it is read from BigViewerDataCache.
     */
    public static void startActivityForResult(Activity activity, int requestCode,
                                              int maxCount, int position
            , boolean isOffset) {
        Intent intent = new Intent(activity, LMBigMediaBrowseActivity.class);
        intent.putExtra(KEY_MAX_COUNT, maxCount);
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_OFFSET_FLAG, isOffset);
        activity.startActivityForResult(intent, requestCode);
    }

    public final void initView() {

        findViewById(R.id.btn_back).setOnClickListener(this);
        // These bars and the back button both route to onClick. Only btn_back has a matching
        // branch there.
        findViewById(R.id.id_top_black_view).setOnClickListener(this);
        findViewById(R.id.id_bottom_black_view).setOnClickListener(this);
        viewPager = findViewById(R.id.imgs_viewpager);
        countText = findViewById(R.id.txt_select_photo_count);
        checkBox = findViewById(R.id.img_checkbox);
        checkBox.setOnClickListener(this);
        findViewById(R.id.txt_confirm).setOnClickListener(this);
    }

    public final void loadData() {
        finishedFlag = false;
        Intent intent = getIntent();
        // Starts at the first item when no position extra is given.
        currentPosition = intent.getIntExtra(KEY_POSITION, 0);
        allImages.addAll(BigViewerDataCache.Companion.readImage());
        // The limit defaults to 9 when the caller omits it.
        maxCount = intent.getIntExtra(KEY_MAX_COUNT, 9);
        //从1开始计数的下标转换成从0开始计数
        if (intent.getBooleanExtra(KEY_OFFSET_FLAG, false)) {
            // For example, 1-based position 3 becomes pager index 2. A 1-based 0 becomes -1, which
            // the checkbox code treats as no current item.
            currentPosition -= 1;
        }
        pagerAdapter = new SelectImagePagerAdapter2(allImages);
        // The adapter is told the first page before it is attached.
        pagerAdapter.setFirstSelectPos(currentPosition);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps currentPosition in step with the visible page, so the checkbox and confirm
                // act on the item on screen. The adapter is then asked to play the item on the new
                // page.
                currentPosition = position;
                updateCheckboxForPosition();
                pagerAdapter.tryPlayTarget(position);
            }
        });
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentPosition, false);
        // The selection is read after the pager is set up. selectedCount comes from the size of
        // the cached selection, not from the items' isSelect flags.
        selectedImages.addAll(BigViewerDataCache.Companion.readSelectedImage());
        selectedCount = selectedImages.size();
        updateCountText();
        updateCheckbox();
    }

    public final void updateCheckbox() {
        if (Utility.isEmpty(allImages) || currentPosition < 0) {
            return;
        }
        ISelectMediaVO data = allImages.get(currentPosition);
        // The icon reflects the item's own isSelect flag.
        if (data.isSelect()) {
            checkBox.setImageResource(R.drawable.multiselect_image_checkbox_pressed);
        } else {
            checkBox.setImageResource(R.drawable.icon_checkbox);
        }
    }


    public final void updateCheckboxForPosition() {
        if (Utility.isEmpty(allImages) || currentPosition < 0) {
            return;
        }
        ISelectMediaVO data = allImages.get(currentPosition);
        if (data.isSelect()) {
            checkBox.setImageResource(R.drawable.multiselect_image_checkbox_pressed);
        } else {
            checkBox.setImageResource(R.drawable.icon_checkbox);
        }
    }

    public final void updateCountText() {
        // For example, 2 picked with a limit of 9 shows "2/9".
        countText.setText(String.format(Locale.getDefault(), "%d/%d", selectedCount, maxCount));
    }

    /**
     * 更新图片下标
     */
    public final void refreshIndexes() {
        if (!selectedImages.isEmpty()) {
            // Renumbers from 1 in pick order. For example, after the first of A, B and C is
            // deselected, B becomes 1 and C becomes 2.
            for (int i = 0; i < selectedImages.size(); i++) {
                ISelectMediaVO imageItem = selectedImages.get(i);
                imageItem.setIndex(i + 1);
            }
        }
    }

    public final void selectImage(ISelectMediaVO data) {
        // Removing first moves an item that is already listed to the end instead of adding it
        // twice. This only reorders and renumbers; the item's isSelect flag is left unchanged.
        selectedImages.remove(data);
        selectedImages.add(data);
        refreshIndexes();
    }

    public final void deselectImage(ISelectMediaVO data) {
        // Clears the flag, then removes the item and renumbers the items that remain.
        data.setSelect(false);
        selectedImages.remove(data);
        refreshIndexes();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed closes the activity, so the caller gets
        // RESULT_OK for both back and confirm, told apart by KEY_FINISH. The selection itself goes
        // back through the cache, not the intent.
        Intent intent = new Intent();
        intent.putExtra(KEY_FINISH, finishedFlag);
        setResult(Activity.RESULT_OK, intent);
        BigViewerDataCache.Companion.saveSelectImage(selectedImages);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            onBackPressed();
        } else if (v.getId() == R.id.txt_confirm) {
            // Confirming with nothing selected takes the current item, if there is a valid one.
            if (selectedImages.isEmpty() && currentPosition >= 0
                    && currentPosition < allImages.size()) {
                selectImage(allImages.get(currentPosition));
            }
            // Set before onBackPressed so the result intent carries true.
            finishedFlag = true;
            onBackPressed();
        } else if (v.getId() == R.id.img_checkbox) {
            // Ignores the tap when there is no current item.
            if (currentPosition < 0) {
                return;
            }
            ISelectMediaVO data = allImages.get(currentPosition);
            if (data.isSelect()) {
                // Deselect path: the count, text and icon are updated, then the item is removed
                // from selectedImages.
                selectedCount--;
                updateCountText();
                checkBox.setImageResource(R.drawable.icon_checkbox);
                deselectImage(data);
            } else {
                // The limit check uses selectedCount. For example, with maxCount 9 and nine items
                // picked, a tenth tap only shows a toast naming the limit.
                if (selectedCount >= maxCount) {
                    showToast("最多选择" + maxCount + "张图片");
                } else {
                    selectedCount++;
                    updateCountText();
                    checkBox.setImageResource(R.drawable.multiselect_image_checkbox_pressed);
                    selectImage(data);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be found before loadData, which uses viewPager, countText and checkBox.
        setContentView(R.layout.mf_lib_ms_activity_image_browse);
        initView();
        loadData();

    }

    @Override
    public void onDestroy() {
        // Lets the pager adapter release all of its page views. pagerAdapter is still null if
        // loadData never ran.
        if (null != pagerAdapter){
            pagerAdapter.viewAllDestroy();
        }
        super.onDestroy();
    }

    public final void showToast(String text) {
        CenterToast.showToast(this, text);
    }
}
