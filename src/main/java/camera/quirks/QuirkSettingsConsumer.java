/*
 * Forwards accepted QuirkSettings to the static DeviceQuirks.a of one of three camera packages,
 * chosen by kind. Kind 0 goes to camera2, kind 1 to camera core, and every other kind to camera
 * view. The accepted value must be a QuirkSettings, or the cast throws before any call is made.
 */
package camera.quirks;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.impl.QuirkSettings;
import androidx.core.util.Consumer;

public final class QuirkSettingsConsumer implements Consumer {
    // Selects which module's DeviceQuirks receives the settings
    public final int kind;

    public QuirkSettingsConsumer(int i) {
        this.kind = i;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        int i = this.kind;
        QuirkSettings quirkSettings = (QuirkSettings) value;
        switch (i) {
            case 0:
                DeviceQuirks.a(quirkSettings);
                return;
            case 1:
                androidx.camera.core.internal.compat.quirk.DeviceQuirks.a(quirkSettings);
                return;
            // Kind 2 lands here, and so does any other unlisted value, including negatives.
            default:
                androidx.camera.view.internal.compat.quirk.DeviceQuirks.a(quirkSettings);
                return;
        }
    }
}
