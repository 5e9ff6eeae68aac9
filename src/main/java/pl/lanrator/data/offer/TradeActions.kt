/*
 * Gives a concrete class that Gson can parse a JSON array into.
 */
package pl.lanrator.data.offer

class TradeActions: ArrayList<TradeAction>() { }
