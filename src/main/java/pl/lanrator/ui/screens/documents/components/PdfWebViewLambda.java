/*
 * Binds a URL and a CoroutineScope to a one-argument callback whose argument type depends on mode.
 * Mode 0 expects a Context and forwards to PdfWebViewKt.d; any other mode expects a WebView and
 * forwards to PdfWebViewKt.b. Either way the called function's result is returned.
 */
package pl.lanrator.ui.screens.documents.components;

import android.content.Context;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class PdfWebViewLambda implements Function1 {
    public final int mode;
    public final String url;
    public final CoroutineScope scope;

    public PdfWebViewLambda(String url, CoroutineScope scope, int mode) {
        this.mode = mode;
        this.url = url;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0: {
                CoroutineScope coroutineScope = this.scope;
                // An argument that is not a Context throws ClassCastException here, while null
                // passes the cast unchanged.
                Context context = (Context) argument;
                return PdfWebViewKt.d(this.url, coroutineScope, context);
            }
            default: {
                CoroutineScope coroutineScope = this.scope;
                WebView webView = (WebView) argument;
                return PdfWebViewKt.b(this.url, coroutineScope, webView);
            }
        }
    }
}
