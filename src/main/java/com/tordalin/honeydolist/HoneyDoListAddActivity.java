/*
 * Lets the user name a new HoneyDoList and build its tasks one at a time through a popup window,
 * then saves the list and finishes with RESULT_OK; cancel finishes with RESULT_CANCELED. taskList
 * is the single store of entered tasks: the popup's add listener appends to it, the adapter shows
 * it and addBtnClicked copies it into the new list. The popup and its fields are rebuilt on each
 * add-task tap and dismissed on pause.
 */
package com.tordalin.honeydolist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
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
import java.util.Date;
import java.util.List;

public class HoneyDoListAddActivity extends ParentActivity 
	implements View.OnClickListener {

	private Tracker tracker;
	private EditText name;
	private Button addBtn;
	private Button addTaskBtn;
	private Button cancelBtn;
	private ListView listView = null;
	private HoneyDoAdapter adapter = null;
	/**
	 * Shared by the adapter, the popup add listener and addBtnClicked; the adapter holds this same
	 * instance, so additions show after notifyDataSetChanged.
	 */
	private final List<Task> taskList = new ArrayList<Task>();
	private AdView adView = null;
	private EditText popupItem;
	private Button popupAddBtn;
	private Button popupCancelBtn;
	private PopupWindow popupWindow;
	
	/**
	 * Created at field initialisation but usable only after initiatePopupWindow has assigned
	 * popupItem and popupWindow.
	 */
	private final View.OnClickListener popupAddListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// An empty field shows an error dialog and keeps the popup open; otherwise the
			// keyboard is hidden, the popup closed, the task appended and the field cleared for
			// the next entry.
			if(popupItem.getText().toString().equals("")){

				CustomDialog.showDialog(HoneyDoListAddActivity.this, 
						getResources().getString(R.string.txtEnterTaskName), 
						getResources().getString(R.string.txtError), 
						getResources().getString(R.string.txtOk), null);
			} else {
				final InputMethodManager imm = (InputMethodManager)getSystemService(
					    Context.INPUT_METHOD_SERVICE);
				// Uses the popup field's window token, so it is called before dismiss while that
				// window is still shown.
				imm.hideSoftInputFromWindow(popupItem.getWindowToken(), 0);
				popupWindow.dismiss();
				taskList.add(new Task(popupItem.getText().toString(), 1, false));
				popupItem.setText("");
				adapter.notifyDataSetChanged();
			}
		}

	};

	private final View.OnClickListener popupCancelListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			final InputMethodManager imm = (InputMethodManager)getSystemService(
				    Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(popupItem.getWindowToken(), 0);
			popupWindow.dismiss();
		}

	};

	@Override
	public void onClick(View view) {
		int id = view.getId();
		
		// Dispatches by view id among the three buttons registered with this listener in onCreate.
		if(id == addBtn.getId()) {
			addBtnClicked();
		} else if(id == cancelBtn.getId()) {
			cancelBtnClicked();
		} else if(id == addTaskBtn.getId()) {
			addTaskBtnClicked();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.activity_honey_do_list_add);
		
		hdrMainTitle.setText(this.getResources().getString(R.string.title_activity_honey_do_list_add));

		tracker = ((GoogleAnalyticsApp) this.getApplication()).getTracker(GoogleAnalyticsApp.TrackerName.APP_TRACKER);
		tracker.setScreenName("HoneyDoListAddActivity");
		
		addBtn = (Button) this.findViewById(R.id.addBtn);
		addBtn.setOnClickListener(this);		
		addTaskBtn = (Button) this.findViewById(R.id.addItemBtn);
		addTaskBtn.setOnClickListener(this);	
		cancelBtn = (Button) this.findViewById(R.id.cancelBtn);
		cancelBtn.setOnClickListener(this);	
		
		name = (EditText) this.findViewById(R.id.name);
		name.requestFocus();

		listView = (ListView)findViewById(R.id.itemList);

		adapter = new HoneyDoAdapter(this, taskList);   
		listView.setAdapter(adapter);
		
		adView = (AdView)findViewById(R.id.adView);
		final AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.build();
		adView.loadAd(adRequest);

	}
	
	@Override
	public void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
	
	@Override
	public void onPause() {

		adView.pause();
		super.onPause();
		
		// Dismisses a showing popup so it does not stay attached to an activity that is leaving
		// the foreground.
		if ((this.popupWindow != null) && (this.popupWindow.isShowing())) {
            this.popupWindow.dismiss();
        }
	} 
	
	@Override
	public void onResume() {
		super.onResume();
		applyPreferences();
		adView.resume();
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
	}
	
	private void addBtnClicked() {
		//Make sure that user has entered a list name and that they added tasks to it.
		if(name.getText().toString().trim().equals("")){
			CustomDialog.showDialog(HoneyDoListAddActivity.this, 
					getResources().getString(R.string.txtEnterListName), 
					getResources().getString(R.string.txtWarning), 
					getResources().getString(R.string.txtOk), null);
		} else if (taskList.isEmpty()) {
			CustomDialog.showDialog(HoneyDoListAddActivity.this, 
					getResources().getString(R.string.txtErrorEmptyList), 
					getResources().getString(R.string.txtWarning), 
					getResources().getString(R.string.txtOk), null);
		} else {
			//set the results and then return
			final HoneyDoList honeyDoList = new HoneyDoList();
			// The id is the current time in milliseconds, so lists created in different
			// milliseconds get different ids.
			honeyDoList.setId(new Date().getTime());
			honeyDoList.setName(this.name.getText().toString().trim());
			honeyDoList.setThumbUrl("@drawable/navigation_accept");
			//Add the tasks
			honeyDoList.getTasks().addAll(taskList);

			// Saved through the inherited saveList before finishing; the result intent carries no
			// extras, only the RESULT_OK code.
			saveList(honeyDoList);
			final Intent returnIntent = new Intent();
	        setResult(RESULT_OK, returnIntent);
	        finish();

		}

	}
	
	private void addTaskBtnClicked() {
		this.initiatePopupWindow();
	}

	private void applyPreferences() {
		
		RelativeLayout layout = (RelativeLayout) this.findViewById(R.id.mainLayout);
		//Get the preference that indicates whether or not to show background image
		if(getBackgroundImage().equals(BK_IMG_HIDE)) {
			layout.setBackgroundResource(R.drawable.background);
		} else {
			layout.setBackgroundResource(R.drawable.background_image);
		}
	}
	
	private void cancelBtnClicked() {
		Intent returnIntent = new Intent();
        setResult(RESULT_CANCELED, returnIntent);
		finish();
	}
	
	/**
	 * Builds a new popup on each call, replacing popupItem, both popup buttons and popupWindow;
	 * any exception while building or showing it is swallowed, so the tap then shows nothing.
	 */
	private void initiatePopupWindow() {
		try {
			// We need to get the instance of the LayoutInflater, use the context of this activity
			LayoutInflater inflater = (LayoutInflater) HoneyDoListAddActivity.this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflate the view from a predefined XML layout
			View layout = inflater.inflate(R.layout.add_item_popup,
					(ViewGroup) this.findViewById(R.id.addItemPopup));

			popupItem = (EditText)layout.findViewById(R.id.popupItem);

			// When the popup field gains focus, the soft keyboard is toggled and then asked to
			// show for that field.
			View.OnFocusChangeListener fcl = new View.OnFocusChangeListener(){
				@Override public void onFocusChange (View view, boolean hasFocus){
					if ((view.getId() == popupItem.getId()) && hasFocus){
						final InputMethodManager inputMgr = (InputMethodManager) HoneyDoListAddActivity.this
								.getSystemService(Activity.INPUT_METHOD_SERVICE);
						inputMgr.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
						inputMgr.showSoftInput (view, InputMethodManager.SHOW_IMPLICIT);
					}

				}
			};
			// Set the focus listener for the edit text box
			popupItem.setOnFocusChangeListener(fcl);

			popupAddBtn = (Button)layout.findViewById(R.id.popupAddBtn);
			popupAddBtn.setOnClickListener(popupAddListener); 
			popupCancelBtn = (Button)layout.findViewById(R.id.popupCancelBtn);
			popupCancelBtn.setOnClickListener(popupCancelListener); 
			
			RelativeLayout parentLayout = (RelativeLayout) this.findViewById(R.id.mainLayout);
			
			//Get the absolute location of the main layout
			final int[] locInt = new int[2];
			parentLayout.getLocationOnScreen(locInt);
			// The last argument makes the popup focusable so it can take keyboard input.
			popupWindow = new PopupWindow(layout,ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
			// Displaying the popup at the specified location
			popupWindow.showAtLocation(layout,Gravity.TOP|Gravity.CENTER_HORIZONTAL,locInt[0],locInt[1]);
			
			// Requesting focus last fires the focus listener above, which raises the keyboard for
			// the new popup.
			popupItem.requestFocus();

		} catch (Exception e) {
			//Don't do anything
		}
	}
	
	private class ViewHolder {  
		TextView label = null;

		ViewHolder(View base) {  
			label = (TextView)base.findViewById(R.id.label);
		}  
	}  

	/**
	 * Shows task names only; unlike the list screen's adapter it never applies a strike-through.
	 */
	private class HoneyDoAdapter extends BaseAdapter {  
		private LayoutInflater inflater = null;  
		private final List<Task> data;  


		public HoneyDoAdapter(Activity activity, List<Task> data) {  
			this.data = data;   
			this.inflater = (LayoutInflater)activity.getSystemService
					(Context.LAYOUT_INFLATER_SERVICE);

		}  

		@Override
		public int getCount() {  
			return data.size();  
		}  

		@Override
		public Object getItem(int position) {  
			return position;  
		}  

		@Override
		public long getItemId(int position) {  
			return position;  
		}  

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {  
			View row = convertView;  
			ViewHolder holder;  

			// Recycled rows keep their ViewHolder in the tag, so inflation happens only for new
			// rows.
			if(row == null) {  
				row = inflater.inflate(R.layout.listview_row_white_bg, null);  
				holder = new ViewHolder(row);  
				row.setTag(holder);  
			} else {  
				holder = (ViewHolder)row.getTag();  
			}  

			final String title = data.get(position).getName();

			holder.label.setText(title);
			
			return row;  
		}  
	}  
	

}
