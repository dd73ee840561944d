/*
 * Runs a T=1-style block protocol over an SPI transport, built on TpduT1Ex blocks. The constructor
 * first sends RESYNCH and then negotiates IFSD, so either exchange failing aborts construction.
 * transmit splits an APDU into I-blocks and passes each to processBlock, which answers chaining,
 * error R-blocks and card S-block requests, collecting all received data in one stream. Every
 * exchange except raw S-block requests goes through sendReceiveErrorFree, which allows three
 * attempts. The methods share the host and card sequence bits, a one-shot BWT multiplier and
 * parametersT1, whose lambda reads the self-toggling host bit.
 */
@file:JvmName("SpiTransmitterFile")

package ru.ralvitor.rtcore.spi

import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.nio.ByteBuffer
import logging.Logger
import ru.ralvitor.rtcore.reader.PhysicalReader
import ru.ralvitor.rtcore.reader.card.Apdu
import ru.ralvitor.rtcore.spi.device.SpiPhysicalTransport
import ru.ralvitor.rtcore.spi.tpdut1ex.Cip
import ru.ralvitor.rtcore.spi.tpdut1ex.SBlockTypeEx
import ru.ralvitor.rtcore.spi.tpdut1ex.TpduT1Ex
import ru.ralvitor.rtcore.usb.ccid.tpdut1.ITpduT1.RBlockType
import ru.ralvitor.rtcore.usb.ccid.tpdut1.ITpduT1.SBlockType
import ru.ralvitor.rtcore.usb.ccid.tpdut1.ITpduT1.Type
import ru.ralvitor.rtcore.usb.ccid.tpdut1.ParametersT1
import util.hexString

/**
 * Sent as a two-byte big-endian short, so 512 becomes bytes 0x02 0x00, and the card must echo
 * these exact bytes.
 */
private const val IFSD = 512

