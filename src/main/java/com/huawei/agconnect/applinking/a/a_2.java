/*
 * Resolves an incoming link into ResolvedLinkData using Huawei task objects. The Uri overload and
 * the Activity-only overload both pass through the Activity-plus-Intent one, which picks one
 * source: a JSON extra read on a background thread, a first-open lookup started from
 * this.a.a(activity), or the intent data string. The data-string path first checks that a VIEW
 * intent for it resolves. It then uses a click id, a target URL from an applink bundle, or the raw
 * link. Click ids and https links go to a backend request, while other links are answered locally.
 * Each path reports through a TaskCompletionSource whose task is returned.
 */
package com.huawei.agconnect.applinking.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.annotation.Singleton;
import com.huawei.agconnect.applinking.AGConnectAppLinking;
import com.huawei.agconnect.applinking.AppLinkingConfig;
import com.huawei.agconnect.applinking.AppLinkingException;
import com.huawei.agconnect.applinking.ReferrerProvider;
import com.huawei.agconnect.applinking.ResolvedLinkData;
import com.huawei.agconnect.applinking.a.c.m_2;
import com.huawei.agconnect.applinking.a.c.n;
import com.huawei.agconnect.common.api.BackendService;
import com.huawei.agconnect.common.api.Logger;
import com.huawei.agconnect.common.api.SafeIntent;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hmf.tasks.Tasks;

