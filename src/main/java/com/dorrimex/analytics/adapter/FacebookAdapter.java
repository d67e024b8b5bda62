/*
 * Empty analytics adapter class with no fields, constructors or methods.
 */
package com.dorrimex.analytics.adapter;

public class FacebookAdapter {
}
