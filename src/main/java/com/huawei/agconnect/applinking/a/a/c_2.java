package com.huawei.agconnect.applinking.a.a;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.huawei.agconnect.applinking.AppLinkingConfig;
import com.huawei.agconnect.applinking.AppLinkingException;
import com.huawei.agconnect.applinking.ReferrerProvider;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;

/**
 * referrer provider reading the clipboard, retried while the clipboard is empty
 *
 */
public class c_2 implements ReferrerProvider {
    /**
     * Listener of the request in progress. It is replaced on every getCustomReferrer call.
     */
    private a_2 b;
    /**
     * Retries already scheduled for the current request. It is reset to 0 per call.
     */
    private int a;


    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one.
     */
    private Task<String> a(final Context applicationContext, final long delayMs) {
        final TaskCompletionSource<String> source = new TaskCompletionSource<>();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                source.setResult(a(applicationContext));
            }
        }, delayMs);
        return source.getTask();
    }

    /**
     * Returns the first clip item's text. It returns null for a null context, no clipboard, no
     * clip, zero items or empty text.
     */
    private String a(Context context) {
        if (context == null) {
            return null;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getApplicationContext().getSystemService(
                Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            ClipData cp = clipboardManager.getPrimaryClip();
            if (cp != null && cp.getItemCount() > 0) {
                String clipboardStr = String.valueOf(cp.getItemAt(0).getText());
                if (!TextUtils.isEmpty(clipboardStr)) {
                    return clipboardStr;
                }
            }
        }
        return null;
    }

    @Override
    public Task<String> getCustomReferrer(Context context) {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        // reset values
        a = 0;
        // The counter is reset before the first read, so each request gets the full retry budget.
        b = new a_2(context, source);
        a(context, 0).addOnCompleteListener(b);
        return source.getTask();
    }

    public class a_2 implements OnCompleteListener<String> {
        /**
         * Weakly held so a pending retry does not keep the context alive. Once it is collected,
         * the retry reads null.
         */
        private final WeakReference<Context> c;
        private final TaskCompletionSource<String> b;

        public a_2(Context context, TaskCompletionSource<String> source) {
            this.c = new WeakReference<>(context);
            this.b = source;
        }

        @Override
        public void onComplete(Task<String> task) {
            String clipboardStr = task.getResult();
            if (TextUtils.isEmpty(clipboardStr)) {
                // Example: with 3 retry times there is one immediate read plus up to 3 delayed
                // reads, then failure with code 105.
                if (a < AppLinkingConfig.getInstance().getClipboardRetryTimes()) {
                    a(c.get(), AppLinkingConfig.getInstance().getClipboardRetryDelayMillis())
                            .addOnCompleteListener(c_2.this.b);
                    a++;
                } else {
                    b.setException(new AppLinkingException("clipboard empty", 105));
                }
            } else {
                b.setResult(clipboardStr);
            }

        }
    }
}
