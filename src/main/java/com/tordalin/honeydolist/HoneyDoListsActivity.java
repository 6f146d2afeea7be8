/*
 * Shows the user's stored to-do lists in a ListView whose first row is always an add-new-list
 * entry, and sends taps, menu items and the delete button to the add, delete and single-list
 * screens. onCreate fills honeyDoLists from the records file through
 * ParentActivity.getExistingLists and binds it to the inner Adapter, which draws each row through
 * a ViewHolder kept in the row's tag. The same list object is cleared and refilled by updateList
 * whenever the activity resumes or a launched add or delete screen returns RESULT_OK, and the
 * adapter is then told to redraw. The AdView is loaded in onCreate and is paused, resumed and
 * destroyed in step with the activity.
 */
package com.tordalin.honeydolist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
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
import java.util.Collections;
import java.util.List;

/**
 * Extends ParentActivity for the shared header, preferences and record-file helpers, and listens
 * for row taps itself.
 */
public class HoneyDoListsActivity extends ParentActivity implements AdapterView.OnItemClickListener {
        
	private Tracker tracker;
		
	private Adapter adapter;
	
	private ImageButton delBtn;

    // The AdView that will launch the ad request.
    private AdView adView = null;
    
	/**
	 * Rows backing the adapter: index 0 is the placeholder with id -1, and later indexes hold the
	 * stored lists in sorted order. The adapter holds this same instance, so it must be refilled
	 * in place, never reassigned.
	 */
	private List <HoneyDoList> honeyDoLists;
	private ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		// Set the View layer
		setContentView(R.layout.activity_honey_do_lists);
        // Obtain the shared Tracker instance.
        GoogleAnalyticsApp application = (GoogleAnalyticsApp) getApplication();
        tracker = application.getTracker(GoogleAnalyticsApp.TrackerName.APP_TRACKER);
        tracker.setScreenName("HoneyDoListsActivity");
        
        // Set up fields in header
		hdrMainTitle.setText(getResources().getString(R.string.title_activity_honey_do_lists));
		
