package app.autofill.loader;

import android.view.View;
import android.view.autofill.AutofillManager;

import dalvik.system.DelegateLastClassLoader;

/**
 * Static wrappers around platform API calls.
 */
public abstract class AutofillHelper {
    
    /**
     * Notifies the AutofillManager that a virtual child's visibility has changed.
     */
    public static void notifyVisibilityChanged(View view, AutofillManager manager, int virtualId, boolean isVisible) {
        // The manager is dereferenced here, so a null manager throws a NullPointerException.
        manager.notifyViewVisibilityChanged(view, virtualId, isVisible);
    }
    
    public static void noOp() {}
    
    /**
     * DelegateLastClassLoader looks in dexPath before asking the parent, so classes there take
     * precedence over the parent's copies.
     */
    public static DelegateLastClassLoader createClassLoader(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }
}
