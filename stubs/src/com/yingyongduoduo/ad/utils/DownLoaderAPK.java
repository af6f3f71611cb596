// Stand-in for the ad SDK's com.yingyongduoduo.ad.utils.DownLoaderAPK: hands APKs to the system DownloadManager.
package com.yingyongduoduo.ad.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.yingyongduoduo.ad.bean.ADBean;

public class DownLoaderAPK {
    private static DownLoaderAPK instance;
    private final Context context;

    private DownLoaderAPK(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownLoaderAPK getInstance(Context context) {
        if (instance == null) {
            instance = new DownLoaderAPK(context);
        }
        return instance;
    }

    /** True when the download manager accepted the APK's URL. */
    public boolean addDownload(ADBean bean) {
        String url = bean.getAd_apkurl();
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            String name = TextUtils.isEmpty(bean.getAd_name()) ? bean.getAd_packagename() : bean.getAd_name();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                    .setTitle(name)
                    .setMimeType("application/vnd.android.package-archive")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS,
                            bean.getAd_packagename() + "_" + bean.getAd_versioncode() + ".apk");
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
