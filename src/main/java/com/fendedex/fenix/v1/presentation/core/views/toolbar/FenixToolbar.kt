/*
 * White, rounded card toolbar holding a logo and an optional navigation button whose taps go to an
 * assigned listener. The init block looks up the child views before any property setter runs,
 * since logo and navButtonEnabled write straight into those views. XML attributes set the starting
 * button visibility and logo, and both can be changed later through the properties.
 */
package com.fendedex.fenix.v1.presentation.core.views.toolbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.fendedex.fenix.R

class FenixToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    private val toolbarLayout: View
    private val navButton: View
    private val logoImageView: ImageView

    /**
     * Holds a drawable resource id. The XML logo attribute sets the image directly and leaves this
     * at 0.
     */
    var logo: Int = 0
    set(value) {
        field = value
        logoImageView.setImageResource(value)
    }
    var navButtonEnabled: Boolean = false
    set(value) {
        field = value
        // GONE rather than INVISIBLE, so a hidden button takes no layout space.
        navButton.visibility = if (navButtonEnabled) View.VISIBLE else View.GONE
    }
    var listener: FenixAppToolbar.Listener? = null

    init {
        toolbarLayout = inflate(context, R.layout.fenix_toolbar, this)

        navButton = toolbarLayout.findViewById(R.id.fenix_toolbar_nav_button)
        logoImageView = toolbarLayout.findViewById(R.id.fenix_toolbar_logo)

        setCardBackgroundColor(Color.WHITE)
        setCardElevation(context.resources.getDimensionPixelSize(R.dimen.fenix_toolbar_elevation).toFloat())
        preventCornerOverlap = true
        radius = context.resources.getDimensionPixelSize(R.dimen.fenix_toolbar_corners).toFloat()

        // The listener is read at tap time, so it can be assigned after construction; with none
        // set, taps are ignored.
        navButton.setOnClickListener {
            listener?.onNavClicked()
        }

        context.theme.obtainStyledAttributes(attrs, R.styleable.FenixToolbar, defStyleAttr, 0).apply {
            try {
                navButtonEnabled = getBoolean(R.styleable.FenixToolbar_navButtonEnabled, false)
                // If the attribute is absent, getDrawable returns null and the logo image is
                // cleared.
                logoImageView.setImageDrawable(getDrawable(R.styleable.FenixToolbar_logo))
            } finally {
                recycle()
            }
        }
    }
}
