/*
 * Keeps the access state in a single counter: 0 means not in use, -1 marks exclusive use, and
 * positive values count shared opens. getMode derives the Mode from the counter, and each other
 * method changes the counter and then returns getMode.
 */
package ru.ralvitor.rtcore.reader.card;

import ru.ralvitor.rtcore.exception.pcsc.SharingViolationException;
import ru.ralvitor.rtcore.exception.pcsc.UnexpectedException;

class AccessModeImpl implements AccessMode
{
    /**
     * Shared opens only count up from zero or above, and close never takes a shared count below
     * zero, so -1 never collides with a shared state.
     */
    private static final int EXCLUSIVE_COUNT = -1;
    private int mOpenCount = 0;

    @Override
    public Mode openExclusive() throws SharingViolationException
    {
        if (Mode.NOT_IN_USE != getMode())
        {
            throw new SharingViolationException("Card is in use");
        }
        // Reached only from NOT_IN_USE, so a shared or exclusive holder blocks exclusive access.
        mOpenCount = EXCLUSIVE_COUNT;

        return getMode();
    }

    @Override
    public Mode openShared() throws SharingViolationException
    {
        if (Mode.EXCLUSIVE == getMode())
        {
            throw new SharingViolationException("Card is in exclusive access mode");
        }

        // From 0 one open gives 1 (SHARED_SINGLE), and a second open gives 2 (SHARED_MULTIPLE).
        ++mOpenCount;

        return getMode();
    }

    @Override
    public Mode resetOpenCounter()
    {
        // Clears exclusive and shared state alike, however many shared opens remain.
        mOpenCount = 0;
        return getMode();
    }

    @Override
    public Mode close() throws UnexpectedException
    {
        switch (getMode())
        {
        case EXCLUSIVE:
            resetOpenCounter();
            break;
        case SHARED_MULTIPLE:
        case SHARED_SINGLE:
            // A count of 2 becomes 1 (SHARED_SINGLE), and 1 becomes 0 (NOT_IN_USE).
            --mOpenCount;
            break;
        case NOT_IN_USE:
            throw new UnexpectedException("Card hasn't been connected");
        default:
            throw new IllegalStateException("Unexpected access mode state in card");
        }

        return getMode();
    }

    @Override
    public Mode getMode()
    {
        if (mOpenCount == 0)
        {
            return Mode.NOT_IN_USE;
        }
        else if (mOpenCount == EXCLUSIVE_COUNT)
        {
            return Mode.EXCLUSIVE;
        }
        else if (mOpenCount == 1)
        {
            return Mode.SHARED_SINGLE;
        }
        else if (mOpenCount > 1)
        {
            return Mode.SHARED_MULTIPLE;
        }
        // Only negative counts other than -1 reach this line, and none of these methods produce
        // them.
        throw new IllegalStateException("Unexpected open count in card's access mode");
    }
}
