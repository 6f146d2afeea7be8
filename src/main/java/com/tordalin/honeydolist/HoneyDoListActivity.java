/*
 * Shows one HoneyDoList, received through the HONEY_DO extra, as a tappable task list where each
 * tap strikes a task through and marks it done. Header buttons email the list or open the copy and
 * edit screens, and a clear button removes every strike. The tasks field holds the list's tasks
 * and itemToggled holds one done flag per position; onItemClick, clearStrikeThru and the adapter
 * all index both by the same position, so the two must always be resized together. Results from
 * the edit and copy screens replace honeyDoList and rebuild both, and each pause hands the current
 * list to the inherited updateList.
 */
package com.tordalin.honeydolist;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tordalin.honeydolist.entities.HoneyDoList;
import com.tordalin.honeydolist.entities.Task;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HoneyDoListActivity extends ParentActivity 
	implements AdapterView.OnItemClickListener, View.OnClickListener {
	
	private Tracker tracker;
	private TextView name;
	private Button clearBtn;
	private ListView listView = null;
	private HoneyDoAdapter adapter = null;
	private final List<Task> tasks = new ArrayList<Task>();
	private HoneyDoList honeyDoList;
	private AdView adView = null;

	/**
	 * Strike-through state per row, parallel to tasks; getView reads it by position, so its length
	 * must match tasks.size() whenever the adapter is refreshed.
	 */
	private boolean[] itemToggled;

	
	@Override
	public void onClick(View view) {
		int id = view.getId();

		// After clearing, nothing is struck, so the button stays disabled until a tap marks a task
		// again.
		if(id == clearBtn.getId()) {
			clearStrikeThru();
			clearBtn.setEnabled(false);
		}
	
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.activity_honey_do_list);
		
		hdrMainTitle.setText(this.getResources().getString(R.string.title_activity_honey_do_list));
		
		tracker = ((GoogleAnalyticsApp) this.getApplication()).getTracker(GoogleAnalyticsApp.TrackerName.APP_TRACKER);
		tracker.setScreenName("HoneyDoListActivity");
		
		final ImageButton emailBtn = (ImageButton) this.findViewById(R.id.emailIcon);
		emailBtn.setImageResource(R.drawable.content_email);
		emailBtn.setVisibility(View.VISIBLE);
		emailBtn.setOnClickListener(new View.OnClickListener() {  
			public void onClick(View v) {  
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.setType("message/rfc822");
				
				// honeyDoList is read when the button is tapped, not when the listener is made, so
				// a list replaced by onActivityResult is the one that gets mailed.
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, honeyDoList.getName());
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, buildEmailText());
				
				// If the launch throws ActivityNotFoundException, a toast reports that no email
				// client is installed instead of the activity failing.
				try {
					startActivity(Intent.createChooser(emailIntent, "Send mail..."));
				} catch (ActivityNotFoundException ex) {

					Toast.makeText(HoneyDoListActivity.this, 
							"There are no email clients installed.", Toast.LENGTH_SHORT).show();
				}	
			}  
		});
		
		final ImageButton copyBtn = (ImageButton) this.findViewById(R.id.commonIcon);
		copyBtn.setImageResource(R.drawable.content_copy);
		copyBtn.setVisibility(View.VISIBLE);
		copyBtn.setOnClickListener(new View.OnClickListener() {  
			public void onClick(View v) {  

				
				Intent copyIntent = new Intent(v.getContext(), HoneyDoListCopyActivity.class);
				copyIntent.putExtra(HONEY_DO, honeyDoList);
				// Request code 2 marks the copy screen; onActivityResult handles its result the
				// same way as code 1 from the edit screen.
				startActivityForResult(copyIntent, 2);

			}  
		});
		
		final ImageButton editBtn = (ImageButton) this.findViewById(R.id.editIcon);
		editBtn.setImageResource(R.drawable.content_edit_lt);
		editBtn.setVisibility(View.VISIBLE);
		editBtn.setOnClickListener(new View.OnClickListener() {  
			public void onClick(View v) {  

				
				Intent editIntent = new Intent(v.getContext(), HoneyDoListEditActivity.class);
				editIntent.putExtra(HONEY_DO, honeyDoList);
				startActivityForResult(editIntent, 1);
					
			}  
		});
		
		// clearBtn must be found before the loop below, which enables it as soon as any task is
		// already done.
		clearBtn = (Button) this.findViewById(R.id.clearBtn);
		clearBtn.setOnClickListener(this);		
		clearBtn.setEnabled(false);
		// The list must be read from the intent before its name and tasks are shown below.
		honeyDoList = (HoneyDoList) getIntent().getSerializableExtra(HONEY_DO);	
		
		name = (TextView) this.findViewById(R.id.name);
		name.setText(honeyDoList.getName());
		
		listView = (ListView)findViewById(R.id.itemList);
		tasks.addAll(honeyDoList.getTasks());   
		adapter = new HoneyDoAdapter(this, tasks);   
		listView.setAdapter(adapter);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		listView.setOnItemClickListener(this);

		// Seeds the strike flags from each task's stored done state, e.g. tasks [done, not done]
		// give {true, false} and an enabled clear button.
		itemToggled = new boolean[tasks.size()];

		if(tasks != null && !tasks.isEmpty()){
			
			Task task;
			for (int x = 0; x < tasks.size(); x++) {
				
				task = tasks.get(x);
				if (task.isGotIt()) {
					itemToggled[x] = true;
					clearBtn.setEnabled(true);
				} else {
					itemToggled[x] = false;
				}
			}
		}

		adView = (AdView)findViewById(R.id.adView);
		// The emulator is registered as a test device, so ads requested there are test ads.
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
	public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // Flips the tapped row's flag and copies it onto the task, then redraws so getView adds or
        // removes the strike.
        itemToggled[position] = !itemToggled[position];
        if (itemToggled[position]) {
        	tasks.get(position).setGotIt(true);
        } else {
        	tasks.get(position).setGotIt(false);
        }
        adapter.notifyDataSetChanged();
        // Enable or disable the reset button
        boolean selected = false;
        // The clear button stays enabled while any flag is still set: with {true, true}, untapping
        // the first leaves {false, true} and it stays on; untapping the second too disables it.
        for (boolean toggled : itemToggled) {
            if (toggled) {
                selected = true;
                break;
            }
        }
        if (selected) {
        	clearBtn.setEnabled(true);
        } else {
        	clearBtn.setEnabled(false);
        }
	}
	
	@Override
	public void onPause() {

		// The ad is paused before super.onPause and resumed after super.onResume, matching the
		// lifecycle order.
		adView.pause();
		super.onPause();
		// Runs on every pause, so done flags changed by taps are passed to the inherited
		// updateList.
		updateList(honeyDoList);
		
	} 
	
	@Override
	public void onResume() {
		super.onResume();
		applyPreferences();
		adView.resume();
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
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
    private void clearStrikeThru() {
        // Resets both the flags and each task's done state so the two stay in step.
        Arrays.fill(itemToggled, false);

		if(tasks != null && !tasks.isEmpty()){
			
			Task task;
			for (int x = 0; x < tasks.size(); x++) {
				
				task = tasks.get(x);
				task.setGotIt(false);
			
			}
		}
        adapter.notifyDataSetChanged();
    }
	
	/**
	 * Builds the email body from the list's tasks, e.g. A done and B, C not done gives "Honey-Do's
	 * still to do\nB\nC\n\n\nHoney-Do's already done\nA\n"; with nothing done the result is just
	 * "B\nC\n\n\n" with neither header.
	 */
	private String buildEmailText() {
		
		final StringBuffer toCompleteBuf = new StringBuffer();
		final StringBuffer completedBuf = new StringBuffer();
		boolean tasksCompleted = false;
		completedBuf.append("Honey-Do's already done\n");
		
		//Now loop through the Honey-Do's
		if(honeyDoList != null && !honeyDoList.getTasks().isEmpty()){
			
			for (final Task td : honeyDoList.getTasks()) {
				
				if (td.isGotIt()) {
					tasksCompleted = true;
					completedBuf.append(td.getName()).append('\n');
				} else {
					toCompleteBuf.append(td.getName()).append('\n');
				}
				
			}
		}
		
		toCompleteBuf.append("\n\n");
		
		// Headers appear only when at least one task is done; the to-do header is inserted at
		// index 0 because the names were appended before it was known to be needed.
		if (tasksCompleted) {
			//Insert the header if applicable
			toCompleteBuf.insert(0, "Honey-Do's still to do\n");
			//Now add the completed task list.
			toCompleteBuf.append(completedBuf.toString());
		}
		
		return toCompleteBuf.toString();
	}
	
	
	/**
	 * Rebuilds the shown state from a replaced honeyDoList: the name, the tasks and a freshly
	 * sized flag array, so getView never indexes past the new task count.
	 */
	private void updateDisplayedList() {

		name.setText(honeyDoList.getName());
		
		//clear the existing tasks
		tasks.clear();
		tasks.addAll(honeyDoList.getTasks());   
		
		itemToggled = new boolean[tasks.size()];

		if(tasks != null && !tasks.isEmpty()){
			
			Task task;
			for (int x = 0; x < tasks.size(); x++) {
				
				task = tasks.get(x);
				if (task.isGotIt()) {
					itemToggled[x] = true;
				} else {
					itemToggled[x] = false;
				}
			}
			
		}

		adapter.notifyDataSetChanged();
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Code 1 is the edit screen and 2 the copy screen; on RESULT_OK both return the updated
		// list in the HONEY_DO extra, and any other result leaves the screen unchanged.
		if(requestCode == 1) {
			if(resultCode == RESULT_OK) {
				//Get the newly edited HoneyDo List
				honeyDoList = (HoneyDoList) data.getSerializableExtra(HONEY_DO);	
				updateDisplayedList();
			}
		} else if(requestCode == 2) {
			if(resultCode == RESULT_OK) {
				//Get the newly edited HoneyDo List
				honeyDoList = (HoneyDoList) data.getSerializableExtra(HONEY_DO);	
				updateDisplayedList();
			}
		}
		
	}
	
	private class ViewHolder {  
		TextView label = null;

		ViewHolder(View base) {  
			label = (TextView)base.findViewById(R.id.label);
		}  
	}  

	/**
	 * Holds the same tasks instance as the activity, so clearing and refilling tasks shows after
	 * notifyDataSetChanged; getItem and getItemId just return the position.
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

			// Reuses a recycled row and its ViewHolder when given one, inflating only when none is
			// available.
			if(row == null) {  
				row = inflater.inflate(R.layout.listview_row_white_bg, null);  
				holder = new ViewHolder(row);  
				row.setTag(holder);  
			} else {  
				holder = (ViewHolder)row.getTag();  
			}  

			final String title = data.get(position).getName();

			holder.label.setText(title);
			// Both branches set the paint flag explicitly because a recycled row may still carry
			// the strike from the task it showed before.
			if (itemToggled[position]) {
				 holder.label.setPaintFlags(holder.label.getPaintFlags()
                         | Paint.STRIKE_THRU_TEXT_FLAG);
			} else {
				holder.label.setPaintFlags(holder.label.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
			}

			return row;  
		}  
	} 
	

}
