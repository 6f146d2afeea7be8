/*
 * Tests the copy screen, opened from a list's screen with its common icon. A copy is stored under
 * the typed name after the original, and once the list screen receives the copy's result intent it
 * shows the new name. An empty name gives a message and keeps the screen open, and cancel finishes
 * with RESULT_CANCELED, leaving only the one stored list.
 */
package com.tordalin.honeydolist;

import static com.tordalin.honeydolist.AppDriver.dialogMessage;
import static com.tordalin.honeydolist.AppDriver.list;
import static com.tordalin.honeydolist.AppDriver.stored;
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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HoneyDoListCopyActivityTest {

	@Test
	public void copyStoresListUnderNewNameAndListScreenShowsIt() throws Exception {
		Activity screen = HoneyDoListActivityTest.open(
				list(7, "Chores", task("Dishes", false), task("Laundry", true))).get();
		screen.findViewById(R.id.commonIcon).performClick();
		ShadowActivity.IntentForResult request = Shadows.shadowOf(screen).getNextStartedActivityForResult();
		// The request is kept so that its intent can be matched when the result is handed back.
		Activity copy = AppDriver.launch(request.intent).get();

		type(copy.findViewById(R.id.name), "Weekend chores");
		copy.findViewById(R.id.copyBtn).performClick();

		assertEquals(Activity.RESULT_OK, Shadows.shadowOf(copy).getResultCode());
		List<HoneyDoList> lists = stored((ParentActivity) copy);
		// The copy is appended as the second stored list and keeps the original's tasks in their
		// order.
		assertEquals(2, lists.size());
		assertEquals("Weekend chores", lists.get(1).getName());
		assertEquals("Dishes", lists.get(1).getTasks().get(0).getName());
		assertEquals("Laundry", lists.get(1).getTasks().get(1).getName());
		// receiveResult delivers the copy's own result intent to the list screen, as if the copy
		// screen had returned.
		Shadows.shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK,
				Shadows.shadowOf(copy).getResultIntent());
		assertEquals("Weekend chores", ((TextView) screen.findViewById(R.id.name)).getText());
	}

	@Test
	public void emptyNameGivesMessageAndCancelStoresNothing() throws Exception {
		Activity screen = HoneyDoListActivityTest.open(list(7, "Chores", task("Dishes", false))).get();
		screen.findViewById(R.id.commonIcon).performClick();
		// The request code is not needed on the cancel path, so the plain started intent is enough
		// here.
		Activity copy = AppDriver.launch(Shadows.shadowOf(screen).getNextStartedActivity()).get();

		copy.findViewById(R.id.copyBtn).performClick();
		assertEquals("Please enter a name for the list.", dialogMessage());
		assertFalse(copy.isFinishing());
		copy.findViewById(R.id.cancelBtn).performClick();

		assertTrue(copy.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(copy).getResultCode());
		assertEquals(1, stored((ParentActivity) copy).size());
	}
}
