package com.huawei.agconnect.applinking.a.a;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.huawei.agconnect.applinking.AppLinkingException;
import com.huawei.agconnect.applinking.ReferrerProvider;
import com.huawei.agconnect.common.api.PackageUtils;
import com.huawei.agconnect.common.appinfo.SafeAppInfo;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * click adapter of AppGallery
 *
 */
class a_2 implements ReferrerProvider {
    /**
     * Accepted SHA-256 signing digests for the market package. A match is one of two ways the
     * content provider query is allowed.
     */
    private List<String> a = Arrays.asList(
            "3BAF59A2E5331C30675FAB35FF5FFF0D116142D3D4664F1C3CB804068B40614F",
            "A940457637C1CE5179E7CD2CF872D007B9B1019AC220569C306D3E195B168C1C");

    public a_2() {
    }

    /**
     * True only when the installed market package's signing digest is one of the listed values.
     */
    private boolean a(Context context) {
        return a.contains(PackageUtils.getInstalledAppSign256(context, "com.huawei.appmarket"));
    }

    private boolean b(Context context) {
        PackageInfo marketInfo = SafeAppInfo.safeGetPackageInfo(context.getPackageManager(),
                "com.huawei.appmarket", 16384);
        if (marketInfo == null) {
            return false;
        }
        // getLongVersionCode exists only from API 28 (P). Older devices fall back to the int
        // versionCode field.
        long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? marketInfo.getLongVersionCode()
                : marketInfo.versionCode;
        // Minimum accepted market version code. An older or absent package makes the referrer task
        // fail with code 102.
        return versionCode >= 100400300;
    }

    @Override
    public Task<String> getCustomReferrer(final Context context) {
        return Tasks.callInBackground(new Callable<String>() {
            @Override
            public String call() throws AppLinkingException {
                return a();
            }

            public String a() throws AppLinkingException {
                // The version gate runs first, so an old market fails the task instead of
                // producing null.
                if (!b(context)) {
                    throw new AppLinkingException("not find allowable app gallery package", 102);
                }
                // Only a system-installed or signature-matching market is queried. Otherwise the
                // task succeeds with null.
                if (PackageUtils.isSystemApplication(context, "com.huawei.appmarket")
                        || a_2.this.a(context)) {
                    Cursor cursor = null;
                    try {
                        Uri uri = Uri.parse("content://com.huawei.appmarket.commondata/item/5");
                        // The caller's package name is the selection argument, so the provider
                        // returns this app's entry.
                        cursor = context.getContentResolver().query(uri, null, null,
                                new String[] {context.getPackageName()}, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            String deepLink = cursor.getString(0);
                            // Columns are read by fixed position: 0 deep link, 1 click time, 2 id,
                            // 3 TTL, 4 campaign, 5 request id. A non-numeric value in 1, 2 or 3
                            // throws NumberFormatException and fails the task.
                            long clickTime = Long.parseLong(cursor.getString(1));
                            long ttl = Long.parseLong(cursor.getString(3));
                            long appGalleryid = Long.parseLong(cursor.getString(2));
                            String campaign = cursor.getString(4);
                            String requestId = cursor.getString(5);
                            return new b(deepLink, clickTime, ttl, appGalleryid, campaign, requestId).a();
                        }
                    } finally {
                        // Closing in finally releases the cursor on both the return path and a
                        // parse exception.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                // Reached when the cursor is null or empty. The task then succeeds with null rather than
                // failing.
                return null;
            }
        });
    }
}
