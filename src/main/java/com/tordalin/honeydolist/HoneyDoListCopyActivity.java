package com.tordalin.honeydolist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.tordalin.honeydolist.entities.HoneyDoList;
import com.tordalin.honeydolist.utils.CustomDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Date;
import java.util.List;

/**
 * Screen that saves a copy of a list under a new name; the source list arrives in the "honeyDo"
 * extra and the copy is returned under the same key.
 */
public class HoneyDoListCopyActivity extends ParentActivity implements View.OnClickListener {
	private EditText name;
	private Button copyBtn;
	private Button cancelBtn;	
	private HoneyDoList honeyDoList;					//## currently being copied   

	//Google Analytics "Mobile App Tracking"
	private Tracker tracker;					
	
	//Google Mobile Ad-Mob
	private AdView adView = null;					//## supports the ad-mob 

	//Handles clicks on the "Copy" and "Cancel" buttons.
    @Override
    public void onClick(View view) {
		if(view.getId() == copyBtn.getId())
			copyBtnClicked();
		else if (view.getId() == cancelBtn.getId())
		{
			setResult(RESULT_CANCELED, new Intent());
			finish();			
		}		
	}

    //The following method is used by the Android system to initialize this activity.
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);            						
        setContentView(R.layout.activity_honey_do_list_copy);
        hdrMainTitle.setText(getResources().getString(R.string.title_activity_honey_do_list_copy));
        
        //Google Analytics "Mobile App Tracking"
    	GoogleAnalyticsApp application = (GoogleAnalyticsApp) getApplication();
    	tracker = application.getTracker(GoogleAnalyticsApp.TrackerName.APP_TRACKER);
    	tracker.setScreenName("HoneyDoListCopyActivity");           
           
				
		// May be null when no list was passed; the copy then starts with only a name.
		honeyDoList = (HoneyDoList) getIntent().getSerializableExtra(HONEY_DO);		
		name = (EditText) findViewById(R.id.name);
		name.requestFocus();
		copyBtn = (Button) findViewById(R.id.copyBtn);
		copyBtn.setOnClickListener(this);
		cancelBtn = (Button)findViewById(R.id.cancelBtn);
		cancelBtn.setOnClickListener(this);
		
    	adView = (AdView)this.findViewById(R.id.adView);		
		// Emulators receive test ads; real devices get normal requests.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);				                  		                                                     
	}

	
	@Override
	public void onDestroy() {
		// The ad view is released before the activity is torn down so it holds no reference to it.
		adView.destroy();
		super.onDestroy();
	}

	//Pause the ad view while the activity is paused.
	@Override
	public void onPause() {
		adView.pause();
		super.onPause();
	}

	//Resume the ad view and report the screen view.
	@Override
	public void onResume() {
		super.onResume();
        applyPreferences();		
		adView.resume();
        tracker.send(new HitBuilders.ScreenViewBuilder().build());		
	}

	//This method is called when applying the user's preferences on activity resume.
	private void applyPreferences() {
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
		String bkgndImage = getBackgroundImage();

		//## Set the mainLayout background according to whether the background image is hidden. 		
		if (bkgndImage.equals(BK_IMG_HIDE))
			layout.setBackgroundResource(R.drawable.background);
		else
			layout.setBackgroundResource(R.drawable.background_image);
	}

	//The following method is used to handle the click of the "Copy" button.	
	private void copyBtnClicked()
	{
		if(name.getText().toString().trim().equals(""))
		{
			String discriptionMsg = getResources().getString(R.string.txtEnterListName);
			String titleMsg = getResources().getString(R.string.txtWarning);
			String buttonMsg = getResources().getString(R.string.txtOk);
			CustomDialog.showDialog(HoneyDoListCopyActivity.this, discriptionMsg, titleMsg, buttonMsg, null);														
		}
		else
		{
			HoneyDoList newList = new HoneyDoList();
			// The id is the current time in milliseconds, so two copies made within the same
			// millisecond would share an id.
			newList.setId(new Date().getTime());
			newList.setName(name.getText().toString().trim());								//## includes saving the name entered by the user
			
			//## if a list is being copied, carry its tasks and thumb over to the copy.
			if (honeyDoList != null)
			{
				// The copy receives the task collection object from the source list itself, not a
				// new list built from it.
				newList.setTasks(honeyDoList.getTasks());									//## add task from old list to copied list	
				newList.setThumbUrl(honeyDoList.getThumbUrl());
			}			
			
			// Saved before finishing so the caller reads the new list from storage as well as from
			// the result.
			saveList(newList);
			Intent returnIntent = new Intent();
			returnIntent.putExtra(HONEY_DO, newList);
			setResult(RESULT_OK,returnIntent);
			finish();
		}		
	}
	
	/* ----------------------------------------------------------------------------------
	 * 	saveList(HoneyDoList)
	 *  Description:  This method is called by the copy list feature.  The currently selected 
	 *  record, passed in, is appended on the end of the existing list.  
	 * ----------------------------------------------------------------------------------*/
	@Override
	protected void saveList(HoneyDoList aHoneyDoList) {				
		// Appends to everything already stored and rewrites the whole set; nothing here checks for
		// a duplicate name or id.
		List<HoneyDoList> records = getExistingLists();
		records.add(aHoneyDoList);
		saveLists(records);		
		return;
	}

}
