/*
 * Lifecycle observer that holds two objects and, on every state change, casts them by kind and
 * passes them, together with the owner and the event, to a static helper. Kind 0 pairs an
 * OnBackPressedDispatcher with a ComponentActivity. Any other kind pairs a MenuHostHelper with a
 * MenuProvider.
 */
package app.callbacks;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStateObserver implements LifecycleEventObserver {

    public final Object target;
    /**
     * This is the helper's second argument; as with target, its required type depends on kind.
     */
    public final Object extra;
    public final int kind;

    public LifecycleStateObserver(Object target, Object extra, int kind) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Both casts happen here, so a mismatched pair fails on the first lifecycle event rather
        // than at construction.
        switch (kind) {
            case 0:
                ComponentActivity.a((OnBackPressedDispatcher) target, (ComponentActivity) extra, owner, event);
                break;
            default:
                MenuHostHelper.b((MenuHostHelper) target, (MenuProvider) extra, owner, event);
                break;
        }
    }
}
