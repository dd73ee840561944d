/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.datatype;

public class Pkcs11TokenInfo {
    private final String label;
    private final String model;
    private final String serialNumber;
    private final long totalPublicMemory;
    private final long freePublicMemory;
    private final Pkcs11Version hardwareVersion;
    private final Pkcs11Version firmwareVersion;

    public Pkcs11TokenInfo(String label, String model, String serialNumber, long totalPublicMemory,
            long freePublicMemory, Pkcs11Version hardwareVersion, Pkcs11Version firmwareVersion) {
        this.label = label;
        this.model = model;
        this.serialNumber = serialNumber;
        this.totalPublicMemory = totalPublicMemory;
        this.freePublicMemory = freePublicMemory;
        this.hardwareVersion = hardwareVersion;
        this.firmwareVersion = firmwareVersion;
    }

    public String getLabel() {
        return label;
    }

    public String getModel() {
        return model;
    }

    /** Sixteen characters, blank padded, as PKCS#11 gives it. */
    public String getSerialNumber() {
        return serialNumber;
    }

    public long getTotalPublicMemory() {
        return totalPublicMemory;
    }

    public long getFreePublicMemory() {
        return freePublicMemory;
    }

    public Pkcs11Version getHardwareVersion() {
        return hardwareVersion;
    }

    public Pkcs11Version getFirmwareVersion() {
        return firmwareVersion;
    }
}
