/*
 * A data class that holds a list of integer attribute keys and gets value equality, hashCode and
 * copy from its single property.
 */
package pl.lanrator

data class AKW(val attributeKeys: List<Int>)
