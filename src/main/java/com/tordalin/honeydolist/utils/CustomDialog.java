package com.tordalin.honeydolist.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows a simple alert with a title, a message and one button.
 */
public class CustomDialog {

	/**
	 * The listener may be null; the button then just closes the alert.
	 */
	public static void showDialog(Context context, String message, String title, String buttonText,
			DialogInterface.OnClickListener listener) {
		// The dialog is shown right away and not returned, so the caller cannot dismiss it later.
		new AlertDialog.Builder(context)
			.setTitle(title)
			.setMessage(message)
			.setPositiveButton(buttonText, listener)
			.show();
	}
}
