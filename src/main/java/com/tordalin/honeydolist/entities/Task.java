package com.tordalin.honeydolist.entities;

import java.io.Serializable;

/*
 * Groups the three values of a task: its name, its target quantity and its
 * completion status (flag == true/false).
 */

public class Task implements Serializable, Comparable<Task>
   {

   /**
    * Keep this value fixed so that previously serialized tasks can still be read back after the
    * class changes.
    */
   private static final long serialVersionUID = 8425021185087013186L;

   // What the Task is all about.
   private String name;

   // The target number for the task to be complete.
   private int quantity;

   // Flag that designates the Task as being complete.
   private boolean gotIt = false;

   /**
    * Default ctor; the fields are filled in later through the setters.
    */
   public Task()
      {
      }

   /**
    * The name is not checked, and compareTo throws NullPointerException if either task has a null
    * name.
    */
   public Task(String aName, int aQuantity, boolean bought)
      {
      name = aName;
      quantity = aQuantity;
      gotIt = bought;
      }

   /**
    * Allow sorting based on the object instance name
    */
   @Override
   public int compareTo(Task other)
      {
      // compare names for equality first (ignore case because we really don't
      // care what case the user typed into the name)
      if (!name.equalsIgnoreCase(other.name))
         {
         // Order ignores case as well, so "apple" sorts before "Banana"; only names that match
         // ignoring case compare as 0.
         return name.compareToIgnoreCase(other.name);
         }
      else
         {
         // Names such as "Milk" and "milk" tie here, although Object.equals still treats the two
         // instances as different.
         return 0;
         }
      }

   /**
    * @return the name
    */
   public String getName()
      {
      return name;
      }

   /**
    * @return the qty
    */
   public int getQuantity()
      {
      return quantity;
      }

   /**
    * @return the gotIt flag, which is whether the task is complete or not.
    */
   public boolean isGotIt()
      {
      return gotIt;
      }

   /**
    * @param have
    *            the flag for Task complete status.
    */
   public void setGotIt(boolean have)
      {
      gotIt = have;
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
    * @param qty
    *            the target to set
    */
   public void setQuantity(int qty)
      {
      quantity = qty;
      }

   @Override
   public String toString()
      {
      return "Item [name=" + name + ", quantity=" + quantity + ", gotIt="
            + gotIt + "]";
      }

   }
