/*
 * Static helpers over the installed app; every method catches all exceptions and returns a default
 * of 0, an empty string or false instead of throwing.
 */
package com.evritro.klq.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The app's version and channel, and joining a QQ group.
 */
public class AppUtils {
    private static final String CHANNEL_PREFIX = "META-INF/channel_";

    public static int getVersionCode(Context context) {
        try {
            // Any lookup failure also gives 0, which a caller cannot tell from a real version code
            // of 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The channel written into the APK as an empty META-INF/channel_NAME entry; "" when none is.
     */
    public static String readChannelFromApkMetaInfo(Context context) {
        // sourceDir is the installed APK, a zip file; the first entry whose name starts with the
        // prefix wins, so META-INF/channel_abc gives abc, and try-with-resources closes the file
        // on every return.
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            Enumeration<? extends ZipEntry> entries = apk.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(CHANNEL_PREFIX)) {
                    return name.substring(CHANNEL_PREFIX.length());
                }
            }
        } catch (Exception e) {
            // no APK to read
        }
        return "";
    }

    /**
     * Opens QQ on the group whose key is given; false when QQ is not there to open it.
     */
    public static boolean joinQQGroup(Context context, String key) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        // NEW_TASK lets a context that is not an activity, such as the application, start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
