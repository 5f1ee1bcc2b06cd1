/*
 * Renders suggestion rows as a name, an optional address, and an extra line shown only for the
 * "not found" placeholder row built by InputTipsActivity. It keeps the list it is given, and a
 * null list gives zero rows. Row views are recycled, with a ViewHolder2 stored as each view's tag.
 */
package com.ralrarix.motorfans.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.ralrarix.motorfans.R;

import java.util.List;

/**
 * 输入提示adapter
 */
public class InputTipsAdapter extends BaseAdapter {

	public List<SuggestionResult.SuggestionInfo> suggestions;
	public Context context;

	public InputTipsAdapter(Context context,
			List<SuggestionResult.SuggestionInfo> suggestions) {
		this.context = context;
		this.suggestions = suggestions;
	}

	@Override
	public int getCount() {
		if (suggestions != null) {
			return suggestions.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		if (suggestions != null) {
			return suggestions.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as its ID.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder2 holder;
		// Inflates only when no recycled view is offered; the tag keeps the looked-up TextViews so
		// findViewById runs once per row view.
		if (convertView == null) {
			holder = new ViewHolder2();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.adapter_inputtips, null);
            holder.nameText = convertView.findViewById(R.id.name);
			holder.addressText = convertView
                    .findViewById(R.id.adress);
            holder.createAddressText = convertView
                    .findViewById(R.id.creat_adress);
			convertView.setTag(holder);
		} else {
			holder =  (ViewHolder2) convertView.getTag();
		}
		if(suggestions==null){
			return convertView;
		}
		holder.nameText.setText(suggestions.get(position).getKey());
		String address = suggestions.get(position).getAddress();
		// A null or empty address hides the line instead of leaving a gap. Visibility is set in
		// both branches because a recycled row keeps its previous state.
		if (address == null || address.equals("")) {
			holder.addressText.setVisibility(View.GONE);
		} else {
			holder.addressText.setVisibility(View.VISIBLE);
			holder.addressText.setText(address);
		}

		// Exact match against the placeholder address set by InputTipsActivity, so editing that
		// text in one place alone hides this line.
		if("没有找到该位置？".equals(address)){
			holder.createAddressText.setVisibility(View.VISIBLE);
		}else {
			holder.createAddressText.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Caches the three row TextViews for reuse across getView calls.
	 */
	public class ViewHolder2 {
		public TextView nameText;
		public TextView createAddressText;
		public TextView addressText;
	}

}
