/*
 * Rate-limits button presses with one shared flag. A granted check clears the flag, and a Timer
 * task sets it back after 300 or 400 ms, so calls made in between return false.
 */
package com.pellatra.panjatpinang;

import java.util.Timer;
import java.util.TimerTask;

public class CoolDownButton  {
	private static CoolDownButton instance = null;
	private long delay = 300;
	private long nodelay = 400;
	private Timer timer = new Timer();
	private volatile boolean valid = true;
 
	private CoolDownButton() {

	}
 
	public static CoolDownButton getSharedInstance() {
		if (instance == null) {
			instance = new CoolDownButton();
		}
		return instance;
	} 
 
	/**
	 * Example: a call at 0 ms returns true, one at 100 ms returns false, and calls return true
	 * again after the task runs at 300 ms; either method also blocks the other.
	 */
	public boolean checkValidity() {
		boolean result = false; 
 
		if (valid) { 
			valid = false;
			timer.schedule(new Task(), delay);
			result = true;			
		}
 
		return result;
	}
	
	public boolean checkValidityNoDelay() {
		boolean result = false; 
		 
		if (valid) { 
			valid = false;
			timer.schedule(new Task2(), nodelay);
			result = true;			
		}

		return result;
	}

	class Task extends TimerTask {
		public void run() {
			valid = true;
		}
	}
	
	class Task2 extends TimerTask {
		public void run() {
			valid = true;
		}
	}
}