class SpiTransmitter(
    private val spiTransport: SpiPhysicalTransport,
    ifsc: Int
) : PhysicalReader.Transmitter, Closeable {

    /**
     * The lambda reads t1HostSequenceNumber, and each read flips it, so consecutive I-blocks built
     * from these parameters alternate false, true, false.
     */
    private var parametersT1 = ParametersT1({ t1HostSequenceNumber }, ifsc)

    // Reading returns the current value and toggles it for the next block
    private var t1HostSequenceNumber: Boolean = false
        get() = field.also { field = !field }
    /**
     * Sequence bit expected on the next card I-block; it is also placed in the acknowledge and
     * error R-blocks the host sends.
     */
    private var t1CardNextSequenceNumber: Boolean = false

    // Reading returns the current multiplier and resets it to 1
    private var bwtMultiplier: Int = 1
        get() = field.also { field = 1 }

    init {
        resetSequenceNumberForCard()
        negotiateIfsd()
    }

    private fun negotiateIfsd() {
        // Produces the two-byte payload for the IFS request, and negotiateIfsd compares the reply
        // against it.
        val ifsd = ByteBuffer.allocate(Short.SIZE_BYTES).putShort(IFSD.toShort()).array()
        val sentTpduT1Ex = TpduT1Ex.buildSBlock(SBlockType.IFS, ifsd)
        val sentAndReceivedIfsd = transmitSBlock(sentTpduT1Ex).info
        check(sentAndReceivedIfsd contentEquals ifsd) { "IFSD was not negotiated" }
    }

    /**
     * Recurses with the host's answer to each card block that needs one, and stops on the final
     * I-block of a chain, an acknowledge R-block or an ignored S-block type.
     */
    private fun processBlock(block: TpduT1Ex, resultStream: ByteArrayOutputStream) {
        val receivedBlock: TpduT1Ex = sendReceiveErrorFree(block)
        when (val receivedBlockType = receivedBlock.type) {
            Type.I_BLOCK -> {
                resultStream.write(receivedBlock.info)
                // The next card I-block must carry the opposite bit of this one.
                t1CardNextSequenceNumber = !receivedBlock.sequenceNumberBit
                // The card is chaining, so an acknowledge R-block with the next expected bit
                // requests the following part.
                if (receivedBlock.hasMoreDataBit()) {
                    val resultBlock = TpduT1Ex.buildRBlock(
                        RBlockType.ACKNOWLEDGEMENT, t1CardNextSequenceNumber
                    )
                    return processBlock(resultBlock, resultStream)
                }
            }
            Type.R_BLOCK -> {
                val rBlockType: RBlockType = receivedBlock.rBlockType
                // An R-block whose bit equals the sent block's bit asks for that block again, so
                // the same block is resent.
                if (receivedBlock.sequenceNumberBit == block.sequenceNumberBit) {
                    val tag = SpiTransmitter::class.simpleName
                    if (Logger.isLoggable(Log.WARN)) {
                        Log.println(
                            Log.WARN, tag ?: "ru.ralvitor",
                            "Received R-block indicating an error, block type: $rBlockType"
                        )
                    }
                    return processBlock(block, resultStream)
                }
                // A differing bit acknowledges a chained host I-block, so control returns and
                // transmit sends the next block.
                check(rBlockType == RBlockType.ACKNOWLEDGEMENT) {
                    "Received error-free R-block with unexpected type $rBlockType"
                }
            }
            Type.S_BLOCK -> {
                // Only requests from the card are accepted here; each is answered with the same
                // info and the response bit set.
                check(!receivedBlock.hasResponseBit()) { "Received unexpected S-block with response bit set" }
                val sBlockType = receivedBlock.sBlockType
                when (sBlockType) {
                    SBlockType.IFS -> {
                        // The info is read as an unsigned big-endian short, e.g. 0x01 0x00 gives
                        // 256, and parametersT1 is rebuilt with that IFSC.
                        setParametersT1(ByteBuffer.wrap(receivedBlock.info).short.toUShort().toInt())
                        return processBlock(
                            TpduT1Ex.buildSBlock(sBlockType, receivedBlock.info, true), resultStream
                        )
                    }
                    SBlockType.WTX -> {
                        // The first info byte is read unsigned, e.g. 0xFF gives 255, and only the
                        // next sendReceive call uses it.
                        bwtMultiplier = receivedBlock.info.first().toUByte().toInt()
                        return processBlock(
                            TpduT1Ex.buildSBlock(sBlockType, receivedBlock.info, true), resultStream
                        )
                    }
                    SBlockType.ABORT -> {
                        // The abort response is sent first, and only afterwards does check(false)
                        // throw IllegalStateException.
                        return processBlock(
                            TpduT1Ex.buildSBlock(sBlockType, receivedBlock.info, true), resultStream
                        ).also { check(false) { "Received abort request" } }
                    }
                    else -> {}
                }
            }
            else -> {
                error("Unexpected block type: $receivedBlockType")
            }
        }
    }

    override fun close() {}

    /**
     * Blocks are processed in order, and the concatenated card data of all replies becomes the
     * result.
     */
    override fun transmit(apdu: Apdu): ByteBuffer {
        val resultStream = ByteArrayOutputStream()
        TpduT1Ex.buildIBlocks(apdu, parametersT1).forEach { block ->
            processBlock(block, resultStream)
        }
        return ByteBuffer.wrap(resultStream.toByteArray())
    }

    private fun setParametersT1(ifsc: Int) {
        parametersT1 = ParametersT1({ t1HostSequenceNumber }, ifsc)
    }

    /**
     * The host sequence fields already start at false, so only the card side needs resetting.
     */
    private fun resetSequenceNumberForCard() {
        val resynchRequest = TpduT1Ex.buildSBlock(SBlockType.RESYNCH)
        transmitSBlock(resynchRequest)
    }

    // Sends block and returns the received block.
    // On a failed attempt sends R-blocks to ask to retransmit corrupted data.
    // Throws IOException when 3 attempts have failed.
    private fun sendReceiveErrorFree(block: TpduT1Ex): TpduT1Ex {
        // S-block requests belong to transmitSBlock; only S-block responses, I-blocks and R-blocks
        // may be sent here.
        require(block.type != Type.S_BLOCK || block.hasResponseBit()) {
            "S-block request should not be processed with this method"
        }

        // On attempt 3 this throws IOException; otherwise a failed I- or S-block is replaced by an
        // OTHER_ERROR R-block asking the card to retransmit, and a failed R-block is resent
        // unchanged.
        fun getNextErrorFreeBlock(failedBlock: TpduT1Ex, attempt: Int, exception: Exception): TpduT1Ex {
            Logger.error(SpiTransmitter::class.simpleName, exception) {
                "TpduT1Ex block transmit failed, attempt $attempt"
            }
            if (attempt == 3) {
                throw IOException("TpduT1Ex block transmit attempts are expired", exception)
            }
            return when (failedBlock.type) {
                Type.I_BLOCK, Type.S_BLOCK -> {
                    Logger.debug(SpiTransmitter::class.simpleName) { "Asking to retransmit block" }
                    TpduT1Ex.buildRBlock(RBlockType.OTHER_ERROR, t1CardNextSequenceNumber)
                }

                Type.R_BLOCK -> failedBlock
            }
        }

        var currentBlock = block
        for (attempt in 1..3) {
            Logger.debug(SpiTransmitter::class.simpleName) {
                "Sending TpduT1Ex ${currentBlock.type} ${currentBlock.rawTpdu.hexString}"
            }
            val resultBlock = try {
                // Reading bwtMultiplier resets it to 1, so a WTX extension applies to a single
                // exchange.
                spiTransport.sendReceive(currentBlock.rawTpdu, bwtMultiplier)
            } catch (e: SpiSendReceiveException) {
                currentBlock = getNextErrorFreeBlock(currentBlock, attempt, e)
                continue
            }
            try {
                val receivedTpduT1Ex = parseTpduT1Ex(resultBlock)
                // A card I-block whose bit does not match the expected one counts as a failed
                // attempt, like a parse error.
                check(
                    receivedTpduT1Ex.type != Type.I_BLOCK ||
                        receivedTpduT1Ex.sequenceNumberBit == t1CardNextSequenceNumber
                ) {
                    "Received I-block with wrong sequence number bit: ${receivedTpduT1Ex.sequenceNumberBit}"
                }
                return receivedTpduT1Ex
            } catch (e: Exception) {
                currentBlock = getNextErrorFreeBlock(currentBlock, attempt, e)
            }
        }
        // Every loop pass either returns or, on attempt 3, throws, so this line is not reached.
        error("This exception should never be thrown")
    }

    /**
     * Makes one exchange without a multiplier or retries, and requires a reply of the same S-block
     * type with the response bit set.
     */
    private fun transmitSBlock(block: TpduT1Ex): TpduT1Ex {
        require(block.type == Type.S_BLOCK) { "Wrong block type: $block" }
        Logger.debug(SpiTransmitter::class.simpleName) {
            "Sending TpduT1Ex ${block.type} ${block.rawTpdu.hexString}"
        }
        val receivedBlock = spiTransport.sendReceive(block.rawTpdu)
        val result = parseTpduT1Ex(receivedBlock)
        val resultBlockType = result.sBlockType
        check(resultBlockType == block.sBlockType) {
            "Wrong S-block type: got $resultBlockType, expected ${block.sBlockType}"
        }
        check(result.hasResponseBit()) { "Received S-block does not contain response bit" }
        return result
    }

    /**
     * Sends a CIP S-block request and decodes the info field of the reply with parseCip.
     */
    fun readCip(): Cip {
        val sBlockTypeEx = SBlockTypeEx.CIP
        val block: TpduT1Ex = transmitSBlock(
            TpduT1Ex.buildSBlock(sBlockTypeEx)
        )
        check(block.sBlockType == sBlockTypeEx) { "Wrong S-block type: ${block.sBlockType}" }
        check(block.hasResponseBit()) { "S-block does not contain response bit" }
        val blockInfo = ByteBuffer.wrap(block.info)
        return parseCip(blockInfo)
    }
}
