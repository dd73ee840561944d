/*
 * Top-level functions that each forward unchanged to a static of SpiSendReceiveExceptionKt or
 * SpiTransmitterKt; the JvmName annotation names this file's own class SpiSendReceiveConditions
 * for Java callers.
 */
@file:JvmName("SpiSendReceiveConditions")

package ru.ralvitor.rtcore.spi

/** Kotlin's form of SpiSendReceiveExceptionKt.checkSpiSendReceiveCondition. */
@Throws(SpiSendReceiveException::class)
fun checkSpiSendReceiveCondition(value: Boolean, message: () -> String) =
    SpiSendReceiveExceptionKt.checkSpiSendReceiveCondition(value, message)

/** Kotlin's forms of SpiTransmitterKt's parsers. */
internal fun parseCip(rawCip: java.nio.ByteBuffer) = SpiTransmitterKt.parseCip(rawCip)

internal fun parseTpduT1Ex(rawTpdu: java.nio.ByteBuffer) = SpiTransmitterKt.parseTpduT1Ex(rawTpdu)