		// Get existing honeyDoLists
		honeyDoLists = new ArrayList<HoneyDoList>(); 
		// Runs before the adapter is built so the first draw already includes the placeholder row.
		buildLists();
		adapter = new Adapter(this, honeyDoLists);
		// For ListView
		listView = (ListView)findViewById(R.id.list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		
		delBtn = (ImageButton)findViewById(R.id.editIcon);		
				
		delBtn.setOnClickListener(
		    new View.OnClickListener()   {
		        @Override
				public void onClick(View view)  {					          			
		            startActivityForResult(new Intent(view.getContext(), HoneyDoListDeleteActivity.class), 2);     
		        	return;
		        }
		    }
		);
		
		// The size counts the placeholder row, so more than 1 means at least one stored list
		// exists; e.g. two stored lists give size 3 and the delete button is shown, while with
		// none the button is left as laid out until onResume hides it.
		if (honeyDoLists.size() > 1)
		{
			delBtn.setImageResource(R.drawable.content_discard_lt);
			delBtn.setVisibility(View.VISIBLE);
			
		}
        
        // Create an ad.
	    adView = (AdView) findViewById(R.id.adView);

	    // Create an ad request; the emulator receives test ads.
	    AdRequest adRequest = new AdRequest.Builder()
	        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	        .build();

	    // Start loading the ad in the background.
	    adView.loadAd(adRequest);		
	}

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
      // Destroy the AdView.
      adView.destroy();
      super.onDestroy();
    }

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			
			// Position 0 is the placeholder row from buildLists, so it opens the add screen with
			// request code 1; any other position maps straight into honeyDoLists, e.g. tapping the
			// second row passes honeyDoLists.get(1), the first stored list.
			if(listView.getId() == parent.getId() && position == 0)
			{
				startActivityForResult(new Intent(this, HoneyDoListAddActivity.class), 1);	
			}
			else if (listView.getId() == parent.getId())
			{
				Intent goToHoneyDoIntent = new Intent(this, HoneyDoListActivity.class);
							
				goToHoneyDoIntent.putExtra(HONEY_DO, honeyDoLists.get(position));
		        startActivity(goToHoneyDoIntent);
			}
			
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// MENU_ADD and MENU_DELETE come from ParentActivity; returning true lets the menu be
		// shown.
		menu.add(Menu.NONE, MENU_ADD, Menu.NONE, R.string.txtAdd);
		menu.add(Menu.NONE, MENU_DELETE, Menu.NONE, R.string.txtDelete);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
	    
	    boolean result = true;
		Intent i = null;
		
		switch (item.getItemId()) {
        	case MENU_ADD:
        		i = new Intent(this, HoneyDoListAddActivity.class);
        		// Both menu actions use request code 2, which onActivityResult handles the same
        		// way as code 1.
        		startActivityForResult(i, 2);
        		break;
            case MENU_DELETE:
            	i = new Intent(this, HoneyDoListDeleteActivity.class);
                startActivityForResult(i, 2);
                break;
            default:
            	// Any other id goes to the superclass so its default handling still runs.
            	result = super.onOptionsItemSelected(item);
				break;
        }
		
	    return result;
	}
	
    @Override
    public void onPause() {
      adView.pause();
      super.onPause();
    }	
    
	@Override
	public void onResume()
	{
		super.onResume();
		
		// Set up any changed shared preferences
		applyPreferences();
        
        // Resume the AdView.
        adView.resume();
        
		// Send the screen view hit
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        
		updateList();
		// Recomputed after the refresh so that deleting down to no stored lists, which leaves size
		// 1 with the placeholder alone, hides the button again.
		if (honeyDoLists.size() > 1)
		{
			delBtn.setImageResource(R.drawable.content_discard_lt);
			delBtn.setVisibility(View.VISIBLE);
			
		}
		else
		{
			delBtn.setVisibility(View.INVISIBLE);
		}		
	}
	
	private void applyPreferences()
	{
		RelativeLayout mainLayout = (RelativeLayout)findViewById(R.id.mainLayout);
		// Only the exact BK_IMG_HIDE value picks the plain background; any other value, including
		// the unset default, picks the image. The preference is reread on each call, so a change
		// made in the settings screen shows on the next resume.
		if (getBackgroundImage().equals(BK_IMG_HIDE))
		{
			mainLayout.setBackgroundResource(R.drawable.background);
		}
		else
		{
			mainLayout.setBackgroundResource(R.drawable.background_image);
		}
	}	
	
	private void buildLists()
	{
		List <HoneyDoList>temp = getExistingLists();
		// The placeholder is added before the stored lists so it sits at index 0, which
		// onItemClick relies on; its thumbnail string is resolved later in the adapter's getView.
		honeyDoLists.add(new HoneyDoList(-1, getResources().getString(R.string.txtAddList), "@drawable/content_new"));
		
		// A missing or unreadable file gives an empty or partial list, so the placeholder may be
		// the only row. Sorting uses HoneyDoList's own ordering and runs on the list read from the
		// file, so the placeholder is never sorted along with the stored lists.
		if (!(temp == null) && !(temp.isEmpty()))
		{
			Collections.sort(temp);
			for (HoneyDoList rec : temp)
			{
				honeyDoLists.add(rec);
			}
		}
	}
	
	private void updateList()
	{
		// Clearing first avoids duplicate rows from a second buildLists while keeping the
		// adapter's shared reference valid.
		honeyDoLists.clear();
		buildLists();
		// Data has changed.  So redraw
		adapter.notifyDataSetChanged();
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1 comes from the placeholder row and code 2 from the menu items and the delete
        // button; both refresh only on RESULT_OK, so a cancelled screen leaves the rows unchanged.
        if (requestCode == 1) 
        {
            if (resultCode == RESULT_OK) 
            {
            	updateList();
            }
        }
        else if (requestCode == 2) 
        {
            if (resultCode == RESULT_OK) 
            {
            	updateList();
            }        	
        }
    }	
		
	/**
	 * Draws the rows of honeyDoLists; it reads the activity's list directly, so calling
	 * notifyDataSetChanged after a refill is enough to redraw.
	 */
	private class Adapter extends BaseAdapter {
		private final List<HoneyDoList> data;
		private final Activity activity;
		private LayoutInflater inflater=null;
		  
		public Adapter(Activity a, List<HoneyDoList> d) {
			activity = a;
			data=d;
		    inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
		      return data.size();
		  }
	    
		  /**
		   * Returns the position itself rather than the record; onItemClick reads the data with
		   * honeyDoLists.get(position).
		   */
		  public Object getItem(int position) {
		      return position;
		  }
	    
		  public long getItemId(int position) {
		      return position;
		  }

		public View getView(int position, View convertView, ViewGroup parent) {
		      View vi = convertView;
		      ViewHolder holder;

		      // Keep the child views in a view holder stored as the row's tag,
		      // so recycled rows don't need findViewById() again
		      if(convertView == null) {
		          vi = inflater.inflate(R.layout.listview_row_gradient_bg, null);

		          holder = new ViewHolder(vi);
		          
		          vi.setTag(holder);
		      } else { // view already defined, retrieve view holder
		          holder = (ViewHolder) vi.getTag();
		      } 
		      
		      HoneyDoList optionData = data.get(position);
	    	  
		      holder.label.setText(optionData.getName());
			
		      // Rows with a null or empty thumbnail string get only their label set. The
		      // replaceFirst turns "@drawable/content_new" into "drawable/content_new", a
		      // type/name form that getIdentifier accepts alongside the "drawable" default type.
		      if (!(optionData.getThumbUrl() == null) && !(optionData.getThumbUrl().equals(""))) {
		    	  // Set the thumbnail
			      // The stored name reads "@drawable/name"; the leading '@' is not part of the name.
			      int thumbId = activity.getResources().getIdentifier(optionData.getThumbUrl().replaceFirst("^@", ""), "drawable", activity.getPackageName());
			      holder.image.setImageResource(thumbId);
		      }
		      
		      return vi;
		}
	}
	
	private class ViewHolder {
		ImageView image = null;
		TextView label = null;        
		ViewHolder(View base) {
			image = (ImageView) base.findViewById(R.id.thumbnail);
			label = (TextView) base.findViewById(R.id.label);
		}
	}		
}
