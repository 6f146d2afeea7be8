package com.tordalin.honeydolist;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class PreferencesActivity extends ParentActivity implements AdapterView.OnItemSelectedListener {
	
	private Tracker tracker;
	
	private Spinner bgImageSpinner;

	/**
	 * Index order matters: position 0 is show and 1 is hide, matching the setSelection calls
	 * below.
	 */
	private static final String[] backGround = { BK_IMG_SHOW, BK_IMG_HIDE };	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        
    	super.onCreate(savedInstanceState);

        // Set the View layer
		setContentView(R.layout.activity_preferences);
		
        // Set up fields in header
		hdrMainTitle.setText(getResources().getString(R.string.action_settings));
		
        // Obtain the shared Tracker instance.
		GoogleAnalyticsApp application = (GoogleAnalyticsApp) getApplication();
		tracker = application.getTracker(GoogleAnalyticsApp.TrackerName.APP_TRACKER);
		tracker.setScreenName("PreferencesActivity");		
		
		bgImageSpinner = (Spinner) findViewById(R.id.bgImg);
		bgImageSpinner.setOnItemSelectedListener(this);		

		
		// Initialize the listener so that it is not fired when create is called 
		// set its listener to nil, and post a runnable to set the listener in the same runloop
		// cycle when you have finished the current processing (after super has finished its
		// processing). The runnable is processed after the current actions are completed, 
		// and then the listener is set. This guarantees that the listener will not respond 
		// until the view has finished being initialized.
		final AdapterView.OnItemSelectedListener bgLstnr = bgImageSpinner.getOnItemSelectedListener();
		// Detached now and reattached from a posted Runnable, so the selections made during setup
		// do not fire onItemSelected and write the preference; it runs after onCreate's queued
		// work on the main thread.
		bgImageSpinner.setOnItemSelectedListener(null);
		bgImageSpinner.post(new Runnable() {
			@Override
			public void run() {
				bgImageSpinner.setOnItemSelectedListener(bgLstnr);
			}
		});
		
		ArrayAdapter<String> bgImgAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, backGround);
		bgImgAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		bgImageSpinner.setAdapter(bgImgAdapter);
				
		SharedPreferences s = getSharedPreferences(PREF_FILE, MODE_PRIVATE);
		String sValue = s.getString(BK_IMG, BK_IMG_SHOW);
		// Any stored value other than the show string selects hide.
		if (sValue.equals(BK_IMG_SHOW)){
			bgImageSpinner.setSelection(0);
		}else{
			bgImageSpinner.setSelection(1);
		}
		
		applyPreferences();				
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		
		SharedPreferences s = getSharedPreferences(PREF_FILE, MODE_PRIVATE);
		SharedPreferences.Editor editor = s.edit();
		
		if(bgImageSpinner.getId() == parent.getId())
		{
			String spValue = bgImageSpinner.getSelectedItem().toString();
			editor.putString(BK_IMG, spValue);
		}

		// commit writes synchronously so getBackgroundImage in applyPreferences reads the new
		// value immediately.
		editor.commit();
		applyPreferences();		
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		// Sends the screen view to Google Analytics.
		tracker.send(new HitBuilders.ScreenViewBuilder().build());        
	}	
	
	private void applyPreferences()
	{
		LinearLayout preferencesLayout = (LinearLayout)findViewById(R.id.preferencesLayout);
		if (getBackgroundImage().equals(BK_IMG_HIDE))
		{
			preferencesLayout.setBackgroundResource(R.drawable.background);
		}
		else
		{
			preferencesLayout.setBackgroundResource(R.drawable.background_image);
		}
	}	
	
}
