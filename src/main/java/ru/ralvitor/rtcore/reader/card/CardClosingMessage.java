/*
 * Supplies the card-closing log text lazily by returning CardImpl.closingMessage().
 */
package ru.ralvitor.rtcore.reader.card;

import app.locks.MessageSupplier;

public final class CardClosingMessage implements MessageSupplier {
    @Override
    public final String get() {
        return CardImpl.closingMessage();
    }
}
