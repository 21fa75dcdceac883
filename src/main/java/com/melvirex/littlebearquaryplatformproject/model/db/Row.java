/*
 * Wraps one database result row as a String-to-String map and adds numeric getters that pass the
 * raw text and a default to BearUtils helpers.
 */
package com.melvirex.littlebearquaryplatformproject.model.db;

import com.melvirex.littlebearquaryplatformproject.model.utils.BearUtils;

import java.util.HashMap;

public class Row extends HashMap<String, String> {
	
	private static final long serialVersionUID = 1L;

    /**
     * A null argument yields an empty row, and entries are copied, so later changes to the
     * argument do not reach this row.
     */
    public Row(HashMap<String, String> row){
			if (row == null) {
				row = new HashMap<String, String>();
			}
			this.putAll(row);
    }
	
	public int getInt(String fieldName) {
		return BearUtils.getInt(get(fieldName), 0);
	}
	 
	public long getLong(String fieldName) {
		return BearUtils.getLong(get(fieldName), 0l);
	}
	
	public String get(String filedName) {
		return super.get(filedName);
	}

	/**
	 * Uses BearUtils.parseLong with a caller-chosen default and boxes the result to Long.
	 */
	public Long getLong(String string, long defalutValue) {
		long value =BearUtils.parseLong(get(string), defalutValue);
		return value;
	}
	
 }
