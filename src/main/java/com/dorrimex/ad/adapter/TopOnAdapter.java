/*
 * Empty class: no fields, constructors or methods beyond Java's defaults.
 */
package com.dorrimex.ad.adapter;

public class TopOnAdapter {
}
