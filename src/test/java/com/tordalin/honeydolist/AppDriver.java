/*
 * Writes lists into the app's records file, starts screens and reads or taps list rows for the
 * tests. Lists are stored one after another with object serialization under
 * ParentActivity.FILE_NAME, and tests store them before they start a screen. A screen that another
 * screen opens is started from the intent that screen sent. Rows are read by asking the ListView's
 * adapter for a fresh view rather than by finding the view on screen.
 */
package com.tordalin.honeydolist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tordalin.honeydolist.entities.HoneyDoList;
import com.tordalin.honeydolist.entities.Task;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Test helpers: lists written to the records file the way the app stores them, screens started
 * from the intents the app sends, and list rows read and tapped.
 */
final class AppDriver {

	private AppDriver() {
	}

	/**
	 * The intent's component names the target activity class, which is loaded by name; setup then
	 * runs create, start and resume before the controller is returned.
	 */
	static ActivityController<? extends Activity> launch(Intent intent) throws Exception {
		Class<? extends Activity> screen =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup();
	}

	static Activity start() {
		return Robolectric.buildActivity(HoneyDoListsActivity.class).setup().get();
	}

	static View row(Activity activity, int listId, int position) {
		ListView list = (ListView) activity.findViewById(listId);
		// Passing null as the recycled view makes the adapter build a new row on each call, so the
		// row reflects the adapter's current data but is not the view on screen.
		return list.getAdapter().getView(position, null, list);
	}

	static String label(Activity activity, int listId, int position) {
		return ((TextView) row(activity, listId, position).findViewById(R.id.label)).getText().toString();
	}

	/** The drawable resource that a row's image view shows. */
	static int rowImage(Activity activity, int listId, int position, int imageId) {
		ImageView image = (ImageView) row(activity, listId, position).findViewById(imageId);
		// The shadow records which resource id the drawable was created from, so tests compare it
		// against R.drawable ids instead of comparing images.
		return Shadows.shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	static int rowCount(Activity activity, int listId) {
		return ((ListView) activity.findViewById(listId)).getAdapter().getCount();
	}

	static List<HoneyDoList> stored(ParentActivity activity) {
		return activity.getExistingLists();
	}

	/** The popup that a screen opened last. */
	static PopupWindow popup() {
		return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/** Opens the popup with the screen's "add task" button, types the name and taps Add. */
	static void addTask(Activity screen, String name) {
		screen.findViewById(R.id.addItemBtn).performClick();
		View popup = popup().getContentView();
		type(popup.findViewById(R.id.popupItem), name);
		popup.findViewById(R.id.popupAddBtn).performClick();
	}

	static String dialogMessage() {
		return Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static void type(View field, String text) {
		((EditText) field).setText(text);
	}

	static void tap(Activity activity, int listId, int position) {
		ListView list = (ListView) activity.findViewById(listId);
		// The row view and its position are passed, and the position is also passed as the item id
		// argument that the click listener receives.
		list.performItemClick(row(activity, listId, position), position, position);
	}

	static HoneyDoList list(long id, String name, Task... tasks) {
		// Every test list gets the same thumbnail string, so stored rows are expected to show
		// navigation_accept.
		HoneyDoList list = new HoneyDoList(id, name, "@drawable/navigation_accept");
		for (Task task : tasks) {
			list.getTasks().add(task);
		}
		return list;
	}

	static Task task(String name, boolean gotIt) {
		return new Task(name, 1, gotIt);
	}

	static void store(Context context, HoneyDoList... lists) throws Exception {
		// MODE_PRIVATE replaces any existing file, so after the call the file holds just the given
		// lists, in the given order, one writeObject for each.
		try (ObjectOutputStream out = new ObjectOutputStream(
				context.openFileOutput(ParentActivity.FILE_NAME, Context.MODE_PRIVATE))) {
			for (HoneyDoList list : lists) {
				out.writeObject(list);
			}
		}
	}

	static void storeBytes(Context context, byte[] bytes) throws Exception {
		// The bytes are written as they are, with no object stream around them, so the file can
		// hold content that is not a serialized list.
		try (FileOutputStream out = context.openFileOutput(ParentActivity.FILE_NAME, Context.MODE_PRIVATE)) {
			out.write(bytes);
		}
	}
}
