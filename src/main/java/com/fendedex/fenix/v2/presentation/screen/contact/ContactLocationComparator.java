/*
 * Orders FenixLocation objects by where each name appears in the given list, as a Function2
 * returning an int.
 */
package com.fendedex.fenix.v2.presentation.screen.contact;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Function2 comparator for the contact-with-us Java-to-Kotlin bridge. */
public final class ContactLocationComparator implements Function2 {
    public final List locations;

    public ContactLocationComparator(List locations) {
        this.locations = locations;
    }

    @Override
    public Object invoke(Object left, Object right) {
        // A name missing from the list gets index -1 and sorts first. For example, indexes 2 and 0
        // give 1.
        return Integer.compare(locations.indexOf(((FenixLocation) left).getName()),
                locations.indexOf(((FenixLocation) right).getName()));
    }
}
