/*
 * Exposes one shared instance of the leaflet table description with default mapping.
 */
package pl.lanrator.data.tallerio

val leafletTable: LeafletTableImpl = LeafletTableImpl()
