/*
 * Tests the edit screen, opened from a list's screen with its edit icon. Each row starts marked
 * with the cancel image if its task was got and shows the filler image otherwise. A tap flips the
 * mark, and update renames the list, drops the marked tasks, keeps the added ones and stores the
 * result, which the list screen shows once it receives the result intent. Empty names and a list
 * with no tasks each give a message and leave the screen open, and cancel stores nothing.
 */
package com.tordalin.honeydolist;

import static com.tordalin.honeydolist.AppDriver.addTask;
import static com.tordalin.honeydolist.AppDriver.dialogMessage;
import static com.tordalin.honeydolist.AppDriver.label;
import static com.tordalin.honeydolist.AppDriver.list;
import static com.tordalin.honeydolist.AppDriver.popup;
import static com.tordalin.honeydolist.AppDriver.rowImage;
import static com.tordalin.honeydolist.AppDriver.stored;
import static com.tordalin.honeydolist.AppDriver.tap;
import static com.tordalin.honeydolist.AppDriver.task;
import static com.tordalin.honeydolist.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.tordalin.honeydolist.entities.HoneyDoList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HoneyDoListEditActivityTest {

	@Test
	public void editRenamesAddsTasksDropsMarkedOnesAndListScreenShowsIt() throws Exception {
		Activity screen = HoneyDoListActivityTest.open(
				list(7, "Chores", task("Dishes", false), task("Laundry", true))).get();
		screen.findViewById(R.id.editIcon).performClick();
		ShadowActivity.IntentForResult request = Shadows.shadowOf(screen).getNextStartedActivityForResult();
		Activity edit = AppDriver.launch(request.intent).get();
		assertEquals("Chores", ((TextView) edit.findViewById(R.id.name)).getText().toString());
		// Laundry starts marked because it was stored as got.
		assertEquals(R.drawable.filler, rowImage(edit, R.id.itemList, 0, R.id.image));
		assertEquals(R.drawable.cancel, rowImage(edit, R.id.itemList, 1, R.id.image));

		type(edit.findViewById(R.id.name), "House");
		// These taps flip both marks: Dishes becomes marked and Laundry unmarked, so update keeps
		// Laundry and drops Dishes.
		tap(edit, R.id.itemList, 0);
		tap(edit, R.id.itemList, 1);
		addTask(edit, "Vacuum");
		// The added task is appended as row 2, after the two existing rows.
		assertEquals("Vacuum", label(edit, R.id.itemList, 2));
		edit.findViewById(R.id.updateBtn).performClick();

		assertEquals(Activity.RESULT_OK, Shadows.shadowOf(edit).getResultCode());
		HoneyDoList saved = stored((ParentActivity) edit).get(0);
		assertEquals("House", saved.getName());
		assertEquals(2, saved.getTasks().size());
		assertEquals("Laundry", saved.getTasks().get(0).getName());
		assertEquals("Vacuum", saved.getTasks().get(1).getName());
		Shadows.shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK,
				Shadows.shadowOf(edit).getResultIntent());
		assertEquals("House", ((TextView) screen.findViewById(R.id.name)).getText());
		// Row 1 being Vacuum shows that the kept task, Laundry, stays first.
		assertEquals("Vacuum", label(screen, R.id.itemList, 1));
	}

	@Test
	public void emptyNamesAndEmptyTaskListGiveMessagesAndCancelStoresNothing() throws Exception {
		Activity screen = HoneyDoListActivityTest.open(list(7, "Chores")).get();
		screen.findViewById(R.id.editIcon).performClick();
		Activity edit = AppDriver.launch(Shadows.shadowOf(screen).getNextStartedActivity()).get();

		// The list was stored with no tasks while its name is still Chores, so the task message is
		// the one that appears.
		edit.findViewById(R.id.updateBtn).performClick();
		assertEquals("Please add at least one task to the list.", dialogMessage());
		type(edit.findViewById(R.id.name), "");
		edit.findViewById(R.id.updateBtn).performClick();
		// With an empty name and no tasks, the name message appears, so the name is checked before
		// the tasks.
		assertEquals("Please enter a name for the list.", dialogMessage());
		addTask(edit, "");
		// An empty task name is refused in the add popup, before any row is added.
		assertEquals("Please enter a name for the task.", dialogMessage());
		assertFalse(edit.isFinishing());
		edit.findViewById(R.id.cancelBtn).performClick();

		assertTrue(edit.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(edit).getResultCode());
		assertEquals("Chores", stored((ParentActivity) edit).get(0).getName());
	}
}
