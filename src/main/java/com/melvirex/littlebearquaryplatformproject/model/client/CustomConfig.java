/*
 * Holds shared client constants and mutable static state. Most String constants have a value equal
 * to their own name. The static region fields hold province, city and county lists, code lists and
 * picked positions. They start null, are never filled here, and are shared by all code without
 * synchronization.
 */
package com.melvirex.littlebearquaryplatformproject.model.client;

import com.melvirex.littlebearquaryplatformproject.view.citypicker.Cityinfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomConfig {

	public final static String IS_LOGIN="IS_LOGIN";
	public final static String DESIGNER_PRICE_LIST="DESIGNER_PRICE_LIST";
	public final static String WORKER_TYPE_SKILL="WORKER_TYPE_SKILL";
	
	
	public final static String USER_IMG="USER_IMG";
	public final static String USER_ID="USER_ID";
	public final static String USER_NAME="USER_NAME";
	public final static String USER_PASSWORD="USER_PASSWORD";
	public final static String USER_SEX="USER_SEX";
	public final static String TRUE_NAME="TRUE_NAME";
	public final static String EMAIL="EMAIL";
	public final static String MOBILE="MOBILE";
	public final static String MOBILE_STATUS="MOBILE_STATUS";
	public final static String EMAIL_STATUS="EMAIL_STATUS";
	
	/**
	 * Boxed and null until assigned, so unboxing a position before it is set throws
	 * NullPointerException.
	 */
	public static Integer province_position;
	public static Integer city_position;
	public static Integer couny_position;
	
	public static ArrayList<String> province_list_code;
	public static ArrayList<String> couny_list_code;
	public static ArrayList<String> city_list_code;
	
	public static List<Cityinfo> province_list;
	public static HashMap<String, List<Cityinfo>> city_map;
	public static HashMap<String, List<Cityinfo>> couny_map;
	
	/**
	 * Fixed user-facing text for a failed network request.
	 */
	public static final String ERROR_NETWORK_MSG = "网络错误，请检查网络";

	
	public final static String USER_BOY="Sex-male";
	public final static String USER_GIRL="Sex-female";
	
	public final static String QUARY_ACREAGE="QUARY_ACREAGE";
	public final static String QUARY_FLOOR="QUARY_FLOOR";
	public final static String QUARY_HASLIFT="QUARY_HASLIFT";
	/**
	 * The value ends in ID while the name does not, so match on the constant, not on a literal
	 * built from its name.
	 */
	public final static String QUARY_DEMANDSERVICE="QUARY_DEMANDSERVICEID";
	
	/**
	 * A second set of positions, separate from the first, so changing one set leaves the other as
	 * it was.
	 */
	public static Integer province_position_nativeplace;
	public static Integer city_position_nativeplace;
	public static Integer couny_position_nativeplace;
	
	/**
	 * 详细户型参数
	 */
	public final static String bedroomNumber = "bedroomNumber";//卧室数量
	public final static String parlourNumber = "parlourNumber";//客厅数量
	public final static String bathroomNumber = "bathroomNumber";//卫生间数量
	public final static String balconyNumber = "balconyNumber";//阳台数量
	public final static String kitchenNumber = "kitchenNumber";//厨房数量
}
