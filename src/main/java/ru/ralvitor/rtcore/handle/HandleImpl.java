package ru.ralvitor.rtcore.handle;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;
import ru.ralvitor.rtcore.exception.pcsc.NotTransactedException;
import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.exception.pcsc.ProtoMismatchException;
import ru.ralvitor.rtcore.exception.pcsc.RemovedCardException;
import ru.ralvitor.rtcore.exception.pcsc.ResetCardException;
import ru.ralvitor.rtcore.exception.pcsc.SharingViolationException;
import ru.ralvitor.rtcore.exception.pcsc.UnexpectedException;
import ru.ralvitor.rtcore.exception.pcsc.UnsupportedFeatureException;
import ru.ralvitor.rtcore.reader.AllPcscReaderManager;
import ru.ralvitor.rtcore.reader.PcscReader;
import ru.ralvitor.rtcore.reader.atr.Atr;
import ru.ralvitor.rtcore.reader.card.Apdu;
import ru.ralvitor.rtcore.reader.state.ReaderStateEvent;

import app.locks.CloseableGuard;
import locks.Logger;

/**
 * mLockCounter counts nested transactions. The card stays locked while it is above zero. After a
 * reset caused by another handle, mWasReset blocks transactions and transmit until reconnect()
 * succeeds.
 */
class HandleImpl implements Handle {

    private final CloseableGuard mCloseChecker = new CloseableGuard();
    private final AtomicBoolean mWasReset = new AtomicBoolean(false);
    private final AllPcscReaderManager mAllPcscReaderManager;
    private final PcscReader mReader;
    private final int mProtocol;
    private final ScardIoRequest mReceivedPci;
    private int mLockCounter = 0;

    /**
     * Регистрируемся в {@link PcscReader} как слушатель изменений и подключаемся к карте.
     * <p/>
     * @param allPcscReaderManager управление всеми ридерами
     * @param reader               считывающее устройство, к которому мы подключаемся
     * @param protocol             что мы используем
     * @param shareMode            как мы обращаемся к ридеру
     * @throws InternalErrorException
     * @throws InvalidHandleException
     * @throws NfcException
     * @throws SharingViolationException
     * @throws UnexpectedException
     * @throws UnsupportedFeatureException
     */
    public HandleImpl(AllPcscReaderManager allPcscReaderManager,
                      PcscReader reader,
                      int protocol,
                      ShareMode shareMode)
            throws InternalErrorException,
            InvalidHandleException,
            NfcException,
            SharingViolationException,
            UnexpectedException,
            UnsupportedFeatureException {

        // Registers for reader events before connecting, so a reset that happens during or after
        // the connect is still seen.
        mCloseChecker.closed = false;
        mProtocol = protocol;
        mReceivedPci = new ScardIoRequest(protocol);
        Objects.requireNonNull(allPcscReaderManager);
        mAllPcscReaderManager = allPcscReaderManager;
        mReader = Objects.requireNonNull(reader);
        // Подписываемся на события ридера
        mReader.addStateListener(this);

        // Подключаемся к карте
        try {
            mReader.getCard().connect(shareMode);
        } catch (Throwable throwable) {
            mReader.removeStateListener(this);
            throw throwable;
        }
    }

    /**
     * Проверяет, что sendPci соответствует протоколу соединения и не содержит дополнительных данных.
     *
     * @param sendPci
     * @throws ProtoMismatchException
     */
    private void checkSendPci(ScardIoRequest sendPci) throws ProtoMismatchException {

        // pciData must be empty; any extra protocol data is rejected as a mismatch.
        if (!(sendPci.protocol == mProtocol && sendPci.pciData.limit() == 0)) {
            throw new ProtoMismatchException(
                    "Protocols mismatch, mProtocol: " + mProtocol
                            + ", sendPci.protocol: " + sendPci.protocol);
        }
    }

