/*
 * Empty sign-in adapter class with no fields or methods.
 */
package com.dorrimex.sns.adapter;

public class GoogleAdapter {
}
