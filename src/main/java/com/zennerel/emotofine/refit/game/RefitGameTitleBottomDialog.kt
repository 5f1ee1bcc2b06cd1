/*
 * Shows a bottom sheet listing title history in a RecyclerView. Construction fixes the sheet
 * height at one third of the screen. onCreate inflates the layout, wires the Pandora data set to
 * an RvAdapter2 and fills it with one RefitGameTitleVO2.Impl per TitleHistoryBean; show then sizes
 * the Material bottom sheet container to that height. The list is read only in onCreate, so
 * changing titleHistoryList afterwards does not update the rows.
 */
package com.zennerel.emotofine.refit.game

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.DialogRefitGameTitleBinding
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.bean.TitleHistoryBean
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class RefitGameTitleBottomDialog : BottomSheetDialog {
    /**
     * Not-null delegate: reading dialogHeight before it is assigned throws, so every constructor
     * path assigns it.
     */
    private val dialogHeightDelegate: ReadWriteProperty<Any?, Int> = Delegates.notNull()

    private var dialogHeight: Int by dialogHeightDelegate


    private lateinit var dataBindingView: DialogRefitGameTitleBinding
    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    var titleHistoryList : List<TitleHistoryBean>? = null

    /**
     * Delegates to the single-argument constructor first, so the height is set before the list is
     * stored.
     */
    constructor(context: Context,titleHistoryList : List<TitleHistoryBean>) : this(context){
        this.titleHistoryList = titleHistoryList
    }

    constructor(context: Context) : super(context, 0) {
        // Integer division; for example a 2400 px screen height gives an 800 px sheet.
        dialogHeight = ScreenUtil.getScreenHeight(context) / 3
    }

    /**
     * Zero means the sheet has not been sized yet; show resizes only while it is zero, so a caller
     * setting a non-zero value skips the resizing.
     */
    public var peekHeight:Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        dataBindingView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_refit_game_title, null, false)
        setContentView(dataBindingView.root)
        // Clears the background of the view that wraps the content; any failure is only logged.
        try{
            (dataBindingView.root.parent as ViewGroup?)!!.setBackgroundResource(android.R.color.transparent)
        }catch (e:Exception){
            L.e(e)
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)

        findViewById<ImageView>(R.id.close_btn)?.setOnClickListener { dismiss() }
        dataSet.registerDVRelation(RefitGameTitleVO2.Impl::class.java,RefitGameTitleVHCreator(object : RefitGameTitleItemInteract{

        }))
        val rvAdapter = RvAdapter2(dataSet)//真实的Adapter类
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, rvAdapter)
        dataBindingView.vRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        dataBindingView.vRecyclerView.adapter = rvAdapter
        // Adds are grouped between startTransaction and endTransaction; a null titleHistoryList
        // leaves the list empty.
        dataSet.startTransaction()
        titleHistoryList?.forEach {
            dataSet.add(RefitGameTitleVO2.Impl(it))
        }
        dataSet.endTransaction()
    }

    public override fun show() {
        super.show()
        try {
            // Runs only on the first show; super.show has already created the dialog, so
            // dataBindingView is initialised by this point.
            if (this.peekHeight == 0) {
                dataBindingView.vContainer.measure(0, 0)
                this.peekHeight = dialogHeight
                val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val layoutParams = bottomSheet?.layoutParams as CoordinatorLayout.LayoutParams
                // Fixes the container height and reuses the same value as the peek height, so the
                // sheet opens at its full one-third-screen height.
                layoutParams.height = dialogHeight
                bottomSheet.layoutParams = layoutParams
                val behavior : BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet!!)
                behavior.peekHeight = this.peekHeight
            }
        } catch (e: Exception) {
            // Failures, for example when no sheet container is found, are only logged; peekHeight
            // was already set, so later calls do not retry.
            L.e(e)
        }

    }


}
