package com.ralrarix.motorfans.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.core.PoiInfo
import com.zenderen.android.framework.CommonActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.mine.address.LocationManager

/**
 * Picks the place a post shows: "不显示位置" or one of the places near the user. The pick goes
 * back with result code [RESULT_LOCATION] and the extras "adress", "lat" and "lon", as the quick
 * publish screen reads them.
 */
class SelectLocationActivity : CommonActivity() {

    private val locationManager = LocationManager()
    private val rows = mutableListOf<PoiInfo?>(null)
    private val adapter = PlaceAdapter()

    override fun setContentViewId(): Int = R.layout.activity_select_location

    override fun initView() {
        findViewById<TextView>(R.id.tvSelectLocationBack)?.setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.rvSelectLocation)?.apply {
            layoutManager = LinearLayoutManager(this@SelectLocationActivity)
            adapter = this@SelectLocationActivity.adapter
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        locationManager.getLocationNearbyList({ list ->
            rows.addAll(list)
            adapter.notifyDataSetChanged()
        }, {
            // Without a location only "不显示位置" can be picked.
        })
    }

    override fun initListener() {
    }

    private fun onPicked(poi: PoiInfo?) {
        val data = Intent()
        if (poi == null) {
            data.putExtra("adress", NO_LOCATION)
            data.putExtra("lat", "")
            data.putExtra("lon", "")
        } else {
            data.putExtra("adress", poi.name ?: "")
            data.putExtra("lat", poi.location?.latitude?.toString() ?: "")
            data.putExtra("lon", poi.location?.longitude?.toString() ?: "")
        }
        setResult(RESULT_LOCATION, data)
        finish()
    }

    private inner class PlaceAdapter : RecyclerView.Adapter<PlaceHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceHolder =
            PlaceHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_select_location, parent, false))

        override fun getItemCount(): Int = rows.size

        override fun onBindViewHolder(holder: PlaceHolder, position: Int) {
            val poi = rows[position]
            holder.name.text = poi?.name ?: NO_LOCATION
            holder.address.text = poi?.address ?: ""
            holder.address.visibility = if (poi?.address.isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.itemView.setOnClickListener { onPicked(poi) }
        }
    }

    private class PlaceHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.tvSelectLocationName)!!
        val address: TextView = view.findViewById<TextView>(R.id.tvSelectLocationAddress)!!
    }

    companion object {
        /** The result code the quick publish screen checks for a picked place. */
        const val RESULT_LOCATION = 101

        /** The label that means the post shows no place; its coordinates are left empty. */
        const val NO_LOCATION = "不显示位置"

        @JvmStatic
        fun newInstanceForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, SelectLocationActivity::class.java), requestCode)
        }
    }
}
