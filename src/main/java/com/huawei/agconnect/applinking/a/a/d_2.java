package com.huawei.agconnect.applinking.a.a;

import android.content.Context;

import com.huawei.agconnect.applinking.AppLinkingConfig;
import com.huawei.agconnect.applinking.AppLinkingException;
import com.huawei.agconnect.applinking.ReferrerProvider;
import com.huawei.agconnect.applinking.a.f;
import com.huawei.agconnect.common.api.Logger;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hmf.tasks.Tasks;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * reads the click id from the clipboard and market referrer providers
 *
 */
public class d_2 {

    private final a_2 a = new a_2();
    private final c_2 b = new c_2();
    private String c;

    /**
     * Asks every enabled provider for a click id at once. Any market result is preferred over the
     * clipboard.
     */
    public Task<String> a(final Context context) {
        final TaskCompletionSource<String> completion = new TaskCompletionSource<>();
        Map<String, ReferrerProvider> providers = new HashMap<>();
        if (AppLinkingConfig.getInstance().isClipboardCheck()) {
            providers.put("clipboard", b);
        }
        if (AppLinkingConfig.getInstance().isMarketCheck()) {
            providers.put("AG", a);
            // market plugin
            providers.putAll(AppLinkingConfig.getInstance().getMarketsProvider());
        }
        // Keeps each task under its provider name so results can be traced to their source after
        // allOf.
        final Map<String, Task<?>> resultMap = new HashMap<>();
        for (Map.Entry<String, ReferrerProvider> provider : providers.entrySet()) {
            resultMap.put(provider.getKey(), a(context, provider.getKey(), provider.getValue()));
        }

        // Each task's own success is checked below, so one failing provider does not hide the
        // others.
        Tasks.allOf(resultMap.values()).addOnCompleteListener(new OnCompleteListener<List<Task<?>>>() {
            @Override
            public void onComplete(Task<List<Task<?>>> task) {
                String marketReferrer = null;
                String clipboardReferrer = null;
                String marketName = null;
                for (Iterator<Map.Entry<String, Task<?>>> it = resultMap.entrySet().iterator(); it.hasNext();) {
                    Map.Entry<String, Task<?>> next = it.next();
                    String source = next.getKey();
                    if (next.getValue().isSuccessful()) {
                        String referrer = (String) next.getValue().getResult();
                        if ("clipboard".equals(source)) {
                            clipboardReferrer = referrer;
                        } else {
                            // With several successful markets, HashMap iteration order decides the
                            // winner: the last one seen is kept.
                            marketReferrer = referrer;
                            marketName = source;
                        }
                        Logger.d("AppLinkingSDK", "read referrer from " + source + " : " + referrer);
                    } else {
                        Logger.w("AppLinkingSDK", "read referrer from " + source + " fail :"
                                + next.getValue().getException());
                    }
                }
                // Market beats clipboard, and the winning market name is stored for a(). No
                // success at all fails with code 103.
                if (marketReferrer != null) {
                    c = marketName;
                    completion.setResult(marketReferrer);
                } else if (clipboardReferrer != null) {
                    completion.setResult(clipboardReferrer);
                } else {
                    completion.setException(
                            new AppLinkingException("not find click id", 103));
                }
            }
        });
        return completion.getTask();
    }

    /**
     * Turns one provider's raw referrer into its agc_click_id. A missing id fails with 109, and a
     * provider failure is passed through.
     */
    public Task<String> a(final Context context, final String providerName, final ReferrerProvider provider) {
        final TaskCompletionSource<String> completion = new TaskCompletionSource<>();
        if (provider != null) {
            final Task<String> marketReferrerTask = provider.getCustomReferrer(context);
            marketReferrerTask.addOnSuccessListener(new OnSuccessListener<String>() {
                @Override
                public void onSuccess(String referrerStr) {
                    Map<?, ?> map = f.a(referrerStr);
                    String clickId = (String) map.get("agc_click_id");
                    if (clickId != null) {
                        completion.setResult(clickId);
                    } else {
                        completion.setException(
                                new AppLinkingException("not find refer from " + providerName, 109));
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                               @Override
                               public void onFailure(Exception e) {
                                    completion.setException(e);
                               }
                           }
            );
        }
        return completion.getTask();
    }

    /**
     * Name of the market that supplied the last click id. It is not cleared when the clipboard
     * wins.
     */
    public String a() {
        return c;
    }
}
