package com.fendedex.scanner.core.converters

import com.fendedex.scanner.core.ScanFormat
import com.fendedex.scanner.core.ScanResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules by which the scanner's handlers take a code and map it. */
class DefaultResultMapperTest {
    private val ean = ScanResult(ScanFormat.EAN_13, "5900002469131")

    @Test
    fun aCodeOfAnotherFormatIsNotTakenAndItsCheckNotAsked() = runBlocking {
        val asked = mutableListOf<ScanResult>()
        val mapper = DefaultResultMapper(listOf(ScanFormat.EAN_13), { asked += it; true }, { it.data }, true, { it.data })
        assertFalse(mapper.isSupported(ScanResult(ScanFormat.QR, ean.data)))
        assertTrue(mapper.isSupported(ean))
        assertEquals(listOf(ean), asked)
    }

    @Test
    fun aCachingMapperKeepsAFoundResultButLooksAgainAfterNothing() = runBlocking {
        var found: String? = null
        fun mapper(cache: Boolean) = DefaultResultMapper(listOf(ScanFormat.EAN_13), { true }, { found }, cache, { it.data })
        val caching = mapper(true)
        val plain = mapper(false)
        assertNull(caching.map(ean))
        found = "product"
        assertEquals(listOf("product", "product"), listOf(caching.map(ean), plain.map(ean)))
        found = "other"
        // The same key: the caching one answers from its cache, the plain one maps anew
        assertEquals(listOf("product", "other"), listOf(caching.map(ean), plain.map(ean)))
    }
}
