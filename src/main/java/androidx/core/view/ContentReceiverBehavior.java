package androidx.core.view;

/**
 * Data receiving behavior for [OnReceiveContentViewBehavior] view.
 */
public final class ContentReceiverBehavior implements OnReceiveContentViewBehavior {
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        return ViewCompat.a(payload);
    }
}
