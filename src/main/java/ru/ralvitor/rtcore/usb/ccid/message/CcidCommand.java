/*
 * Pairs each CCID bulk-out message type with the response type the reader answers it with, so a
 * caller takes both the header byte and the expected reply from one constant.
 */
package ru.ralvitor.rtcore.usb.ccid.message;

/** The USB CCID bulk-out messages used, with the response each one expects. */
public enum CcidCommand {
    /**
     * Responses are shared, so a response type alone does not tell which command was sent:
     * SetParameters, GetParameters and ResetParameters all expect RDR_to_PC_Parameters, and
     * IccPowerOn and XfrBlock both expect RDR_to_PC_DataBlock.
     */
    PC_to_RDR_SetParameters((byte) 0x61, CcidResponse.RDR_to_PC_Parameters),
    PC_to_RDR_IccPowerOn((byte) 0x62, CcidResponse.RDR_to_PC_DataBlock),
    PC_to_RDR_IccPowerOff((byte) 0x63, CcidResponse.RDR_to_PC_SlotStatus),
    PC_to_RDR_GetSlotStatus((byte) 0x65, CcidResponse.RDR_to_PC_SlotStatus),
    PC_to_RDR_Escape((byte) 0x6B, CcidResponse.RDR_to_PC_Escape),
    PC_to_RDR_GetParameters((byte) 0x6C, CcidResponse.RDR_to_PC_Parameters),
    PC_to_RDR_ResetParameters((byte) 0x6D, CcidResponse.RDR_to_PC_Parameters),
    PC_to_RDR_IccClock((byte) 0x6E, CcidResponse.RDR_to_PC_SlotStatus),
    PC_to_RDR_XfrBlock((byte) 0x6F, CcidResponse.RDR_to_PC_DataBlock);

    /**
     * The message type byte, which goes first in the 10-byte header that Message reads.
     */
    private final byte mValue;
    private final CcidResponse mCcidResponse;

    CcidCommand(byte value, CcidResponse ccidResponse) {
        mValue = value;
        mCcidResponse = ccidResponse;
    }

    public byte getValue() {
        return mValue;
    }

    public CcidResponse getCcidResponse() {
        return mCcidResponse;
    }
}
