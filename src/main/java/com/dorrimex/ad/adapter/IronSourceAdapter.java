/*
 * Declares an empty ad adapter class with no fields or methods.
 */
package com.dorrimex.ad.adapter;

public class IronSourceAdapter {
}
