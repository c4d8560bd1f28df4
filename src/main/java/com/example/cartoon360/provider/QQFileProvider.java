/*
 * Subclasses androidx FileProvider without overriding anything, so it keeps all inherited
 * behaviour.
 */
package com.example.cartoon360.provider;

import androidx.core.content.FileProvider;

public class QQFileProvider extends FileProvider {
}
