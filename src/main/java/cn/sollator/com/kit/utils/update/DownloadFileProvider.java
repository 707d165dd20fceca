/*
 * Subclasses androidx FileProvider without any members, inheriting all its file-URI sharing
 * behavior.
 */
package cn.sollator.com.kit.utils.update;

import androidx.core.content.FileProvider;

public class DownloadFileProvider extends FileProvider {
}
