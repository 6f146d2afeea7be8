/*
 * Base activity for the app's screens, supplying the custom title header, an About/Settings popup,
 * the background preference and storage of HoneyDoList records as serialized objects in a private
 * file. onCreate must run first: it looks up the header views, builds the popup and reads the
 * preference, and subclasses then set their own content. Records are read by getExistingLists and
 * written by saveLists; saveList and updateList(HoneyDoList) each read the whole file, change the
 * list in memory and write all of it back. A failed read sets recordsUnreadable, and saveLists
 * then writes nothing, so a partly read file is not overwritten with fewer lists.
 */
package com.tordalin.honeydolist;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordalin.honeydolist.entities.HoneyDoList;
import com.tordalin.honeydolist.utils.ActionItem;
import com.tordalin.honeydolist.utils.CustomDialog;
import com.tordalin.honeydolist.utils.QuickAction;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ParentActivity extends FragmentActivity {
	
	/**
	 * Intent extra key under which a HoneyDoList is passed to the single-list screen.
	 */
	public static final String HONEY_DO = "honeyDo";
	/**
	 * Name of the private app file holding the serialized records, opened through openFileInput
	 * and openFileOutput.
	 */
	public static final String FILE_NAME = "honeyDoRecords";
	public static final String PREF_FILE = "honeyDoPrefs";
	/**
	 * BK_IMG is the preference key; BK_IMG_SHOW and BK_IMG_HIDE are the values stored and
	 * compared, and they are also the labels offered by the settings spinner.
	 */
	public static final String BK_IMG = "BK_IMG";
	public static final String BK_IMG_HIDE = "Hide Background Image";
	public static final String BK_IMG_SHOW = "Show Background Image";
	
    // Local Actions
	public static final int MENU_ADD = Menu.FIRST+1;
	/**
	 * MENU_ADD, MENU_EDIT and MENU_SETTINGS share the value Menu.FIRST+1, and MENU_DELETE and
	 * MENU_INFO share Menu.FIRST+2, so a switch can use only one name from each group as a case.
	 */
	public static final int MENU_EDIT = Menu.FIRST+1;
	public static final int MENU_SETTINGS = Menu.FIRST+1;
	public static final int MENU_DELETE = Menu.FIRST+2;
	public static final int MENU_INFO = Menu.FIRST+2;	
	
	//Id definitions for quick action buttons
	private static final int ID_SETTINGS = 1;
    /**
     * Action ids passed back through the popup's click listener set up in onCreate, where they
     * pick About or Settings.
     */
    private static final int ID_ABOUT = 2;	
	
    private QuickAction mQuickAction;		
	
    /**
     * Header views found in onCreate; they stay null until super.onCreate has run.
     */
    protected TextView hdrMainTitle;
    protected TextView hdrTitle;
    protected ImageView hdrEditIcon;
    protected ImageView hdrCommonIcon;
    protected ImageView hdrIcon;
    protected ImageView hdrBackIcon;	
	
	private String backgroundImage;
	
	// Set when the last read of the records file stopped on an error, so saving would drop the
	// lists that were not read.
	private boolean recordsUnreadable;
	
	public String getBackgroundImage()
	{
		// Reads the preference anew on each call instead of returning the value cached in
		// onCreate, so edits made in other screens are seen; an unset key yields BK_IMG_SHOW.
		SharedPreferences s = getSharedPreferences(PREF_FILE, MODE_PRIVATE);
		backgroundImage = s.getString(BK_IMG, BK_IMG_SHOW);
		return backgroundImage;
	}
	
	/**
     * Header Buttons and onClick
     **/
    public void headerBtnClk(android.view.View v) {
        // Finishes the activity that owns the clicked view, so the header's back action closes
        // only the current screen.
        Context context = v.getContext();
        if(context instanceof Activity) {
            Activity curActivity = (Activity) context;
            curActivity.finish();
        }
    }
    
    /**
     * Info
     **/
    public void infoBtnClk(android.view.View v) {
    	// mQuickAction is created in onCreate, so this works only after it has run; the popup is
    	// anchored to the clicked view.
    	mQuickAction.show(v);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom title feature must be requested before any content view is set; the title
        // layout set as content here is replaced by each subclass's own setContentView.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.window_title);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.window_title);        
        // The header views are looked up after setFeatureInt so the custom title bar already holds
        // them.
        hdrMainTitle = (TextView)findViewById(R.id.hdrMainTitle);
		hdrBackIcon = (ImageView)findViewById(R.id.headerNav);
		hdrEditIcon = (ImageView)findViewById(R.id.editIcon);
		hdrCommonIcon = (ImageView)findViewById(R.id.commonIcon);
		
		SharedPreferences s = getSharedPreferences(PREF_FILE, MODE_PRIVATE);
		backgroundImage = s.getString(BK_IMG, BK_IMG_SHOW);
		
		// About Action
		ActionItem aboutItem = new ActionItem(ID_ABOUT, "About", getResources().getDrawable(R.drawable.action_about_drk));        
        // Settings Action
        ActionItem settingsItem = new ActionItem(ID_SETTINGS, "Settings", getResources().getDrawable(R.drawable.action_settings));
        
        // Items appear in the order added: About, then Settings.
        mQuickAction = new QuickAction(this);        
        mQuickAction.addActionItem(aboutItem);
        mQuickAction.addActionItem(settingsItem);    
         
        //setup the action item click listener
        mQuickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {			
			@Override
			public void onItemClick(QuickAction source, int pos, int actionId) {
				// The action id rather than the position picks the handler, so reordering the
				// items needs no change here.
				if (actionId == ID_ABOUT) {
					showAbout();					
				} else if (actionId == ID_SETTINGS) {					
					displaySettings();										
				} 				
			}
		});
        
        //setup on dismiss listener
        mQuickAction.setOnDismissListener(new QuickAction.OnDismissListener() {			
			@Override
			public void onDismiss() {

			}
		});       
    }    

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }            
     
    
    private void showAbout()
    {
        // The About text comes from the bundled about.html asset, shown in a WebView inside an
        // alert dialog with a single close button.
        WebView wv = new WebView(this);

        // Get the title name
		String title = getString(R.string.titleMain);
        
        // Get the file to view from the assests folder
        wv.loadUrl("file:///android_asset/about.html");
        // Create the dialog
            AlertDialog.Builder dialog = new AlertDialog.Builder(this)
            .setTitle(title)
                .setView(wv)
                .setPositiveButton(R.string.txtClose, new DialogInterface.OnClickListener() {
                    @Override
					public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.dismiss();
                    }
                });
            
            AlertDialog alertDialog = dialog.create();
            alertDialog.show();        
    }
    
    
    protected void displaySettings() {
    	// Opens the settings screen, where the background choice is saved to PREF_FILE.
    	startActivity(new Intent(this, PreferencesActivity.class));
	}	
    
	/**
	 * Retrieve the existing HoneyDoList records from the records file
	 */
	@SuppressWarnings("unchecked")
	protected List<HoneyDoList> getExistingLists()
	{
		List<HoneyDoList> records = new ArrayList<HoneyDoList>();
		FileInputStream fis = null;
		ObjectInputStream is = null;
		Object obj = null;
		// The flag is reset on every read, so it reflects only the latest read, and a save after a
		// good read is allowed again.
		recordsUnreadable = false;

		try{                
			try {
				// A missing file throws FileNotFoundException, which is ignored, leaving an empty
				// list with the flag false, as on a first run.
				fis = openFileInput(FILE_NAME);

				is = new ObjectInputStream(fis);

				try {
					// Reads objects until readObject throws EOFException at the end of the data or
					// returns null, skipping objects of other types; e.g. a file with three
					// records yields a list of three, then an EOFException caught below.
					while ((obj = is.readObject())!=null){
						if (obj instanceof HoneyDoList){
							records.add((HoneyDoList)obj);
						}
					}
				} catch (ClassNotFoundException e) {
					// Records read before the failure stay in the returned list, so the flag
					// blocks saves that would drop the rest.
					recordsUnreadable = true;
	                CustomDialog.showDialog(this,
	                		getResources().getString(R.string.txtErrorRetrievingRecords), 
	        	            getResources().getString(R.string.txtError),
	        	      	    getResources().getString(R.string.txtOk),
	        	           null);                     
				} catch (EOFException e) {} // Thrown when end of file is reached, lists are read 				
			} catch (FileNotFoundException e) {} 
			catch (IOException e) {
				// An EOFException that reaches here comes from the ObjectInputStream constructor
				// on a file without a stream header, e.g. a zero-length file, and counts as no
				// records rather than an error.
				if (!(e instanceof EOFException)) {
					recordsUnreadable = true;
	                CustomDialog.showDialog(this,
	                		getResources().getString(R.string.txtErrorRetrievingRecords), 
	        	            getResources().getString(R.string.txtError),
	        	      	    getResources().getString(R.string.txtOk),
	        	           null);
				}
			}
		} finally {
			// Only the underlying file stream is closed; close failures are ignored because the
			// records are already in memory.
			if (fis!=null){
				try {
					fis.close();
				} catch (IOException e) {}
			}
		}

		return records;
	}
	
	
	/*
	 * Persists <HoneyDoList> Lists to the filesystem
	 * @param aList - the HoneyDoList List to save
	 */
	protected void saveList(HoneyDoList aList)
	{
		// Reading first also refreshes recordsUnreadable, so the save below is skipped if the file
		// could not be read in full.
		List<HoneyDoList> records = getExistingLists();
		records.add(aList);
		saveLists(records);
	}	
	
	/*
	 * Persists all <HoneyDoList> Lists to the filesystem; nothing is written while the records
	 * file could not be read in full
	 */
	protected void saveLists(List<HoneyDoList> records)
	{
		// Checked before opening the file, because openFileOutput in MODE_PRIVATE replaces the
		// existing contents.
		if (recordsUnreadable)
			return;
		FileOutputStream fos = null;
		ObjectOutputStream os = null;

		try{                
			try {
				fos = openFileOutput(FILE_NAME, MODE_PRIVATE);

				os = new ObjectOutputStream(fos);

					// Each record is written as its own object, matching the one-at-a-time loop in
					// getExistingLists; an empty list still writes the stream header, which reads
					// back as no records.
					if (!records.isEmpty()){
					for (HoneyDoList record : records){
						os.writeObject(record);
					}
				}	            				
			} catch (FileNotFoundException e) {
                CustomDialog.showDialog(this,
                		getResources().getString(R.string.txtErrorRetrievingRecords), 
        	            getResources().getString(R.string.txtError),
        	      	    getResources().getString(R.string.txtOk),
        	           null);                
			} 	catch (IOException e) {
                CustomDialog.showDialog(this,
                		getResources().getString(R.string.txtErrorRetrievingRecords), 
        	            getResources().getString(R.string.txtError),
        	      	    getResources().getString(R.string.txtOk),
        	           null);                
			}
		} finally {
			// The object stream is closed before the file stream so its buffered data reaches the
			// file.
			if (os!=null){
				try {
					os.close();
				} catch (IOException e) {}
			}
			
			if (fos!=null){
				try {
					fos.close();
				} catch (IOException e) {}
			}
		}		
	}
	
	
	/*
	 * Replaces the stored record that has the edited record's id and persists all records
	 * @param editedRecord the updated record
	 */
	protected void updateList(HoneyDoList editedRecord) {
		// This read also sets recordsUnreadable, which saveLists checks before writing.
		List<HoneyDoList> currRecords = getExistingLists();
		List<HoneyDoList> updatedRecords = new ArrayList<HoneyDoList>();

		for (HoneyDoList currRecord : currRecords) {
			// Records match by id: every stored record with the edited id is replaced, so
			// duplicates all become the edited record, and if no id matches, the edited record is
			// not saved at all. Order is kept.
			if (currRecord.getId() != editedRecord.getId()) {
				updatedRecords.add(currRecord);				
			} else {
				updatedRecords.add(editedRecord);
			}
		}

		saveLists(updatedRecords);
	}	
}
