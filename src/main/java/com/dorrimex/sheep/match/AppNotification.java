/*
 * Subclasses MOMNotification without changes, giving it an app-package name.
 */
package com.dorrimex.sheep.match;

import com.dorrimex.MOMNotification;

public class AppNotification extends MOMNotification {
}
