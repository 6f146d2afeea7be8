package com.tordalin.honeydolist;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordalin.honeydolist.entities.HoneyDoList;
import com.tordalin.honeydolist.entities.Task;
import com.tordalin.honeydolist.utils.CustomDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screen for renaming a list, adding tasks and removing the ones marked as got it.
 */
public class HoneyDoListEditActivity extends ParentActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
	private EditText name;
	private Button updateBtn;
	private Button addTaskBtn;
	private Button cancelBtn;
	
	private HoneyDoAdapter adapter;
	private HoneyDoList honeyDoList;					//## currently being edited

	private ListView listView;
	/**
	 * Parallel to taskList by index; it must be rebuilt whenever a task is added.
	 */
	private boolean[] itemToggled;

	//Google Analytics "Mobile App Tracking"
	private Tracker tracker;
			
	//Google Mobile Ad-Mob
	private AdView adView = null;					//## supports the ad-mob 

	//popup window
	private PopupWindow popupWindow;
	private EditText popupItem;
	private Button popupAddBtn;
	private Button popupCancelBtn;	
	
	//local collection of the list's tasks (filled prior presenting the list screen).  
	//This is used to populate the changes made and to pass to parent for storage 
	//(pending user clicking the "update list" button).	
	private final List<Task> taskList = new ArrayList<Task>();	
	
    @Override
    public void onClick(View view) {
		if(view.getId() == updateBtn.getId())
			updateBtnClicked();
		else if (view.getId() == cancelBtn.getId()) 
			cancelBtnClicked();		
		else if (view.getId() == addTaskBtn.getId())
			addTaskBtnClicked();
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);            						
        setContentView(R.layout.activity_honey_do_list_edit);
        hdrMainTitle.setText(getResources().getString(R.string.title_activity_honey_do_list_edit));
        
        //Google Analytics "Mobile App Tracking"
    	GoogleAnalyticsApp application = (GoogleAnalyticsApp) getApplication();
    	tracker = application.getTracker(GoogleAnalyticsApp.TrackerName.APP_TRACKER);
    	tracker.setScreenName("HoneyDoListEditActivity");           		                                       
           
		// Expected to be non-null; the name and tasks are read from it right away.
		honeyDoList = (HoneyDoList) getIntent().getSerializableExtra(HONEY_DO);		
		
		updateBtn = (Button) findViewById(R.id.updateBtn);
		updateBtn.setOnClickListener(this);
		addTaskBtn = (Button) findViewById(R.id.addItemBtn);
		addTaskBtn.setOnClickListener(this);
		cancelBtn = (Button) findViewById(R.id.cancelBtn);
		cancelBtn.setOnClickListener(this);
		
		name = (EditText) findViewById(R.id.name);
		name.setText(honeyDoList.getName());
		name.requestFocus();
		
		listView = (ListView) this.findViewById(R.id.itemList);		
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);		//## required for multiple selection			
        listView.setOnItemClickListener(this);
        
		//build the local collection, then bind it to the list view		
        taskList.addAll(honeyDoList.getTasks());
		adapter = new HoneyDoAdapter(this, taskList);
        listView.setAdapter(adapter);	
        
        // Starts each row toggled when its task is already got it, so Update would drop those
        // tasks unless they are untoggled.
        itemToggled = new boolean[taskList.size()];
        if(taskList != null && !taskList.isEmpty()){
        	for(int x=0; x<taskList.size(); x++){
        		Task aItem = taskList.get(x);
        		if(aItem.isGotIt()){
        			itemToggled[x] = true;
        		   }
        		else
        		   itemToggled[x] = false;
        	   }        	                
        }        
				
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
		// Only flips the mark; the task's own gotIt flag is not changed here.
		itemToggled[position] = !itemToggled[position];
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

	//This method is called when the user clicks the 'Add Task' button.  
	private void addTaskBtnClicked(){
		initiatePopupWindow();	
		return;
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

	//The following method is used to handle the click of the "Cancel" button.
 	private void cancelBtnClicked(){		
		setResult(RESULT_CANCELED, new Intent());
		finish();     
		
		return;
	}
	
	private void initiatePopupWindow(){
		try{
			//set host (parent) layout
			RelativeLayout parentLayout = (RelativeLayout) findViewById(R.id.mainLayout);

			//inflate view
			LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
			// Inflates the popup content; any failure while building or showing the popup is
			// swallowed and no popup appears.
			View layout = inflater.inflate(R.layout.add_item_popup, (ViewGroup)findViewById(R.id.addItemPopup));
			
			//wire elements on popup layout 
			popupItem = (EditText) layout.findViewById(R.id.popupItem);
		    popupItem.setOnFocusChangeListener(
		    	new View.OnFocusChangeListener(){ 
		    	    @Override
		    	    public void onFocusChange(View v, boolean isFocused) {
		    	        if (v.getId() == popupItem.getId() && isFocused) {
		    	        	//show the soft keyboard for the new task field
  	            	   	    InputMethodManager imm = (InputMethodManager) HoneyDoListEditActivity.this.getSystemService(Activity.INPUT_METHOD_SERVICE);
	            	   	    // Forces the keyboard open, because focus alone may not show it inside
	            	   	    // a popup window.
	            	   	    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	            	   	    imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
		    	        }		    		
		    	    }	
		    	}
	    	);

			popupAddBtn = (Button) layout.findViewById(R.id.popupAddBtn);
			popupAddBtn.setOnClickListener(popupAddListener);
			popupCancelBtn = (Button) layout.findViewById(R.id.popupCancelBtn);
			popupCancelBtn.setOnClickListener(popupCancelListener);
			
			//position the popup at the main layout's location on screen
			int[] locInt = new int[2];
			parentLayout.getLocationOnScreen(locInt);
			
			//here is the popup window
			popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
			// Anchors the popup at the top-left screen position of the main layout, full width and
			// as tall as its content.
			popupWindow.showAtLocation(layout, Gravity.TOP | Gravity.CENTER_HORIZONTAL, locInt[0], locInt[1]);										  
			
			popupItem.requestFocus();
		}catch(Exception e){
		}
		
		return;
	}	
	
	//the popup Add button
	private final View.OnClickListener popupAddListener = new View.OnClickListener() { 
		public void onClick(View v) {       
			// Rejects only an exactly empty entry; whitespace counts as a task name.
			if (!popupItem.getText().toString().equals("")){

				//remember the current selections before adding 
				boolean[] temp = new boolean[itemToggled.length];
				for(int x=0; x<itemToggled.length; x++){
					temp[x] = itemToggled[x];
				}				
				
				popupWindow.dismiss();
						
				//add a new task to the list
				taskList.add(new Task(popupItem.getText().toString(), 1, false));	//order NOT really used here				
				popupItem.setText("");  
				
				//reconnect array selections (you just added a new one eh!?)
				itemToggled = new boolean[taskList.size()];
				Arrays.fill(itemToggled, false);
				for(int x=0; x<temp.length; x++){
					if(temp[x])	
						itemToggled[x] = true;
					else 
						itemToggled[x] = false;
				}
				
				//notify the observers
				adapter.notifyDataSetChanged();
			}
			else
			{
				String discriptionMsg = getResources().getString(R.string.txtEnterTaskName);
				String titleMsg = getResources().getString(R.string.txtError);
				String buttonMsg = getResources().getString(R.string.txtOk);
				CustomDialog.showDialog(HoneyDoListEditActivity.this, discriptionMsg, titleMsg, buttonMsg, null);														
			}
		}
	};

	//the popup Cancel button
	private final View.OnClickListener popupCancelListener = new View.OnClickListener() { 
		public void onClick(View v) {       				
			popupWindow.dismiss();
			return;
		}
	};
	
	//The following method is used to handle the click of the "Update" button.   
	private void updateBtnClicked()
	{
		// The list name is saved exactly as typed, without trimming.
		if(name.getText().toString().trim().equals(""))
		{
			String discriptionMsg = getResources().getString(R.string.txtEnterListName);
			String titleMsg = getResources().getString(R.string.txtWarning);
			String buttonMsg = getResources().getString(R.string.txtOk);
			CustomDialog.showDialog(HoneyDoListEditActivity.this, discriptionMsg, titleMsg, buttonMsg, null);														
		}
		else
		{
			// An empty task collection blocks the update, but marking every task still empties the
			// saved list.
			if (!taskList.isEmpty())
			{
				//Use the User's toggled selections to remove the "got it" items and "re-save" what is left.  
				honeyDoList.setName(name.getText().toString());					//## update screen data to local list								
				// Clears and refills the passed list's own task collection, keeping only unmarked
				// tasks in their current order.
				honeyDoList.getTasks().clear();									//## empty the list before refilling
				for(int x=0; x<itemToggled.length; x++){
					if(!itemToggled[x])
						honeyDoList.getTasks().add(taskList.get(x));
				}				

				updateList(honeyDoList);	//Save the updated list
				
				//Return the updated list to the caller. 
				Intent returnIntent = new Intent();
				returnIntent.putExtra(HONEY_DO, honeyDoList);				
				setResult(RESULT_OK,returnIntent);
				finish();				
			} 
			else 
			{
				//Invalid - trying to update list with "0" tasks on it ...  
				String discriptionMsg = getResources().getString(R.string.txtErrorEmptyList);
				String titleMsg = getResources().getString(R.string.txtWarning);
				String buttonMsg = getResources().getString(R.string.txtOk);
				CustomDialog.showDialog(HoneyDoListEditActivity.this, discriptionMsg, titleMsg, buttonMsg, null);														
			}
		}						
	}
	
	/**
	 * Binds tasks to rows and reads the outer itemToggled for each row's strike-through and icon.
	 */
	private class HoneyDoAdapter extends BaseAdapter {
	    private LayoutInflater inflater = null;  
	    private final List<Task> data;
	    
	    public HoneyDoAdapter (Activity activity, List<Task> d) 
	    {
	    	this.data = d;
	        inflater = (LayoutInflater)activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	    }

	    public int getCount() {
	        return data.size();
	    }

	    public Object getItem(int position) {
	        return position;
	    }

	    public long getItemId(int position) {
	        return position;
	    }

	    public View getView(int position, View convertView, ViewGroup parent) {   
	        View row = convertView;
	    	ViewHolder holder;

	    	if(row == null)
	        {
	            //This is used when no reuse is possible (typically the first time a record is added).
	        	row = inflater.inflate(R.layout.listview_row_white_bg, null);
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

	        //### strike out toggled items.
	        if (itemToggled[position])
	        {
	        	// The strike-through flag is set or cleared on every draw so a recycled row never
	        	// keeps the last row's style.
	        	holder.label.setPaintFlags(holder.label.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
	        	holder.image.setImageResource(R.drawable.cancel);
	        }
	        else
	        {
	        	holder.label.setPaintFlags(holder.label.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
	        	holder.image.setImageResource(R.drawable.filler);
	        }   	
	        
        	//populate the text fields in the listview_row_white_bg.xml layout.  
	        String name = data.get(position).getName();
			holder.label.setText(name);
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
