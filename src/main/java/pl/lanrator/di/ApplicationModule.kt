/*
 * Turns on Koin's Android logger and registers the given Context so definitions can resolve it.
 */
package pl.lanrator.di

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication

fun KoinApplication.applicationModule(context: Context) {
    androidLogger()
    androidContext(context)
}
