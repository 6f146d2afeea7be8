/*
 * Tests the screen that shows one list's tasks, reached the way a user reaches it: the list is
 * stored, the lists screen is started, its row is tapped and the intent that tap sends is
 * launched. A tap on a task toggles a strike-through, and the clear button is enabled only while
 * some task is struck. The marks are checked in the records file after a pause. The email icon is
 * checked for the chooser and the text it sends, and the header arrow for closing the screen.
 */
package com.tordalin.honeydolist;

import static com.tordalin.honeydolist.AppDriver.list;
import static com.tordalin.honeydolist.AppDriver.row;
import static com.tordalin.honeydolist.AppDriver.start;
import static com.tordalin.honeydolist.AppDriver.stored;
import static com.tordalin.honeydolist.AppDriver.tap;
import static com.tordalin.honeydolist.AppDriver.task;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.widget.TextView;

import com.tordalin.honeydolist.entities.HoneyDoList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HoneyDoListActivityTest {

	/** Stores the list, starts the lists screen and opens the list from its row. */
	static ActivityController<? extends Activity> open(HoneyDoList honeyDo) throws Exception {
		AppDriver.store(RuntimeEnvironment.getApplication(), honeyDo);
		Activity lists = start();
		// Position 1, because row 0 of the lists screen is the add-a-new-list row, so row 1 is the
		// first stored list, here the only one.
		tap(lists, R.id.list, 1);
		return AppDriver.launch(Shadows.shadowOf(lists).getNextStartedActivity());
	}

	/**
	 * A task shown as got is recognised by the strike-through flag on its label's paint.
	 */
	private static boolean struck(Activity activity, int position) {
		TextView label = (TextView) row(activity, R.id.itemList, position).findViewById(R.id.label);
		return (label.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0;
	}

	@Test
	public void tapsStrikeTasksClearUndoesThemAndMarksAreStoredOnLeaving() throws Exception {
		ActivityController<? extends Activity> screen =
				open(list(7, "Chores", task("Dishes", false), task("Laundry", false)));
		Activity activity = screen.get();
		assertEquals("Chores", ((TextView) activity.findViewById(R.id.name)).getText());
		assertFalse(activity.findViewById(R.id.clearBtn).isEnabled());

		tap(activity, R.id.itemList, 0);
		assertTrue(struck(activity, 0));
		assertTrue(activity.findViewById(R.id.clearBtn).isEnabled());
		tap(activity, R.id.itemList, 0);
		assertFalse(struck(activity, 0));
		assertFalse(activity.findViewById(R.id.clearBtn).isEnabled());
		// With both tasks struck, clear resets both and disables the button again.
		tap(activity, R.id.itemList, 0);
		tap(activity, R.id.itemList, 1);
		activity.findViewById(R.id.clearBtn).performClick();
		assertFalse(struck(activity, 0));
		assertFalse(struck(activity, 1));
		assertFalse(activity.findViewById(R.id.clearBtn).isEnabled());

		tap(activity, R.id.itemList, 1);
		// The stored marks are read only after pause, so the test checks that leaving the screen
		// writes them.
		screen.pause();

		HoneyDoList saved = stored((ParentActivity) activity).get(0);
		assertFalse(saved.getTasks().get(0).isGotIt());
		assertTrue(saved.getTasks().get(1).isGotIt());
		// Reopening stores the saved list again and goes through the lists screen, so the strike
		// state shown comes from the stored gotIt flags.
		Activity reopened = open(saved).get();
		assertFalse(struck(reopened, 0));
		assertTrue(struck(reopened, 1));
		assertTrue(reopened.findViewById(R.id.clearBtn).isEnabled());
	}

	@Test
	public void emailSendsNameAsSubjectAndToDoThenDoneText() throws Exception {
		Activity activity = open(list(7, "Chores", task("Dishes", false), task("Laundry", true))).get();

		activity.findViewById(R.id.emailIcon).performClick();
		Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);

		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("Chores", email.getStringExtra(Intent.EXTRA_SUBJECT));
		// The expected text has a to-do heading with each task not yet got on its own line, two
		// blank lines, then a done heading with the tasks already got.
		assertEquals("Honey-Do's still to do\nDishes\n\n\nHoney-Do's already done\nLaundry\n",
				email.getStringExtra(Intent.EXTRA_TEXT));
		// The tap makes Laundry not got, so both tasks are to do; the expected text then has no
		// headings at all, only the two names and the trailing blank lines.
		tap(activity, R.id.itemList, 1);
		activity.findViewById(R.id.emailIcon).performClick();
		email = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Dishes\nLaundry\n\n\n", email.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backArrowClosesTheScreen() throws Exception {
		Activity activity = open(list(7, "Chores", task("Dishes", false))).get();

		activity.findViewById(R.id.headerNav).performClick();

		assertTrue(activity.isFinishing());
	}
}
