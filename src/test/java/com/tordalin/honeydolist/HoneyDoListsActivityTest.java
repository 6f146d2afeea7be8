/*
 * Tests the lists screen, started after lists are written to the records file. Row 0 is the
 * add-a-new-list row, followed by the stored lists sorted by name without regard to case. The edit
 * icon is hidden when no lists are stored, and an unreadable file gives an error dialog and leaves
 * only the add row. The options menu starts the add and delete screens for a result, after which
 * the rows are read from storage again.
 */
package com.tordalin.honeydolist;

import static com.tordalin.honeydolist.AppDriver.label;
import static com.tordalin.honeydolist.AppDriver.list;
import static com.tordalin.honeydolist.AppDriver.rowImage;
import static com.tordalin.honeydolist.AppDriver.rowCount;
import static com.tordalin.honeydolist.AppDriver.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class HoneyDoListsActivityTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void startShowsAddRowThenStoredListsSortedByName() throws Exception {
		// The lists are written out of order, so it is the sort that puts Chores first.
		AppDriver.store(context, list(1, "Groceries"), list(2, "Chores"), list(3, "Garden"));

		Activity activity = start();

		assertEquals("Honey-Do Lists", ((TextView) activity.findViewById(R.id.hdrMainTitle)).getText());
		assertEquals(4, rowCount(activity, R.id.list));
		assertEquals("Add a new list", label(activity, R.id.list, 0));
		assertEquals("Chores", label(activity, R.id.list, 1));
		assertEquals("Garden", label(activity, R.id.list, 2));
		assertEquals("Groceries", label(activity, R.id.list, 3));
		// Row 0 has its own new-content image, while stored rows show the drawable named in each
		// list's thumbnail string.
		assertEquals(R.drawable.content_new, rowImage(activity, R.id.list, 0, R.id.thumbnail));
		assertEquals(R.drawable.navigation_accept, rowImage(activity, R.id.list, 1, R.id.thumbnail));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.editIcon).getVisibility());
	}

	@Test
	public void listNamesSortIgnoringCase() throws Exception {
		// HoneyDoList.compareTo returns 0 for Apple and apple, and the test expects them in the
		// order they were stored, Apple first.
		AppDriver.store(context, list(1, "Apple"), list(2, "Banana"), list(3, "apple"));

		Activity activity = start();

		assertEquals("Apple", label(activity, R.id.list, 1));
		assertEquals("apple", label(activity, R.id.list, 2));
		assertEquals("Banana", label(activity, R.id.list, 3));
	}

	@Test
	public void deleteIconHiddenWithoutStoredLists() {
		Activity activity = start();

		assertEquals(1, rowCount(activity, R.id.list));
		// INVISIBLE rather than GONE, so the icon still keeps its space in the header.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.editIcon).getVisibility());
	}

	@Test
	public void unreadableRecordsGiveErrorDialogAndScreenStillOpens() throws Exception {
		// Plain text sits where serialized lists are expected, so reading the records fails and
		// the screen shows only the add row.
		AppDriver.storeBytes(context, "not a list".getBytes(StandardCharsets.UTF_8));

		Activity activity = start();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertEquals("Error", Shadows.shadowOf(dialog).getTitle());
		assertEquals("Your lists could not be read.", Shadows.shadowOf(dialog).getMessage());
		assertEquals(1, rowCount(activity, R.id.list));
		assertEquals("Add a new list", label(activity, R.id.list, 0));
	}

	@Test
	public void optionsMenuOpensAddAndDeleteScreensAndRefreshesOnTheirResult() throws Exception {
		Activity activity = start();
		// The activity fills the RoboMenu itself, so the test can look up items by the
		// ParentActivity menu ids.
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		ShadowActivity shadow = Shadows.shadowOf(activity);

		activity.onOptionsItemSelected(menu.findItem(ParentActivity.MENU_ADD));
		ShadowActivity.IntentForResult add = shadow.getNextStartedActivityForResult();
		assertEquals(HoneyDoListAddActivity.class.getName(), add.intent.getComponent().getClassName());
		activity.onOptionsItemSelected(menu.findItem(ParentActivity.MENU_DELETE));
		ShadowActivity.IntentForResult delete = shadow.getNextStartedActivityForResult();
		assertEquals(HoneyDoListDeleteActivity.class.getName(), delete.intent.getComponent().getClassName());

		// The list is stored only after both screens have been started; a RESULT_OK from the add
		// screen makes the lists screen read storage again, giving the add row plus Chores.
		AppDriver.store(context, list(1, "Chores"));
		shadow.receiveResult(add.intent, Activity.RESULT_OK, null);

		assertEquals(2, rowCount(activity, R.id.list));
		assertEquals("Chores", label(activity, R.id.list, 1));
	}
}
