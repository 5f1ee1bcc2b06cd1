/*
 * ImageBrowseActivity builds its views in code: a black FrameLayout holding a full-size ViewPager,
 * an index label at the bottom centre and, when deletable, a delete button at the top end. The
 * images list from the intent is given to MyViewPagerAdapter2. deleteCurrent edits the same list
 * and then notifies the adapter, and the page listener keeps the label in step.
 */
package com.ralrarix.motorfans.common.ui.widget.imgbrowse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.ralrarix.motorfans.common.ui.selectimg.ImageItem

/**
 * Full-screen browser of pictures (local or remote), opened at a position, with "n/total" at the
 * bottom; a tap on a picture closes it. With deletable the current picture can be removed and the
 * remaining list is returned as the result ([KEY_IMAGES]).
 */
class ImageBrowseActivity : AppCompatActivity() {

    companion object {
        const val KEY_POSITION = "position"
        const val KEY_IMAGES = "images"
        const val KEY_DELETABLE = "deletable"

        @JvmStatic
        @JvmOverloads
        fun startActivity(context: Context, position: Int, images: ArrayList<ImageItem>?, deletable: Boolean = false) {
            val intent = Intent(context, ImageBrowseActivity::class.java)
                .putExtra(KEY_POSITION, position)
                .putExtra(KEY_IMAGES, images ?: ArrayList<ImageItem>())
                .putExtra(KEY_DELETABLE, deletable)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // startActivity throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private lateinit var images: ArrayList<ImageItem>
    private lateinit var pager: ViewPager
    private lateinit var indexView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is unchecked; a missing extra or one of another type becomes an empty list.
        @Suppress("UNCHECKED_CAST")
        images = (intent.getSerializableExtra(KEY_IMAGES) as? ArrayList<ImageItem>) ?: ArrayList()
        val deletable = intent.getBooleanExtra(KEY_DELETABLE, false)

        val root = FrameLayout(this).apply { setBackgroundColor(Color.BLACK) }
        // Giving the pager an id lets the framework save and restore its state with the activity.
        pager = ViewPager(this).apply { id = android.R.id.list }
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        indexView = TextView(this).apply {
            setTextColor(Color.WHITE)
            textSize = 15f
            setPadding(0, 0, 0, (24 * resources.displayMetrics.density).toInt())
        }
        root.addView(indexView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        if (deletable) {
            val delete = TextView(this).apply {
                text = "删除"
                setTextColor(Color.WHITE)
                textSize = 15f
                val pad = (16 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                setOnClickListener { deleteCurrent() }
            }
            root.addView(delete, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.END))
        }
        setContentView(root)

        pager.adapter = MyViewPagerAdapter2(images, this)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showIndex(position)
        })
        // Clamps the start page into range, for example position 9 with 5 images gives 4. An empty
        // list gives 0.
        val start = intent.getIntExtra(KEY_POSITION, 0).coerceIn(0, (images.size - 1).coerceAtLeast(0))
        pager.currentItem = start
        // Setting currentItem here does not report onPageSelected through the listener, so the
        // label is set directly.
        showIndex(start)
    }

    private fun showIndex(position: Int) {
        indexView.text = if (images.isEmpty()) "" else "${position + 1}/${images.size}"
    }

    private fun deleteCurrent() {
        if (images.isEmpty()) return
        val position = pager.currentItem
        images.removeAt(position)
        // The result is rewritten after each delete, so the caller receives the current list
        // however the screen is closed afterwards.
        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_IMAGES, images))
        if (images.isEmpty()) {
            // Deleting the last picture closes the screen, with the empty list already set as the
            // result.
            finish()
            return
        }
        pager.adapter?.notifyDataSetChanged()
        // The index is clamped to the new last page. For example, deleting page 3 of 3 leaves 2
        // pictures and shows "2/2".
        showIndex(pager.currentItem.coerceAtMost(images.size - 1))
    }
}
