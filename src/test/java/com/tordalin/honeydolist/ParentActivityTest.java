/*
 * Tests behaviour that the screens share through ParentActivity. The header's quick-action menu
 * opens an about dialog at item 0 and the settings screen at item 1. The settings spinner switches
 * between the background image and a plain background and stores the choice, so other screens
 * apply it when they resume. Each screen's banner ad and screen-view tracking are checked too. The
 * main looper is idled after spinner and dialog actions because their effects are posted instead
 * of run at once.
 */
package com.tordalin.honeydolist;

import static com.tordalin.honeydolist.AppDriver.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ParentActivityTest {

	/** Opens the header's quick-action menu and taps its item at the position. */
	private static void quickAction(Activity activity, int position) {
		// Tapping the info view opens the popup, whose tracks container holds one row for each
		// action item, in the order they were added.
		activity.findViewById(R.id.info).performClick();
		ViewGroup tracks = (ViewGroup) AppDriver.popup().getContentView().findViewById(R.id.tracks);
		tracks.getChildAt(position).performClick();
	}

	private static int background(Activity activity, int layoutId) {
		// Backgrounds are compared by the resource id that their drawable was created from.
		return Shadows.shadowOf(activity.findViewById(layoutId).getBackground()).getCreatedFromResId();
	}

	@Test
	public void settingsSpinnerStoresBackgroundChoiceAndScreensFollowIt() throws Exception {
		ActivityController<HoneyDoListsActivity> lists =
				Robolectric.buildActivity(HoneyDoListsActivity.class).setup();
		assertEquals(R.drawable.background_image, background(lists.get(), R.id.mainLayout));
		quickAction(lists.get(), 1);
		// Tapping an item dismisses the popup as well as starting the next screen.
		assertFalse(AppDriver.popup().isShowing());
		Activity settings = AppDriver.launch(Shadows.shadowOf(lists.get()).getNextStartedActivity()).get();
		Spinner spinner = (Spinner) settings.findViewById(R.id.bgImg);
		// Pending main-looper work, such as the spinner's initial selection, is run first so that
		// it cannot land after the test's own selection.
		Shadows.shadowOf(Looper.getMainLooper()).idle();

		spinner.setSelection(1);
		Shadows.shadowOf(Looper.getMainLooper()).idle();

		// Selection 1 stores BK_IMG_HIDE, and the settings screen switches to the plain background
		// drawable.
		assertEquals(ParentActivity.BK_IMG_HIDE, ((ParentActivity) settings).getBackgroundImage());
		assertEquals(R.drawable.background, background(settings, R.id.preferencesLayout));
		// The lists screen shows the new choice only after a pause and resume, so the stored
		// choice is applied on resume.
		lists.pause().resume();
		assertEquals(R.drawable.background, background(lists.get(), R.id.mainLayout));
		spinner.setSelection(0);
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.background_image, background(settings, R.id.preferencesLayout));
	}

	@Test
	public void aboutShowsDialogWithAboutPageAndCloseButton() throws Exception {
		Activity activity = start();

		quickAction(activity, 0);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Honey-Do List", Shadows.shadowOf(dialog).getTitle());
		// The dialog's view is a WebView that loads the about page from the app's assets; opening
		// the asset below checks that the file is there.
		WebView page = (WebView) Shadows.shadowOf(dialog).getView();
		assertEquals("file:///android_asset/about.html", Shadows.shadowOf(page).getLastLoadedUrl());
		activity.getAssets().open("about.html").close();
		assertEquals("Close", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dismissal is posted, so the looper is idled before the dialog is checked.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void screensLoadBannerAndSendScreenViewsToOneAppTrackerAndEveryTrackerIsConfigured() throws Exception {
		GoogleAnalyticsApp app = (GoogleAnalyticsApp) RuntimeEnvironment.getApplication();
		Tracker tracker = app.getTracker(GoogleAnalyticsApp.TrackerName.APP_TRACKER);
		ActivityController<HoneyDoListsActivity> lists =
				Robolectric.buildActivity(HoneyDoListsActivity.class).setup();

		AdView adView = (AdView) lists.get().findViewById(R.id.adView);
		assertEquals(AdSize.BANNER, adView.getAdSize());
		assertEquals(lists.get().getString(R.string.publisherId), adView.getAdUnitId());
		assertEquals("HoneyDoListsActivity", tracker.get("&cd"));
		Robolectric.buildActivity(PreferencesActivity.class).setup();
		// The same Tracker object comes back for the name, so both screens' views go to one
		// tracker, and &cd holds the last screen's name.
		assertSame(tracker, app.getTracker(GoogleAnalyticsApp.TrackerName.APP_TRACKER));
		assertEquals("PreferencesActivity", tracker.get("&cd"));
		// The lists screen is taken through its whole lifecycle to check that teardown completes
		// with the banner loaded.
		lists.pause().resume().stop().destroy();
		assertTrue(lists.get().isDestroyed());
		// Each tracker name must yield a tracker carrying the expected tracking id in &tid; the
		// name is used as the assertion message.
		for (GoogleAnalyticsApp.TrackerName name : GoogleAnalyticsApp.TrackerName.values()) {
			assertEquals(name.name(), "UA-00000000-0", app.getTracker(name).get("&tid"));
		}
	}
}
