/*
 * Refreshes the held FenixFragment's toolbar each time the FragmentManager it is registered with
 * reports a back stack change, by calling updateToolbar on that fragment.
 */
package com.fendedex.fenix.v1.presentation;

import androidx.fragment.app.FragmentManager;

public final class FenixFragmentBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final FenixFragment fragment;

    public FenixFragmentBackStackListener(FenixFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        this.fragment.updateToolbar();
    }
}