import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class a_2 extends AGConnectAppLinking {

    /**
     * Passed as the app in every backend request's options.
     */
    private final AGConnectInstance d;

    private final com.huawei.agconnect.applinking.a.a.d_2 a = new com.huawei.agconnect.applinking.a.a.d_2();

    private final b_2 b = new b_2();

    private final com.huawei.agconnect.applinking.a.b.a_2 c = new com.huawei.agconnect.applinking.a.b.a_2();

    public a_2(Context context, AGConnectInstance aGConnectInstance) {
        this.d = aGConnectInstance;
    }

    /**
     * Backend request keyed by a URL instead of a click id. A failed request passes its exception
     * straight to the caller's completion source.
     */
    private void b(String shortOrLongUrl, boolean firstOpen, final TaskCompletionSource<ResolvedLinkData> taskCompletionSource) {
        final m_2 requestBody = new m_2(firstOpen);
        requestBody.setShortOrLongUrl(shortOrLongUrl);
        BackendService.sendRequest(requestBody, 1, n.class, new BackendService.Options.Builder().clientToken(true).app(this.d).build()).addOnCompleteListener(new OnCompleteListener<n>() {
            @Override // com.huawei.hmf.tasks.OnCompleteListener
            public void onComplete(Task<n> task) {
                if (task.isSuccessful()) {
                    task.getResult();
                    a_2.a(a_2.this).a(requestBody, null);
                    throw null;
                }
                taskCompletionSource.setException(task.getException());
            }
        });
    }

    /**
     * Data-string path. firstOpen only travels into the request bodies. The returned task may
     * already have failed, for example with code 106, before any request is sent.
     */
    private Task<ResolvedLinkData> a(Activity activity, Intent intent, final boolean firstOpen) {
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        com.huawei.agconnect.applinking.a.a.c_2 referrerProvider = new com.huawei.agconnect.applinking.a.a.c_2();
        String dataString = intent.getDataString();
        boolean notHttps = false;
        // Without intent data, the clipboard setting decides. When it is on, the string from
        // getCustomReferrer is searched for agc_click_id. Otherwise the task fails at once with
        // code 1.
        if (dataString == null) {
            if (AppLinkingConfig.getInstance().isClipboardAlways()) {
                referrerProvider.getCustomReferrer(activity).addOnSuccessListener(new OnSuccessListener() {
                    public void a(String referrer) {
                        String clickId = (String) f.a(referrer).get("agc_click_id");
                        if (clickId != null) {
                            a_2.a(a_2.this, clickId, firstOpen, taskCompletionSource);
                            Logger.d("AppLinkingSDK", "read referrer from clipboard : " + clickId);
                            return;
                        }
                        // A referrer without agc_click_id fails with code 107. No other source is
                        // tried.
                        taskCompletionSource.setException(new AppLinkingException("not find refer from clipboard", 107));
                    }

                    @Override // com.huawei.hmf.tasks.OnSuccessListener
                    public void onSuccess(Object obj) {
                        a((String) obj);
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override // com.huawei.hmf.tasks.OnFailureListener
                    public void onFailure(Exception exc) {
                        // A failure to read the referrer is passed on unchanged.
                        taskCompletionSource.setException(exc);
                    }
                });
            } else {
                taskCompletionSource.setException(new AppLinkingException("no intent data", 1));
            }
            return taskCompletionSource.getTask();
        }
        // A link that no installed activity handles as a VIEW intent is rejected with code 106
        // before its query is parsed.
        if (new Intent("android.intent.action.VIEW", Uri.parse(dataString)).resolveActivity(activity.getPackageManager()) == null) {
            taskCompletionSource.setException(new AppLinkingException("not from intent filter", 106));
            return taskCompletionSource.getTask();
        }
        // A click id found in the data string takes priority over the applink bundle and the
        // scheme check.
        String clickId = f.a(dataString, "agc_click_id");
        if (clickId != null) {
            a(clickId, firstOpen, taskCompletionSource);
        } else {
            // With no click id, target_url from the al_applink_data bundle extra is sent instead
            // of the data string itself.
            Bundle bundleExtra = SafeIntent.getBundleExtra(intent, "al_applink_data");
            String targetUrl = bundleExtra != null ? SafeIntent.getString(bundleExtra, "target_url") : null;
            if (targetUrl != null) {
                Logger.d("AppLinkingSDK", "link form facebook");
                b(targetUrl, firstOpen, taskCompletionSource);
                return taskCompletionSource.getTask();
            }
            if (!"https".equals(Uri.parse(dataString).getScheme())) {
                notHttps = true;
            }
            if (notHttps) {
                taskCompletionSource.setResult(d_2.a().a(ResolvedLinkData.LinkType.AppLinking).a(dataString).a(System.currentTimeMillis()).a());
            } else {
                b(dataString, firstOpen, taskCompletionSource);
            }
        }
        return taskCompletionSource.getTask();
    }

    /**
     * Reads the AGC_LINK_DATA JSON extra on a background thread. A missing extra yields a null
     * result rather than a failure, and malformed JSON makes call throw JSONException.
     */
    private Task<ResolvedLinkData> a(final Intent intent) {
        Logger.d("AppLinkingSDK", "From V1 extra data");
        return Tasks.callInBackground(new Callable<ResolvedLinkData>() {
            @Override // java.util.concurrent.Callable
            public ResolvedLinkData call() throws JSONException {
                ResolvedLinkData linkData;
                String stringExtra = SafeIntent.getStringExtra(intent, "com.huawei.agc.links.AGC_LINK_DATA");
                if (stringExtra == null) {
                    linkData = null;
                } else {
                    JSONObject jSONObject = new JSONObject(stringExtra);
                    String deepLink = jSONObject.optString("deepLink");
                    // Missing keys fall back to defaults: optString gives an empty deep link and
                    // clickTimestamp becomes 0.
                    linkData = d_2.a().a(ResolvedLinkData.LinkType.AppLinking).a(deepLink).a(jSONObject.optLong("clickTimestamp", 0L)).a();
                }
                return linkData;
            }
        });
    }

    /**
     * First-open path with no intent data. The string that this.a.a(activity) completes with is
     * sent as a click id with firstOpen true, and a failure of that lookup is passed on.
     */
    private Task<ResolvedLinkData> a(Activity activity) {
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        this.a.a(activity).addOnCompleteListener(new OnCompleteListener<String>() {
            @Override // com.huawei.hmf.tasks.OnCompleteListener
            public void onComplete(Task<String> task) {
                if (task.isSuccessful()) {
                    a_2.a(a_2.this, task.getResult(), true, taskCompletionSource);
                } else {
                    taskCompletionSource.setException(task.getException());
                }
            }
        });
        return taskCompletionSource.getTask();
    }

    /**
     * Click-id request. Only on first open does the body also carry this.a.a() as its first-open
     * source.
     */
    private void a(String clickId, boolean firstOpen, final TaskCompletionSource<ResolvedLinkData> taskCompletionSource) {
        m_2 requestBody = new m_2(firstOpen);
        requestBody.setClickId(clickId);
        if (firstOpen) {
            requestBody.setFirstOpenSource(this.a.a());
        }
        BackendService.sendRequest(requestBody, 1, n.class, new BackendService.Options.Builder().clientToken(true).app(this.d).build()).addOnCompleteListener(new OnCompleteListener<n>() {
            @Override // com.huawei.hmf.tasks.OnCompleteListener
            public void onComplete(Task<n> task) {
                if (task.isSuccessful()) {
                    task.getResult();
                    throw null;
                }
                taskCompletionSource.setException(task.getException());
            }
        });
    }

    @Override // com.huawei.agconnect.applinking.AGConnectAppLinking
    public Task<ResolvedLinkData> getAppLinking(Activity activity) {
        return getAppLinking(activity, activity.getIntent());
    }

    @Override // com.huawei.agconnect.applinking.AGConnectAppLinking
    public Task<ResolvedLinkData> getAppLinking(Activity activity, Intent intent) {
        // A null intent falls back to the activity's intent, so explicit calls and the other
        // overloads follow the same rules.
        if (intent == null) {
            intent = activity.getIntent();
        }
        // A non-empty AGC_LINK_DATA extra wins over every other source, and in that case this.b is
        // not touched.
        if (!TextUtils.isEmpty(SafeIntent.getStringExtra(intent, "com.huawei.agc.links.AGC_LINK_DATA"))) {
            return a(intent);
        }
        // When this.b.a() returns true, this.b.b() is called before any lookup starts, whether or
        // not that lookup later succeeds.
        boolean firstOpen = this.b.a();
        if (firstOpen) {
            this.b.b();
            // This checks the intent passed in before taking the first-open lookup path.
            if (intent.getDataString() == null) {
                return a(activity);
            }
        }
        return a(activity, intent, firstOpen);
    }

    @Override // com.huawei.agconnect.applinking.AGConnectAppLinking
    public Task<ResolvedLinkData> getAppLinking(Activity activity, Uri uri) {
        Intent intent = new Intent();
        intent.setData(uri);
        return getAppLinking(activity, intent);
    }

    /**
     * Gives the anonymous listeners access to field c.
     */
    public static com.huawei.agconnect.applinking.a.b.a_2 a(a_2 appLinking) {
        return appLinking.c;
    }

    /**
     * Lets the clipboard and first-open listeners call the private click-id request.
     */
    public static void a(a_2 appLinking, String clickId, boolean firstOpen, TaskCompletionSource taskCompletionSource) {
        appLinking.a(clickId, firstOpen, taskCompletionSource);
    }

    @Override // com.huawei.agconnect.applinking.AGConnectAppLinking
    public void setCustomReferrer(ReferrerProvider referrerProvider) {
        AppLinkingConfig.getInstance().getMarketsProvider().put("GP", referrerProvider);
    }
}
