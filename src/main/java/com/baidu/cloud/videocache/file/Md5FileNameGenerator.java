/*
 * Builds a cache file name from a URL: the MD5 hash of the whole URL, plus a short trailing
 * extension from the URL when one is found.
 */
package com.baidu.cloud.videocache.file;

import android.text.TextUtils;

import com.baidu.cloud.videocache.ProxyCacheUtils;

public class Md5FileNameGenerator implements FileNameGenerator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    public Md5FileNameGenerator() {
    }

    @Override
    public String generate(String url) {
        String extension = this.getExtension(url);
        String name = ProxyCacheUtils.computeMD5(url);
        // Without a usable extension the bare hash becomes the whole name.
        return !TextUtils.isEmpty(extension) ? name + "." + extension : name;
    }

    private String getExtension(String url) {
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        String extension = "";
        // Only a dot after the last slash with at most four following characters counts as an extension
        if (dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + MAX_EXTENSION_LENGTH > url.length()) {
            extension = url.substring(dotIndex + 1, url.length());
        }

        return extension;
    }
}
