/*
 * Builds a dropdown popup from an inflated layout and fills its track container with one clickable
 * row for each action item added. A tap on a row reports the row's position and action id to the
 * item listener and then dismisses the window. Every dismissal, whether from such a tap or from a
 * touch outside, reaches the optional dismiss listener through onDismiss.
 */
package com.tordalin.honeydolist.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tordalin.honeydolist.R;

/**
 * Popup menu shown by an anchor view, one row for each action item with its icon and title.
 */
public class QuickAction implements PopupWindow.OnDismissListener {
	private final LayoutInflater inflater;
	private final PopupWindow window;
	private final ViewGroup track;
	private OnActionItemClickListener itemClickListener;
	private OnDismissListener dismissListener;

	public QuickAction(Context context) {
		inflater = LayoutInflater.from(context);
		View root = inflater.inflate(R.layout.quickaction, null);
		track = (ViewGroup) root.findViewById(R.id.tracks);
		// The final true makes the window focusable, so while it shows it takes key events such as
		// back.
		window = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A background lets a touch outside the popup close it.
		window.setBackgroundDrawable(new ColorDrawable(0));
		window.setOutsideTouchable(true);
		window.setOnDismissListener(this);
	}

	public void addActionItem(ActionItem action) {
		// The position is the row count before this row is added, so items are numbered 0, 1, 2 in
		// the order they were added; it is captured once for the click handler.
		final int pos = track.getChildCount();
		final int actionId = action.getActionId();
		// The track is passed as parent with attachToRoot false, so the row gets the track's
		// layout parameters but is not attached yet; addView below attaches it.
		View container = inflater.inflate(R.layout.action_item, track, false);
		((ImageView) container.findViewById(R.id.iv_icon)).setImageDrawable(action.getIcon());
		((TextView) container.findViewById(R.id.tv_title)).setText(action.getTitle());
		container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (itemClickListener != null) {
					// The listener runs before dismiss, so the popup is still showing when it is
					// called; dismiss then leads to onDismiss below.
					itemClickListener.onItemClick(QuickAction.this, pos, actionId);
				}
				window.dismiss();
			}
		});
		track.addView(container);
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		itemClickListener = listener;
	}

	public void setOnDismissListener(OnDismissListener listener) {
		dismissListener = listener;
	}

	public void show(View anchor) {
		window.showAsDropDown(anchor);
	}

	@Override
	public void onDismiss() {
		if (dismissListener != null) {
			dismissListener.onDismiss();
		}
	}

	public interface OnActionItemClickListener {
		void onItemClick(QuickAction source, int pos, int actionId);
	}

	public interface OnDismissListener {
		void onDismiss();
	}
}
