/*
 * Declares a single method through which an implementing type supplies its String key.
 */
package com.melvirex.littlebearquaryplatformproject.model.db;

public interface ISetable {
	String getKey();
}
