package com.tordalin.honeydolist;

import static com.tordalin.honeydolist.Records.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class HoneyDoListsActivityTest {

	private final Context context = RuntimeEnvironment.getApplication();

	static Activity start() {
		return Robolectric.buildActivity(HoneyDoListsActivity.class).setup().get();
	}

	static View row(Activity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.list);
		return list.getAdapter().getView(position, null, list);
	}

	static String label(Activity activity, int position) {
		return ((TextView) row(activity, position).findViewById(R.id.label)).getText().toString();
	}

	static int rowCount(Activity activity) {
		return ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount();
	}

	private static int thumbnail(Activity activity, int position) {
		ImageView image = (ImageView) row(activity, position).findViewById(R.id.thumbnail);
		return Shadows.shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void startShowsAddRowThenStoredListsSortedByName() throws Exception {
		Records.store(context, list(1, "Groceries"), list(2, "Chores"), list(3, "Garden"));

		Activity activity = start();

		assertEquals("Honey-Do Lists", ((TextView) activity.findViewById(R.id.hdrMainTitle)).getText());
		assertEquals(4, rowCount(activity));
		assertEquals("Add a new list", label(activity, 0));
		assertEquals("Chores", label(activity, 1));
		assertEquals("Garden", label(activity, 2));
		assertEquals("Groceries", label(activity, 3));
		assertEquals(R.drawable.content_new, thumbnail(activity, 0));
		assertEquals(R.drawable.navigation_accept, thumbnail(activity, 1));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.editIcon).getVisibility());
	}

	@Test
	public void deleteIconHiddenWithoutStoredLists() {
		Activity activity = start();

		assertEquals(1, rowCount(activity));
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.editIcon).getVisibility());
	}

	@Test
	public void unreadableRecordsGiveErrorDialogAndScreenStillOpens() throws Exception {
		Records.storeBytes(context, "not a list".getBytes(StandardCharsets.UTF_8));

		Activity activity = start();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertEquals("Error", Shadows.shadowOf(dialog).getTitle());
		assertEquals("Your lists could not be read.", Shadows.shadowOf(dialog).getMessage());
		assertEquals(1, rowCount(activity));
		assertEquals("Add a new list", label(activity, 0));
	}
}
