/*
 * Declares an empty public class with no fields or methods.
 */
package com.melvirex.littlebearquaryplatformproject.model;

public class aa {

}
