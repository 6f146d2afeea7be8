/*
 * Application subclass that lazily builds and caches one analytics Tracker per TrackerName, and
 * holds an app-wide flag that lasts as long as the process. Activities reach both by casting
 * getApplication().
 */
package com.tordalin.honeydolist;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * Used by Google Analytics
 */
public class GoogleAnalyticsApp extends Application {

	private static final String PROPERTY_ID = "UA-00000000-0";
	
	public static int GENERAL_TRACKER = 0;

	public enum TrackerName {
		APP_TRACKER,
		ECOMMERCE_TRACKER,
		GLOBAL_TRACKER,
	}

	public HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	public GoogleAnalyticsApp() {
		super();
	}

	/**
	 * Creates a tracker on first request and returns the cached one afterwards; synchronized so
	 * two threads asking for the same key cannot both build it. APP_TRACKER uses the property id,
	 * GLOBAL_TRACKER the global_tracker XML, and every other key falls to ecommerce_tracker.
	 */
	synchronized public Tracker getTracker(TrackerName trackerId) {
		if (!mTrackers.containsKey(trackerId)) {

			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			Tracker t = null;
			if (trackerId == TrackerName.APP_TRACKER) {
				t = analytics.newTracker(PROPERTY_ID);
			} else if (trackerId == TrackerName.GLOBAL_TRACKER){
				t = analytics.newTracker(R.xml.global_tracker);
			} else {
				t = analytics.newTracker(R.xml.ecommerce_tracker);
			}
			mTrackers.put(trackerId, t);

		}
		return mTrackers.get(trackerId);
	}


	private boolean srvWarningShown = false;

	public final boolean isSrvWarningShown() {
		return srvWarningShown;
	}

	public final void setSrvWarningShown(boolean srvWarningShown) {
		this.srvWarningShown = srvWarningShown;
	}

}
