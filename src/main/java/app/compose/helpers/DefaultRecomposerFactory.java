package app.compose.helpers;

import androidx.compose.ui.platform.WindowRecomposerFactory;

/**
 * No members are declared, so only defaults inherited from WindowRecomposerFactory apply.
 */
public final class DefaultRecomposerFactory implements WindowRecomposerFactory {
}
