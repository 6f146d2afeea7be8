/*
 * Tests the delete screen, opened from the lists screen's edit icon with three lists stored.
 * Tapping a row toggles a mark, and the delete button's text counts the marks. Delete removes the
 * marked lists from storage, and the lists screen reloads once it receives the result. Cancel
 * finishes with RESULT_CANCELED and removes none.
 */
package com.tordalin.honeydolist;

import static com.tordalin.honeydolist.AppDriver.label;
import static com.tordalin.honeydolist.AppDriver.list;
import static com.tordalin.honeydolist.AppDriver.rowCount;
import static com.tordalin.honeydolist.AppDriver.start;
import static com.tordalin.honeydolist.AppDriver.stored;
import static com.tordalin.honeydolist.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import com.tordalin.honeydolist.entities.HoneyDoList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HoneyDoListDeleteActivityTest {

	private Activity lists;
	private ShadowActivity.IntentForResult request;

	private Activity openDelete() throws Exception {
		// The lists are stored out of order, and the delete screen shows them sorted by name, so
		// rows 0, 1 and 2 are Chores, Garden and Groceries.
		AppDriver.store(RuntimeEnvironment.getApplication(),
				list(1, "Groceries"), list(2, "Chores"), list(3, "Garden"));
		lists = start();
		lists.findViewById(R.id.editIcon).performClick();
		request = Shadows.shadowOf(lists).getNextStartedActivityForResult();
		return AppDriver.launch(request.intent).get();
	}

	@Test
	public void deleteRemovesMarkedListsAndButtonCountsThem() throws Exception {
		Activity delete = openDelete();
		Button deleteBtn = (Button) delete.findViewById(R.id.deleteBtn);
		assertEquals("Chores", label(delete, R.id.del, 0));

		tap(delete, R.id.del, 0);
		assertEquals("Delete (1)", deleteBtn.getText().toString());
		tap(delete, R.id.del, 2);
		assertEquals("Delete (2)", deleteBtn.getText().toString());
		// Unmarking both lists brings the text back to plain Delete, with no count shown at zero.
		tap(delete, R.id.del, 2);
		tap(delete, R.id.del, 0);
		assertEquals("Delete", deleteBtn.getText().toString());
		tap(delete, R.id.del, 0);
		tap(delete, R.id.del, 2);
		deleteBtn.performClick();

		assertTrue(delete.isFinishing());
		List<HoneyDoList> left = stored((ParentActivity) delete);
		assertEquals(1, left.size());
		assertEquals("Garden", left.get(0).getName());
		// After the result the lists screen shows the add row plus Garden, the only list left.
		Shadows.shadowOf(lists).receiveResult(request.intent, Activity.RESULT_OK, null);
		assertEquals(2, rowCount(lists, R.id.list));
		assertEquals("Garden", label(lists, R.id.list, 1));
	}

	@Test
	public void cancelRemovesNone() throws Exception {
		Activity delete = openDelete();

		// Garden is marked before cancel, so the test shows that cancel discards marks instead of
		// deleting.
		tap(delete, R.id.del, 1);
		delete.findViewById(R.id.cancelBtn).performClick();

		assertTrue(delete.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(delete).getResultCode());
		assertEquals(3, stored((ParentActivity) delete).size());
	}
}
