package com.tordalin.honeydolist;

import android.content.Context;

import com.tordalin.honeydolist.entities.HoneyDoList;
import com.tordalin.honeydolist.entities.Task;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

/**
 * Test data: lists written to the records file the way the app stores them.
 */
final class Records {

	private Records() {
	}

	static HoneyDoList list(long id, String name, Task... tasks) {
		HoneyDoList list = new HoneyDoList(id, name, "@drawable/navigation_accept");
		for (Task task : tasks) {
			list.getTasks().add(task);
		}
		return list;
	}

	static Task task(String name, boolean gotIt) {
		return new Task(name, 1, gotIt);
	}

	static void store(Context context, HoneyDoList... lists) throws Exception {
		try (ObjectOutputStream out = new ObjectOutputStream(
				context.openFileOutput(ParentActivity.FILE_NAME, Context.MODE_PRIVATE))) {
			for (HoneyDoList list : lists) {
				out.writeObject(list);
			}
		}
	}

	static void storeBytes(Context context, byte[] bytes) throws Exception {
		try (FileOutputStream out = context.openFileOutput(ParentActivity.FILE_NAME, Context.MODE_PRIVATE)) {
			out.write(bytes);
		}
	}
}
