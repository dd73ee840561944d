package ru.ralvitor.rtcore.reader.card;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;
import ru.ralvitor.rtcore.exception.pcsc.SharingViolationException;
import ru.ralvitor.rtcore.exception.pcsc.UnexpectedException;
import ru.ralvitor.rtcore.exception.pcsc.UnsupportedFeatureException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.reader.AbstractPcscReader;
import ru.ralvitor.rtcore.reader.PcscReader;
import ru.ralvitor.rtcore.reader.PhysicalReader;
import ru.ralvitor.rtcore.reader.atr.Atr;

/**
 * Предоставляет доступ к смарт-карте.
 */
public interface Card extends AutoCloseable
{
    /**
     * Данный класс является контейнером для всех данных, необходимых для синхронизации потоков.
     * <p>
     * Сам этот класс не является потокобезопасным!
     */
    class TransactionState
    {
        /**
         * condition belongs to lock, so it may only be awaited or signalled while lock is held;
         * otherwise IllegalMonitorStateException is thrown.
         */
        ReentrantLock lock = new ReentrantLock();
        Condition condition = lock.newCondition();
        /**
         * isLocked and isClosed are neither volatile nor atomic. Other threads see their updates
         * reliably only if both writes and reads happen while holding lock.
         */
        boolean isLocked = false;
        boolean isClosed = false;
    }

    /**
     * Строитель, предназначенный для настройки и сборки нового объекта {@link Card}.
     *
     * <p>По умолчанию используются {@link AccessModeImpl}, {@link ApduExchange} и {@link TransactionState}; их можно
     * заменить с помощью {@link Builder#setAccessMode}, {@link Builder#setApduExchange},
     * {@link Builder#setTransactionState}.
     */
    class Builder
    {
        final PcscReader reader;
        final PhysicalReader physicalReader;
        final AbstractPcscReader.Notifier notifier;
        /**
         * The defaults are created once per builder, so calling build twice passes both cards this
         * builder with the same instances unless a setter replaced them.
         */
        TransactionState transactionState = new TransactionState();
        AccessMode accessMode = new AccessModeImpl();
        ApduExchange apduExchange = new ApduExchange();

        /**
         * All three collaborators are required, and null is rejected here rather than at build.
         */
        public Builder(
            PcscReader reader, PhysicalReader physicalReader, AbstractPcscReader.Notifier notifier)
        {
            this.reader = Objects.requireNonNull(reader);
            this.physicalReader = Objects.requireNonNull(physicalReader);
            this.notifier = Objects.requireNonNull(notifier);
        }

        public Card build() throws InternalErrorException,
            InvalidHandleException, NfcException
        {
            // The builder itself is handed over, so CardImpl gets whatever collaborators were set
            // before this call.
            return new CardImpl(this);
        }

        /**
         * The setters reject null, so build never sees a missing collaborator.
         */
        public Builder setAccessMode(AccessMode accessMode)
        {
            this.accessMode = Objects.requireNonNull(accessMode);
            return this;
        }

        public Builder setApduExchange(ApduExchange apduExchange)
        {
            this.apduExchange = Objects.requireNonNull(apduExchange);
            return this;
        }

        /**
         * Позволяет переопределить структуру, используемую для синхронизации состояния карты.
         */
        public Builder setTransactionState(TransactionState transactionState)
        {
            // Passing the same instance to several builders gives those cards one shared lock and
            // shared flags.
            this.transactionState = Objects.requireNonNull(transactionState);
            return this;
        }
    }

    /**
     * Возвращает ATR карты.
     */
    Atr getAtr();

    String getReaderNamePrefix();

    /**
     * Возвращает текущее состояние карты.
     */
    int getState();

    /**
     * Закрывает соединение с картой.
     *
     * @throws InternalErrorException в случае непредвиденной проблемы со считывателем
     * @throws NfcException           в случае низкоуровневых ошибок
     */
    @Override
    void close() throws InternalErrorException, NfcException;

    /**
     * Открывает соединение с картой. Параметр {@code shareMode} определяет режим совместного доступа.
     *
     * @param shareMode описывает режим совместного доступа
     *
     * @throws InternalErrorException      в случае непредвиденной проблемы со считывателем
     * @throws InvalidHandleException      в случае некорректного соединения
     * @throws NfcException                в случае низкоуровневых ошибок
     * @throws SharingViolationException   при ошибке совместного доступа
     * @throws UnsupportedFeatureException в случае, когда выбран неподдерживаемый режим совместного доступа
     */
    void connect(Handle.ShareMode shareMode) throws InternalErrorException,
        InvalidHandleException, NfcException, SharingViolationException, UnexpectedException,
        UnsupportedFeatureException;

    /**
     * Закрывает соединение с картой.
     *
     * @param disposition действие над картой после закрытия соединения
     *
     * @throws InternalErrorException в случае непредвиденной проблемы со считывателем
     * @throws InvalidHandleException в случае некорректного соединения
     * @throws NfcException           в случае низкоуровневых ошибок
     * @throws UnexpectedException    в случае, когда соединение с картой не было установлено
     */
    void disconnect(Handle.Disposition disposition) throws InternalErrorException,
        InvalidHandleException, NfcException, UnexpectedException;

    /**
     * Обменивается APDU-командами.
     *
     * @param command APDU-команда, которая будет отправлена карте.
     * @return ответ от карты на команду {@code command} целиком, а именно набор байтов, содержащий сами данные ответа,
     * значения SW1 и SW2.
     * @throws InternalErrorException в случае непредвиденной проблемы со считывателем
     * @throws InvalidHandleException в случае некорректного соединения
     * @throws NfcException           в случае низкоуровневых ошибок
     */
    ByteBuffer transmit(Apdu command)
        throws InternalErrorException, InvalidHandleException, NfcException;

    /**
     * Захватывает карту для выполнения транзакции. Освобождение выполняется методом {@link #unlock}.
     *
     * @throws InternalErrorException в случае непредвиденной проблемы со считывателем
     */
    void lock() throws InternalErrorException;

    /**
     * Переподключается к карте с запрошенным режимом совместного доступа.
     *
     * @throws InternalErrorException      в случае непредвиденной проблемы со считывателем
     * @throws InvalidHandleException      в случае некорректного соединения
     * @throws NfcException                в случае низкоуровневых ошибок
     * @throws SharingViolationException   при ошибке совместного доступа
     */
    void reconnect(Handle.Disposition dispositionAction, Handle.ShareMode shareMode)
        throws InternalErrorException, InvalidHandleException, NfcException,
        SharingViolationException, UnexpectedException, UnsupportedFeatureException;

    /**
     * Освобождает карту, захваченную методом {@link #lock}.
     *
     * @throws InternalErrorException в случае непредвиденной проблемы со считывателем
     * @throws InvalidHandleException в случае некорректного соединения
     * @throws NfcException           в случае низкоуровневых ошибок
     */
    void unlock(Handle.Disposition dispositionAction)
        throws InternalErrorException, InvalidHandleException, NfcException;
}
