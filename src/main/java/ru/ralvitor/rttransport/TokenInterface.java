package ru.ralvitor.rttransport;

/** The physical interfaces a token is reached through. */
public enum TokenInterface {
    USB,
    BLUETOOTH,
    NFC,
    SPI
}
