/*
 * Keeps an activity's content view sized to the area the soft keyboard leaves visible, and offers
 * static helpers to show or hide the keyboard and move an EditText cursor to the end.
 * assistActivity attaches a global layout listener to the first child of the content FrameLayout.
 * On each layout pass the listener compares the visible window bottom with the root height and
 * sets the child's height either to the visible area or to the height recorded on the first pass.
 */
package com.zenderen.android.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zenderen.android.log.L;

import osp.leobert.android.utils.reporter.Util;

public class KeyboardUtil {

	private int statusBarHeight;
	private FrameLayout.LayoutParams frameLayoutParams;
	private View mChildOfContent;
	private int usableHeightPrevious;
	private int contentHeight;

	private boolean isfirst = true;

	/**
	 * Requires android.R.id.content to be a FrameLayout whose first child has
	 * FrameLayout.LayoutParams, otherwise the casts throw. The registered listener keeps this
	 * instance alive, which is why assistActivity can discard the reference.
	 */
	private KeyboardUtil(Activity activity) {
		FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
		mChildOfContent = content.getChildAt(0);

		mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// The first layout pass records the child's original height, used later to restore
				// it when the keyboard goes away.
				if (isfirst) {
					contentHeight = mChildOfContent.getHeight();
					isfirst = false;
				}
				possiblyResizeChildOfContent();
			}
		});
		frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
	}

	public static void assistActivity(Activity activity) {
		new KeyboardUtil(activity);
	}

	private void possiblyResizeChildOfContent() {
		int usableHeightNow = computeUsableHeight();
		// usableHeightPrevious starts at 0, so the first pass always resizes; later passes act
		// only when the visible bottom moved.
		if (usableHeightNow != usableHeightPrevious) {
			int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
			int heightDifference = usableHeightSansKeyboard - usableHeightNow;

			// A gap over a quarter of the root height counts as a keyboard. Example: root 2000 px
			// and visible bottom 1200 give a gap of 800 > 500, so the height becomes 1200 plus
			// statusBarHeight.
			if (heightDifference > (usableHeightSansKeyboard / 4)) {
				// keyboard probably just became visible
				frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight;
			} else {
				// keyboard probably just became hidden
				frameLayoutParams.height = contentHeight;
			}

			mChildOfContent.requestLayout();
			usableHeightPrevious = usableHeightNow;
		}
	}

	private int computeUsableHeight() {
		Rect r = new Rect();
		mChildOfContent.getWindowVisibleDisplayFrame(r);
		return r.bottom;
	}

	/**
	 * 将光标移动到文字末尾
	 *
	 * @param editText
	 */
	@Util(
			group = "KeyBoardUtils(类名：KeyboardUtil)",
			usage = "移动光标到末尾"
	)
	public static void moveCursorToEnd(EditText editText) {
		// A null EditText or text is a no-op; setSelection failures are logged rather than thrown.
		if (editText == null || editText.getText() == null) {
			return;
		}

		try {
			editText.setSelection(editText.getText().length());
		} catch (Exception e) {
			L.e(e);
			e.printStackTrace();
		}
	}

	/**
	 * 展开输入法
	 *
	 * @param et 哪一个输入文字框获取焦点
	 */
	@Util(
			group = "KeyBoardUtils(类名：KeyboardUtil)",
			usage = "展开输入法盘"
	)
	public static void showSoftInputPanel(@NonNull EditText et) {
		try {
			InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm == null) {
				return;
			}
			imm.showSoftInput(et, 0);
		} catch (Exception e) {
			L.e(e);
			e.printStackTrace();
		}
	}

	/**
	 * 收起输入法
	 *
	 * @param view 当前输入法展开的view
	 */
	@Util(
			group = "KeyBoardUtils(类名：KeyboardUtil)",
			usage = "收起输入法盘"
	)
	public static boolean hideSoftInputPanel(View view) {
		if (view == null) {
			return false;
		}

		try {
			InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm == null) {
				// Returns true when there is no input method service, treating that as nothing to
				// hide; false for a null view or an exception; otherwise whether the hide request
				// was accepted.
				return true;
			}
			return imm.hideSoftInputFromWindow(view.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			L.e(e);
			e.printStackTrace();
			return false;
		}
	}
}
