/*
 * Declares a T1 block type whose companion forwards building I-, R- and S-blocks and parsing a
 * buffer to TpduT1ExImpl's companion. Before each call it reorders the arguments and converts an
 * Apdu to bytes.
 */
package ru.ralvitor.rtcore.spi.tpdut1ex

import java.nio.ByteBuffer

import ru.ralvitor.rtcore.reader.card.Apdu
import ru.ralvitor.rtcore.usb.ccid.tpdut1.ITpduT1
import ru.ralvitor.rtcore.usb.ccid.tpdut1.ParametersT1

interface TpduT1Ex : ITpduT1 {

    companion object {
        const val DEFAULT_IFSC = 8
        const val IFSD = 512

        // TpduT1ExImpl's builders are members of its Companion instance.
        private val impl: TpduT1ExImpl.Companion = TpduT1ExImpl.Companion

        /**
         * Returns a list, so one APDU may yield several I-blocks.
         */
        fun buildIBlocks(apdu: Apdu, parametersT1: ParametersT1): List<TpduT1Ex> {
            return impl.buildIBlocks(apdu.asBytes(), parametersT1)
        }

        fun buildRBlock(type: ITpduT1.RBlockType, flag: Boolean): TpduT1Ex {
            return impl.buildRBlock(flag, type)
        }

        /**
         * The defaults give an S-block with empty info and the flag false.
         */
        fun buildSBlock(type: ITpduT1.ISBlockType, info: ByteArray = byteArrayOf(), flag: Boolean = false): TpduT1Ex {
            return impl.buildSBlock(info, flag, type)
        }

        fun parse(tpdu: ByteBuffer): TpduT1Ex {
            return impl.parse(tpdu)
        }
    }
}
