package com.fendedex.fenix.v2.data.source

/**
 * Persistent storage that can be wiped.
 */
interface Storage {
    /**
     * Removes everything stored
     *
     * @return `true` if clearing was successful;
     * otherwise, `false`
     */
    suspend fun clear(): Boolean
}
