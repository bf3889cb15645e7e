package com.ralvotro.multiphotopicker.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures picked for the screen that opened the picker. That screen moves them into its own
 * list and clears this one.
 */
public class SelectImages {
	public static List<ImageItem> nowSelect = new ArrayList<ImageItem>();
}
