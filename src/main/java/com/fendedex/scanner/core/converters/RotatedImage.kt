/*
 * Holds a media Image together with its rotation in degrees.
 */
package com.fendedex.scanner.core.converters

import android.media.Image

class RotatedImage(
    val image: Image,
    val rotation: Int,
)
