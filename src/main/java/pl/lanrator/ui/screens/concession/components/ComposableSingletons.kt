/*
 * Holds composable lambdas built once with composableLambdaInstance and stored in object fields,
 * so every use shares one instance instead of a new lambda. The internal arrow icon is meant for
 * use elsewhere in the package. The private entries each place a ConcessionItem with a fixed
 * Concession inside the same white, padded box, so the item can be seen for a given kind and date
 * pair.
 */
package pl.lanrator.ui.screens.concession.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.concession.Concession
import pl.lanrator.data.concession.ConcessionKind
import pl.lanrator.ui.theme.LightGray as lightGray

/**
 * Sekcja zawierajaca ciala komponentow, zeby ich nie odtwarzac przy kazdym wykorzystaniu
 */
object ComposableSingletons {
    object ConcessionItemLambdas {
        /**
         * The first argument is the group key and false is the tracked flag, so the body is not
         * set up to be swapped later.
         */
        internal val arrowRightIcon = composableLambdaInstance(706370244, false, @Composable {
            // Draws the right-arrow drawable at 34 dp in light gray, with an empty content
            // description.
            Icon(
                painterResource(R.drawable.icon_arrow_right), "",
                Modifier.size(34.dp), lightGray
            )
        })

        private val kindASample = composableLambdaInstance(1881975821, false, @Composable {
            // Background comes before padding in the chain, so the 10 dp inset around the item is
            // painted white as well.
            Box(Modifier.background(Color.White).padding(10.dp), Alignment.TopStart) {
                ConcessionItem(item = Concession(
                    dateFrom = 1693144758,
                    dateTo = 1683295158,
                    kindHint = ConcessionKind.A
                ))
            }
        })

        private val kindBSample = composableLambdaInstance(-1380317038, false, @Composable {
            Box(Modifier.background(Color.White).padding(10.dp), Alignment.TopStart) {
                ConcessionItem(item = Concession(
                    dateFrom = 1693144758,
                    dateTo = 1688047158,
                    kindHint = ConcessionKind.B
                ))
            }
        })

        private val kindCSample = composableLambdaInstance(1882698105, false, @Composable {
            Box(Modifier.background(Color.White).padding(10.dp), Alignment.TopStart) {
                ConcessionItem(item = Concession(
                    dateFrom = 1689429558,
                    dateTo = 1683295158,
                    kindHint = ConcessionKind.C
                ))
            }
        })

        /**
         * Sets only kindHint and leaves both dates to Concession's defaults, showing the item with
         * a kind and no explicit range.
         */
        private val kindOnlySample = composableLambdaInstance(-380692188, false, @Composable {
            Box(Modifier.background(Color.White).padding(10.dp), Alignment.TopStart) {
                ConcessionItem(item = Concession(
                    kindHint = ConcessionKind.A
                ))
            }
        })
    }
}
