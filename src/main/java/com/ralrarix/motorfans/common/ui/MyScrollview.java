/*
 * Scroll view whose measured height is capped at one third of the window height that Utility
 * reports.
 */
package com.ralrarix.motorfans.common.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.utils.Utility;

public class MyScrollview extends ScrollView{
	
	public Context	context;
	
	public MyScrollview(Context context) {
		super(context);
		setContext(context);
	}
	
	public MyScrollview(Context context, AttributeSet attrs) {
		super(context, attrs);
		setContext(context);
	}
	
	public MyScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setContext(context);
	}

	public final void setContext(Context context) {
		this.context = context;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
			// AT_MOST lets shorter content keep its own height; if the context is not an Activity
			// the cast throws, the error is logged, and the parent's height spec is used
			// unchanged.
			heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Utility.getWindowsHeight((Activity) context) / 3,
					View.MeasureSpec.AT_MOST);
		} catch (Exception e) {
			L.e(e);
			e.printStackTrace();
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
