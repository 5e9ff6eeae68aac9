/*
 * Base class for screen fragments. It walks up parent fragments to find the enclosing
 * FenixFragment, which also acts as the navigator. It offers cached view lookups as delegated
 * properties, binds the footer once the view exists and hides the keyboard on pause.
 * observeApiError connects a FenixViewModel's error events to navigation onto the error page. The
 * view cache lasts only as long as the fragment's view.
 */
package com.fendedex.fenix.v1.presentation.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.fendedex.fenix.v1.core.hideKeyboard
import com.fendedex.fenix.v1.domain.navigation.FenixNavigator
import com.fendedex.fenix.v1.presentation.FenixFragment
import com.fendedex.fenix.v1.presentation.core.views.footer.FenixFooterView
import com.fendedex.fenix.v1.presentation.errorCommunicate.FenixErrorCommunicatePage
import com.fendedex.fenix.v1.presentation.errorCommunicate.FenixUpsArgs
import com.fendedex.fenix.v1.presentation.errorCommunicate.FenixUpsType
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class FenixBaseFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {

    // Views looked up by id, kept until the fragment's view is destroyed
    private val viewCache = HashMap<Int, View?>()

    internal fun fenixParent(): FenixFragment? = findFenixFragment(this)

    /**
     * Climbs one parent at a time until it reaches a FenixFragment. Any other non-null parent
     * continues the search from itself, and a fragment with no parent yields null.
     */
    internal fun findFenixFragment(fragment: Fragment): FenixFragment? {
        return when (val parent = fragment.parentFragment) {
            is FenixFragment -> parent
            is FenixBaseFragment -> parent.findFenixFragment(parent)
            is Fragment -> findFenixFragment(parent)
            else -> null
        }
    }

    /**
     * Meant for property delegation, as in val title by findView<TextView>(id); the lookup runs on
     * first read, not here.
     */
    fun <T : View> findView(res: Int): ViewCacheImpl<T> {
        return ViewCacheImpl(res)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that a recreated view never returns views from the destroyed one.
        viewCache.clear()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FenixFooterView.bindIn(this)
    }

    internal fun navigator(block: (FenixNavigator.() -> Unit)): FenixNavigator? {
        // Returns null and never runs block when no FenixFragment ancestor exists.
        return findFenixFragment(this)?.also(block)
    }

    inner class ViewCacheImpl<T : View>(
        private val res: Int
    ) : ReadOnlyProperty<FenixBaseFragment, T?> {

        /**
         * getOrPut recomputes when the stored value is null, so a read before the view exists
         * returns null and retries later. A view of another type yields null through as? rather
         * than throwing.
         */
        override fun getValue(thisRef: FenixBaseFragment, property: KProperty<*>): T? {
            @Suppress("UNCHECKED_CAST")
            return viewCache.getOrPut(res) { view?.findViewById(res) } as? T
        }
    }


    internal fun observeApiError(vm: FenixViewModel) {
        // Bound to viewLifecycleOwner so the observer stops with the view. The seed value from
        // FenixViewModel has a null exception, so it never navigates.
        vm.apiError.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { apiError ->
                if (apiError.exception != null) {
                    navigator {
                        navigate(
                            FenixErrorCommunicatePage.newInstance(
                                fenixUpsArgs = FenixUpsArgs(
                                    endpoint = apiError.endpoint,
                                    apiException = apiError,
                                    statusCode = apiError.statusCode,
                                    errorUpsType = FenixUpsType.EXCEPTION,
                                    responseBody = apiError.raw
                                )
                            )
                        )
                    }
                }
            }
        }
    }

}
