package com.tordalin.honeydolist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordalin.honeydolist.entities.HoneyDoList;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Screen for marking several lists and deleting them together; every stored list not marked is
 * written back.
 */
public class HoneyDoListDeleteActivity extends ParentActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
	private ListView listView;						//## list of all HoneyDoList IDs and Names (on the delete list)		
	private List<HoneyDoList> recordsList;			//## associated collection for screen presentation (directly above)
	private boolean[] itemToggled;					//## tracks what rows are "toggled" (e.g. user choosing them)
	private Button deleteBtn; 
	private Button cancelBtn;

	//Google Analytics "Mobile App Tracking"
	private Tracker tracker;
			
	//Google Mobile Ad-Mob
	private AdView adView = null;					//## supports the ad-mob 

	private Adapter adapter;						//## binds data (above) to row layout (below)  	


    @Override
    public void onClick(View view) {
		int buttonId = view.getId();
		if(buttonId == deleteBtn.getId())
		{
			// Deletion happens before the result is set; a cancel or any other click only sets a
			// result or finishes.
			deleteLists();
			
			//## tell the caller that the lists changed
			setResult(RESULT_OK, new Intent()); 
		}		
		else if (buttonId == cancelBtn.getId())
			setResult(RESULT_CANCELED, new Intent()); 
					
		// Runs for every click, so the screen closes after both Delete and Cancel.
		finish();//This closes the screen						
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);            						
        setContentView(R.layout.activity_honey_do_list_delete);
        hdrMainTitle.setText(getResources().getString(R.string.title_activity_honey_do_list_delete));
        
        //Google Analytics "Mobile App Tracking"
    	GoogleAnalyticsApp application = (GoogleAnalyticsApp) getApplication();
    	tracker = application.getTracker(GoogleAnalyticsApp.TrackerName.APP_TRACKER);
    	tracker.setScreenName("HoneyDoListDeleteActivity");           
		
		// Must exist before the adapter is built, since the adapter keeps this same list and reads
		// it on each draw.
		recordsList = new ArrayList<HoneyDoList>();
		buildList();
		listView = (ListView)findViewById(R.id.del);
		adapter = new Adapter(this, recordsList);
        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);		//## required for multiple selection 
        listView.setOnItemClickListener(this);

		deleteBtn = (Button)findViewById(R.id.deleteBtn);
		deleteBtn.setOnClickListener(this);

		cancelBtn = (Button)findViewById(R.id.cancelBtn);
		cancelBtn.setOnClickListener(this);

		//## applies toggle (e.g. selection of row when none selected) 
		itemToggled = new boolean[recordsList.size()];
		Arrays.fill(itemToggled, false);     	
				
    	adView = (AdView)this.findViewById(R.id.adView);		
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);				                  		                                                     
	}

	@Override
	public void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

    @Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Rows map one to one onto itemToggled, so position is always within the array.
		itemToggled[position] = !itemToggled[position];
		
		//## update the title of the Delete Button accordingly
		int counter = 0;		//## track if anything is toggled
		// Counts every marked row, so the label reads e.g. "Delete (3)" with three marked and
		// plain "Delete" with none.
		for (boolean b : itemToggled)
        {
        	if (b)
        		counter++;       		
        }        
		
		if (counter == 0)
		{
    		deleteBtn.setText(getResources().getString(R.string.txtDelete));		
		}
		else
		{
			deleteBtn.setText(getResources().getString(R.string.txtDelete) + " (" + counter + ")");		
		}	        
		
        // Redraws the rows so the cancel icon follows the new toggle state.
        adapter.notifyDataSetChanged();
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
	
    /* ----------------------------------------------------------------------------------
     * 	buildList()
     *  Description:	When this method is called, this methods builds the list of 
     *	HoneyDo list records that will appear when the user performs the Delete list 
     *	function of this app.
     * ----------------------------------------------------------------------------------*/
	private void buildList() {
		List<HoneyDoList> records = getExistingLists();
		if (records.isEmpty())
			return;		
		else
		{
			// Sorted by HoneyDoList's natural order, so row positions follow that order, not the
			// stored order.
			Collections.sort(records);
			for (HoneyDoList record : records)
			{
				recordsList.add(record);
			}				
		}
		return;
	}

    /* ----------------------------------------------------------------------------------
     * 	deleteLists()
     *  Description:	This method will remove the list selected from the list of 
     *	HoneyDo lists.  It will do so by creating a new List of HoneyDoList objects.  It 
     *	will take all list objects that have not been selected by the user for removal and
     *	will place them in the new List of HoneyDoListobjects. When done, it will save 
     *	this new list object in place of the old list object.
     * ----------------------------------------------------------------------------------*/
	private void deleteLists()
	{
		List<HoneyDoList> updatedRecords = new ArrayList<HoneyDoList>();

		// Walks itemToggled, not recordsList; both were filled together in onCreate and keep the
		// same length.
		for(int x=0; x<itemToggled.length; x++)
		{
			if(!itemToggled[x])
			{
				updatedRecords.add(recordsList.get(x));				
			}
		}
		// Rewrites storage with only the unmarked lists; with nothing marked, every list is saved
		// again unchanged.
		saveLists(updatedRecords);
		return;		
	}
	
	/**
	 * Binds lists to rows and reads the outer itemToggled to choose each row's icon.
	 */
	private class Adapter extends BaseAdapter {
	    private LayoutInflater inflater = null;  
	    private final List<HoneyDoList> data;
	    
	    public Adapter (Activity activity, List<HoneyDoList> d) 
	    {
	    	this.data = d;
	        inflater = (LayoutInflater)activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	    }

	    public int getCount() {
	        return data.size();
	    }

	    public Object getItem(int position) {
	        // Returns the row index rather than the record; callers needing the list must use
	        // data.get(position).
	        return position;
	    }

	    public long getItemId(int position) {
	        return position;
	    }

	    public View getView(int position, View convertView, ViewGroup parent) {   

	    	View row = convertView;	    	
	        ViewHolder holder;

	    	// A recycled row already carries its ViewHolder in its tag, so only new rows are
	    	// inflated and tagged.
	    	if(row == null)
	        {
	            //This is used when no reuse is possible (typically the first time a record is added).
	        	row = inflater.inflate(R.layout.listview_row_gradient_bg, null);
	            holder = new ViewHolder(row);
	            row.setTag(holder);
	        }
	        else
	        {
	            //This is used when reuse is possible (typically additional calls to this method after
	            //the initial record was added to the 'row').  Fetch the ViewHolder prior updating 
	            //this reused 'row'.   
	            holder = (ViewHolder) row.getTag();
	        }           

        	//## show the cancel icon on rows the user has marked for deletion.        	
	        if(itemToggled[position])
	        {
	        	// Both branches set the image, so a recycled row never keeps the previous row's
	        	// icon.
	        	holder.image.setImageResource(R.drawable.cancel);
	        }
	        else
	        {
	        	holder.image.setImageResource(R.drawable.filler);
	        }
	        
        	//populate the text fields in the listview_row_gradient_bg.xml layout.  
		    HoneyDoList optionData = data.get(position);
		    holder.label.setText(optionData.getName());
	        return row;	    
	    }	 
	}
	
	//Caches a row's views so reused rows need no new lookups.
	private class ViewHolder {
	    ImageView image = null;
	    TextView label = null;

		ViewHolder(View base) {
		    this.image = (ImageView)base.findViewById(R.id.image);
		    this.label = (TextView)base.findViewById(R.id.label);
	    }
	}
}