    @Override
    public void beginTransaction() {
        // Checked exceptions are rethrown unchecked because this interface method declares none.
        try {
            mCloseChecker.ensureOpen();
            if (mWasReset.get()) {
                throw new ResetCardException("Card was reset");
            }
            // Only the first nested call locks the card; later calls only raise the counter.
            if (mLockCounter == 0) {
                mReader.getCard().lock();
            }
            ++mLockCounter;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void close(Disposition.Type disposition) {
        // Marks the handle closed first, so later calls fail ensureOpen().
        mCloseChecker.close();
        mReader.removeStateListener(this);
        // Outstanding locks are always released with LEAVE_CARD; the caller's disposition is
        // applied only at disconnect. The counter is zeroed even if unlock fails.
        if (mLockCounter > 0) {
            try {
                mReader.getCard().unlock(new Disposition(Disposition.Type.LEAVE_CARD, this));
            } catch (PcscException ex) {
                // getCard throws RemovedCardException undeclared; a removed card is only logged.
                if (ex instanceof RemovedCardException) Logger.debug(getClass().getName(), ex::getMessage);
                else ex.printStackTrace();
            } finally {
                mLockCounter = 0;
            }
        }

        try {
            mReader.getCard().disconnect(new Disposition(disposition, this));
        } catch (PcscException ex) {
            // getCard throws RemovedCardException undeclared; a removed card is only logged.
            if (ex instanceof RemovedCardException) Logger.debug(getClass().getName(), ex::getMessage);
            else ex.printStackTrace();
        }
    }

    @Override
    public void endTransaction(Disposition.Type disposition) throws InternalErrorException,
            InvalidHandleException,
            NfcException,
            NotTransactedException {
        mCloseChecker.ensureOpen();
        if (mLockCounter <= 0)
            throw new NotTransactedException("Transaction locks counter is negative");

        // The counter drops before unlock, so a failed unlock still leaves the counter at zero.
        // The disposition takes effect only when the last lock is released.
        --mLockCounter;
        if (mLockCounter == 0) {
            mReader.getCard().unlock(new Disposition(disposition, this));
        }
    }

    @Override
    public Atr getAtr() {
        try {
            mCloseChecker.ensureOpen();
            final int state = getState();
            // Any state with bit 0x8 set is rejected before the ATR is read.
            if ((state & 8) != 0) {
                throw new InvalidHandleException("Invalid state: " + state);
            }

            return mReader.getCard().getAtr();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String getName() {
        mCloseChecker.ensureOpen();
        return mAllPcscReaderManager.getReaderName(mReader);
    }

    @Override
    public int getProtocol() {
        return mProtocol;
    }

    @Override
    public int getState() {
        mCloseChecker.ensureOpen();
        return mReader.getState();
    }

    @Override
    public int getStatus() {
        mCloseChecker.ensureOpen();
        return mReader.getStatus();
    }

    /**
     * @param reader        считывающее устройство, которое фиксирует у себя событие сброса
     * @param releaseHandle дескриптор, который вызвал этот сброс;
     *                      сам он на этот сброс не реагирует
     */
    @Override
    public void onReaderReset(PcscReader reader, Handle releaseHandle) {
        // The handle that caused the reset does not mark itself as reset.
        if (this != releaseHandle)
            mWasReset.set(true);
    }

    @Override
    public void onReaderStateChanged(ReaderStateEvent event) {
        // Не используется
    }

    @Override
    public void reconnect(Disposition.Type disposition, ShareMode shareMode,
                          int preferredProtocols) throws InternalErrorException,
            InvalidHandleException
            , NfcException,
            ProtoMismatchException,
            SharingViolationException
            , UnexpectedException,
            UnsupportedFeatureException {
        mCloseChecker.ensureOpen();
        // The protocol cannot change on reconnect, so preferredProtocols must still include it.
        if ((mProtocol & preferredProtocols) == 0) {
            throw new ProtoMismatchException(
                    "Protocols mismatch, mProtocol: " + mProtocol
                            + ", preferredProtocols: " + preferredProtocols);
        }
        // The reset flag is cleared only if the card reconnect returns without throwing.
        mReader.getCard().reconnect(new Disposition(disposition, this), shareMode);
        // После переподключения сброс считается обработанным
        mWasReset.set(false);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + Integer.toHexString(hashCode())
                + " protocol: " + mProtocol
                + ", reader: " + mReader;
    }

    /**
     * Структуру {@link #mReceivedPci} отдаём общую для всех ответов.
     * Если транзакция не была начата, она открывается на время обмена.
     *
     * @param commandApdu команда, которую мы хотим отправить карте
     * @param sendPci     структура для передачи типа протокола карты
     * @return структура с ответом и типом протокола карты
     * @throws InternalErrorException
     * @throws InvalidHandleException
     * @throws NfcException
     * @throws NotTransactedException
     * @throws ProtoMismatchException
     * @throws ResetCardException
     */
    @Override
    public TransmitResult transmit(Apdu commandApdu, ScardIoRequest sendPci)
            throws InternalErrorException,
            InvalidHandleException,
            NfcException,
            NotTransactedException,
            ProtoMismatchException,
            ResetCardException {
        // The pci check runs before ensureOpen, so a mismatch is reported even on a closed handle.
        checkSendPci(sendPci);
        mCloseChecker.ensureOpen();
        // Checked here as well, because the implicit beginTransaction runs only when no lock is
        // held.
        if (mWasReset.get())
            throw new ResetCardException("Card was reset");
        boolean justLocked = false;
        // Without an open transaction, the card is locked for just this exchange. The finally
        // block releases it with LEAVE_CARD, even when transmit fails.
        if (mLockCounter == 0) {
            beginTransaction();
            justLocked = true;
        }

        try {
            // Every result shares the same mReceivedPci instance.
            return new TransmitResult(mReader.getCard().transmit(commandApdu), mReceivedPci);
        } finally {
            if (justLocked) {
                endTransaction(Disposition.Type.LEAVE_CARD);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the checked exception passes through undeclared.
        throw (T) thrown;
    }
}
