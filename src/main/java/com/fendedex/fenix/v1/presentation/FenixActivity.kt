/*
 * Hosts a layout with a fragment container and, on creation, looks up the FenixFragment placed in
 * it.
 */
package com.fendedex.fenix.v1.presentation

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.fendedex.fenix.R

open class FenixActivity : AppCompatActivity(R.layout.fenix_activity) {
    private lateinit var fenixFragment: FenixFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, which inflates the layout, so the container's fragment can be
        // found; the cast throws if none is there.
        fenixFragment =
            supportFragmentManager.findFragmentById(R.id.fenix_activity_fragment_container_view) as FenixFragment
    }
}
