/*
 * Declares an empty storage adapter class with no members.
 */
package com.dorrimex.storage.adapter;

public class GoogleAdapter {
}
