package com.tordalin.honeydolist;

import static com.tordalin.honeydolist.AppDriver.addTask;
import static com.tordalin.honeydolist.AppDriver.dialogMessage;
import static com.tordalin.honeydolist.AppDriver.label;
import static com.tordalin.honeydolist.AppDriver.list;
import static com.tordalin.honeydolist.AppDriver.popup;
import static com.tordalin.honeydolist.AppDriver.rowCount;
import static com.tordalin.honeydolist.AppDriver.start;
import static com.tordalin.honeydolist.AppDriver.stored;
import static com.tordalin.honeydolist.AppDriver.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.PopupWindow;

import com.tordalin.honeydolist.entities.HoneyDoList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HoneyDoListAddActivityTest {

	/**
	 * Row 0 is always the add row, whatever lists are stored.
	 */
	private ShadowActivity.IntentForResult openAdd(Activity lists) {
		AppDriver.tap(lists, R.id.list, 0);
		return Shadows.shadowOf(lists).getNextStartedActivityForResult();
	}

	@Test
	public void addRowOpensAddScreenWhoseSavedListTheListsScreenShows() throws Exception {
		Activity lists = start();
		ShadowActivity.IntentForResult request = openAdd(lists);
		// The add screen is started for a result, with request code 1.
		assertEquals(1, request.requestCode);
		Activity add = AppDriver.launch(request.intent).get();

		type(add.findViewById(R.id.name), "Hardware store");
		addTask(add, "Nails");
		// A successful add closes the popup.
		assertFalse(popup().isShowing());
		add.findViewById(R.id.addItemBtn).performClick();
		PopupWindow popup = popup();
		assertTrue(popup.isShowing());
		// Cancel closes the popup without adding anything, so only "Nails" stays in the list.
		popup.getContentView().findViewById(R.id.popupCancelBtn).performClick();
		assertFalse(popup.isShowing());
		assertEquals(1, rowCount(add, R.id.itemList));
		assertEquals("Nails", label(add, R.id.itemList, 0));
		add.findViewById(R.id.addBtn).performClick();

		assertTrue(add.isFinishing());
		assertEquals(Activity.RESULT_OK, Shadows.shadowOf(add).getResultCode());
		// The add screen writes the file itself before it finishes.
		HoneyDoList saved = stored((ParentActivity) lists).get(0);
		assertEquals("Hardware store", saved.getName());
		assertEquals("Nails", saved.getTasks().get(0).getName());
		// The lists screen shows the new list at row 1 only after it receives the result.
		Shadows.shadowOf(lists).receiveResult(request.intent, Activity.RESULT_OK, null);
		assertEquals("Hardware store", label(lists, R.id.list, 1));
	}

	@Test
	public void emptyNamesAndNoTasksGiveMessagesAndCancelStoresNothing() throws Exception {
		Activity lists = start();
		Activity add = AppDriver.launch(openAdd(lists).intent).get();

		// An empty task name leaves the popup open behind the message.
		addTask(add, "");
		assertEquals("Please enter a name for the task.", dialogMessage());
		assertTrue(popup().isShowing());
		popup().getContentView().findViewById(R.id.popupCancelBtn).performClick();
		add.findViewById(R.id.addBtn).performClick();
		// The list name is checked before the number of tasks.
		assertEquals("Please enter a name for the list.", dialogMessage());
		type(add.findViewById(R.id.name), "Errands");
		add.findViewById(R.id.addBtn).performClick();
		assertEquals("Please add at least one task to the list.", dialogMessage());
		assertFalse(add.isFinishing());

		addTask(add, "Post office");
		add.findViewById(R.id.cancelBtn).performClick();

		assertTrue(add.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(add).getResultCode());
		// Tasks were added, yet Cancel leaves the file empty.
		assertTrue(stored((ParentActivity) lists).isEmpty());
	}

	@Test
	public void savingWhileStoredListsCannotAllBeReadLeavesTheRecordsFileAsItWas() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(list(1, "Chores"));
		// Flush first so the damaged byte lands after the Chores object rather than inside it.
		out.flush();
		bytes.write(0); // a damaged byte, so the list after it cannot be read
		out.writeObject(list(2, "Garden"));
		out.close();
		AppDriver.storeBytes(RuntimeEnvironment.getApplication(), bytes.toByteArray());
		Activity lists = start();
		Activity add = AppDriver.launch(openAdd(lists).intent).get();

		type(add.findViewById(R.id.name), "Errands");
		addTask(add, "Post office");
		add.findViewById(R.id.addBtn).performClick();

		// The file must be unchanged, because saving over it would lose the unreadable Garden
		// list.
		assertArrayEquals(bytes.toByteArray(),
				Files.readAllBytes(add.getFileStreamPath(ParentActivity.FILE_NAME).toPath()));
	}
}
