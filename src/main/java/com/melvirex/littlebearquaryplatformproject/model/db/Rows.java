/*
 * Turns a list of String maps into Rows, wrapping each map as a Row in the same order.
 */
package com.melvirex.littlebearquaryplatformproject.model.db;

import java.util.ArrayList;
import java.util.HashMap;

public class Rows extends ArrayList<Row> {

	
	private static final long serialVersionUID = 1L;

	/**
	 * A null list gives an empty Rows, and a null map inside the list becomes an empty Row.
	 */
	public Rows(ArrayList<HashMap<String, String>> data) {
    	if (data == null) {
    		data = new ArrayList<HashMap<String, String>>();
    	}
    	for(HashMap<String, String> row : data) {
    		Row r= new Row(row);
    		add(r);
    	}
    }
}
