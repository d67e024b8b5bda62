/*
 * Exposes the library FileProvider unchanged under an app-specific class name.
 */
package com.dorrimex.sheep.match;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
