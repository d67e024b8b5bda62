/*
 * Declares an empty class; nothing here can be called or configured.
 */
package com.dorrimex.analytics.adapter;

public class GoogleAdapter {
}
