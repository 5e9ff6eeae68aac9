/*
 * Delivers each value set on this LiveData at most once to each observer, and skips the value
 * already held when an observer subscribes. Every observer is stored as an ObserverWrapper in
 * observers. setValue marks each wrapper pending before dispatch, and a wrapper forwards only
 * while it is pending. removeObserver accepts either the wrapper or the original observer.
 */
package com.fendedex.fenix.v1.presentation.core.lifecycle

import androidx.annotation.MainThread
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

open class LiveEvent<T>: MediatorLiveData<T>() {
    /**
     * Lets setValue mark every wrapper, and lets removeObserver map an original observer back to
     * its wrapper.
     */
    private val observers: ArraySet<ObserverWrapper<in T>> = ArraySet()

    @MainThread
    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T>
    ) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        // LiveData passes the wrapper itself when it drops an observer whose owner is destroyed.
        // Otherwise only the first wrapper holding this observer is removed.
        if (observers.remove(observer)) {
            super.removeObserver(observer)
            return
        }
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        observers.forEach { it.newValue() }
        super.setValue(t)
    }

    // Forwards a value only when it was set after the last delivery.
    class ObserverWrapper<T>(val observer: Observer<T>) : Observer<T> {
        private var pending = false

        fun newValue() {
            pending = true
        }

        override fun onChanged(t: T) {
            if (pending) {
                pending = false
                observer.onChanged(t)
            }
        }
    }
}
