/*
 * Subclasses MOMWebView without changes, giving it an app-package name.
 */
package com.dorrimex.sheep.match;

import com.dorrimex.MOMWebView;

public class AppWebView extends MOMWebView {
}
