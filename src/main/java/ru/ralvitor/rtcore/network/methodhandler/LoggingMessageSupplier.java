/*
 * Lazily builds the enter or exit trace text for a logged call: kind 0 gives the enter text and
 * any other kind the exit text.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import app.locks.MessageSupplier;

public final class LoggingMessageSupplier implements MessageSupplier {
    // Selects which log message is built from the text.
    public final int kind;

    public final String text;

    /**
     * Takes text before kind, the reverse of the argument order in the other suppliers.
     */
    public LoggingMessageSupplier(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final String get() {
        switch (this.kind) {
            case 0:
                return LoggingMethodHandlerDecorator.enterText(this.text);
            default:
                return LoggingMethodHandlerDecorator.exitText(this.text);
        }
    }
}
