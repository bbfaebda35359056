/*
 * Subclasses FileProvider without changing any behaviour, so all file sharing logic is inherited.
 */
package com.hihonor.popularapps.provider;

import androidx.core.content.FileProvider;

public final class ContentFileProvider extends FileProvider {
}
