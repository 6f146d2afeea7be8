package com.tordalin.honeydolist.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * A named list of tasks: its id, its name, the drawable shown beside it and
 * its tasks.
 */

public class HoneyDoList implements Serializable, Comparable<HoneyDoList>
   {

   /**
    * Keep this value fixed so that previously serialized lists can still be read back after the
    * class changes.
    */
   private static final long serialVersionUID = 3157483625310928141L;

   // Identifies the list when it is updated in storage.
   private long id;

   // What the list is called.
   private String name;

   // The drawable shown beside the list, such as "@drawable/navigation_accept".
   private String thumbUrl;

   // The tasks of the list.
   private List<Task> tasks = new ArrayList<Task>();

   /**
    * Default ctor; the fields are filled in later through the setters.
    */
   public HoneyDoList()
      {
      }

   /**
    * Tasks start as an empty list; only the id, name and drawable are set here.
    */
   public HoneyDoList(long anId, String aName, String aThumbUrl)
      {
      id = anId;
      name = aName;
      thumbUrl = aThumbUrl;
      }

   /**
    * Allow sorting based on the list name, the same way as Task
    */
   @Override
   public int compareTo(HoneyDoList other)
      {
      // Names that differ only in case compare as 0, so "Apple" and "apple" keep the order a
      // stable sort finds them in. A null name on either side throws NullPointerException.
      if (!name.equalsIgnoreCase(other.name))
         {
         return name.compareToIgnoreCase(other.name);
         }
      else
         {
         return 0;
         }
      }

   /**
    * @return the id
    */
   public long getId()
      {
      return id;
      }

   /**
    * @return the name
    */
   public String getName()
      {
      return name;
      }

   /**
    * @return the tasks, never null
    */
   public List<Task> getTasks()
      {
      // The list itself is returned, so tasks added to it become part of this list.
      return tasks;
      }

   /**
    * @return the thumbUrl
    */
   public String getThumbUrl()
      {
      return thumbUrl;
      }

   /**
    * @param anId
    *            the id to set
    */
   public void setId(long anId)
      {
      id = anId;
      }

   /**
    * @param aName
    *            the name to set
    */
   public void setName(String aName)
      {
      name = aName;
      }

   /**
    * @param someTasks
    *            the tasks to set
    */
   public void setTasks(List<Task> someTasks)
      {
      // The given list is kept as it is, not copied.
      tasks = someTasks;
      }

   /**
    * @param aThumbUrl
    *            the thumbUrl to set
    */
   public void setThumbUrl(String aThumbUrl)
      {
      thumbUrl = aThumbUrl;
      }

   }
