/*
 * Holds base addresses for the API server, image resources and web site, and each ends in a slash,
 * so paths joined to them should not start with one.
 */
package com.melvirex.littlebearquaryplatformproject.model.client;

public class RequestFactory {
	
	public static final String SOCKET_SEVER = "http://api.quote-service.example/";
    public static final String SOCKET_SEVER_IMG  = "http://res1.quote-service.example/res/";
    public static final String SOCKET_SEVER_WWW ="http://www.quote-service.example/";

}
