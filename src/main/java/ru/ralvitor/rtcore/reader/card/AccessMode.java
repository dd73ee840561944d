/*
 * Tracks how a card is held by its users: callers open it in shared or exclusive mode, close it to
 * release it, and read the resulting Mode after each call. open maps a Handle.ShareMode onto
 * openShared or openExclusive, and reopen is close followed by open. Mode maps back to
 * Handle.ShareMode, where both shared states become SHARED.
 */
package ru.ralvitor.rtcore.reader.card;

import ru.ralvitor.rtcore.exception.pcsc.SharingViolationException;
import ru.ralvitor.rtcore.exception.pcsc.UnexpectedException;
import ru.ralvitor.rtcore.exception.pcsc.UnsupportedFeatureException;
import ru.ralvitor.rtcore.handle.Handle;

interface AccessMode
{
    enum Mode
    {
        NOT_IN_USE, EXCLUSIVE, SHARED_SINGLE, SHARED_MULTIPLE;

        public Handle.ShareMode asShareMode()
        {
            switch (this)
            {
            case EXCLUSIVE:
                return Handle.ShareMode.EXCLUSIVE;
            case SHARED_SINGLE:
            case SHARED_MULTIPLE:
                return Handle.ShareMode.SHARED;
            default:
                // NOT_IN_USE has no share-mode counterpart, so converting it throws.
                throw new IllegalArgumentException(this + " cannot be converted to share mode");
            }
        }
    }

    Mode openExclusive() throws SharingViolationException;

    Mode openShared() throws SharingViolationException;

    default Mode open(Handle.ShareMode shareMode)
        throws SharingViolationException, UnsupportedFeatureException
    {
        switch (shareMode)
        {
        case SHARED:
            return openShared();
        case EXCLUSIVE:
            return openExclusive();
        default:
            throw new UnsupportedFeatureException("Unsupported card share mode: " + shareMode);
        }
    }

    default Mode reopen(Handle.ShareMode shareMode) throws SharingViolationException,
        UnexpectedException, UnsupportedFeatureException
    {
        // Checked before close so that the state is left untouched on refusal; otherwise close
        // would drop one shared user and openExclusive would then fail anyway. From SHARED_SINGLE
        // the reopen succeeds, since close leaves the card NOT_IN_USE.
        if (shareMode == Handle.ShareMode.EXCLUSIVE && getMode() == Mode.SHARED_MULTIPLE)
        {
            throw new SharingViolationException(
                "Cannot reopen in " + shareMode + " while in " + getMode());
        }
        close();
        return open(shareMode);
    }

    Mode close() throws UnexpectedException;

    Mode getMode();

    Mode resetOpenCounter();
}
