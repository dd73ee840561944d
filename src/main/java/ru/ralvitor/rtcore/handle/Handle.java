package ru.ralvitor.rtcore.handle;

import java.nio.ByteBuffer;
import java.util.Objects;

import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;
import ru.ralvitor.rtcore.exception.pcsc.NotTransactedException;
import ru.ralvitor.rtcore.exception.pcsc.ProtoMismatchException;
import ru.ralvitor.rtcore.exception.pcsc.ResetCardException;
import ru.ralvitor.rtcore.exception.pcsc.SharingViolationException;
import ru.ralvitor.rtcore.exception.pcsc.UnexpectedException;
import ru.ralvitor.rtcore.exception.pcsc.UnsupportedFeatureException;
import ru.ralvitor.rtcore.reader.AllPcscReaderManager;
import ru.ralvitor.rtcore.reader.PcscReader;
import ru.ralvitor.rtcore.reader.atr.Atr;
import ru.ralvitor.rtcore.reader.card.Apdu;

/**
 * Интерфейс, представляющий открытый сеанс соединения с {@link PcscReader}.
 * Является одновременно и дескриптором соединения. Позволяет общаться
 * с картой, отправляя {@link Apdu}, окончить сеанс, переоткрыть его с другими
 * параметрами, получить информацию о состоянии
 */

public interface Handle extends PcscReader.StateListener {

    /**
     * Этот метод отвечает за создание пригодных для использования объектов {@link Handle}
     * <p/>
     * @param allPcscReaderManager {@link AllPcscReaderManager}, интерфейс управления соединениями
     * @param reader {@link PcscReader}, устройство, с которым мы соединяемся
     * @param protocol протокол, по которому мы соединяемся
     * @param shareMode {@link ShareMode}, как мы хотим обращаться к устройству
     * @param preferredProtocols если нет возможности использовать preferredProtocols, то будет {@link ProtoMismatchException}
     * @return {@link Handle}, подключенный к {@link PcscReader} по указанным параметрам
     * @throws InternalErrorException
     * @throws InvalidHandleException
     * @throws NfcException
     * @throws ProtoMismatchException
     * @throws SharingViolationException
     * @throws UnexpectedException
     * @throws UnsupportedFeatureException
     */
    static Handle getInstance(AllPcscReaderManager allPcscReaderManager,
                              PcscReader reader, int protocol, ShareMode shareMode,
                              int preferredProtocols) throws InternalErrorException,
            InvalidHandleException,
            NfcException,
            ProtoMismatchException,
            SharingViolationException
            , UnexpectedException,
            UnsupportedFeatureException {
        // protocol must share a bit with preferredProtocols. For example, protocol 2 with
        // preferred 3 passes, while protocol 2 with preferred 1 fails. This check runs before the
        // supported-protocol check, so an unsupported protocol outside preferredProtocols raises
        // ProtoMismatchException.
        if ((protocol & preferredProtocols) == 0) {
            throw new ProtoMismatchException(
                    "Protocols mismatch, protocol: " + protocol
                            + ", preferredProtocols: " + preferredProtocols);
        }

        // Only protocols 1 and 2 are supported; any other value raises
        // UnsupportedFeatureException.
        switch (protocol) {
            case 1:
            case 2:
                return new HandleImpl(allPcscReaderManager, reader, protocol, shareMode);

            default:
                throw new UnsupportedFeatureException(
                        "Unsupported card protocol: " + protocol);
        }
    }

    /**
     * Заблокировать доступ к карте другим соединениям.
     * Блокировки суммируются.
     */
    void beginTransaction();

    /**
     * Освободить все её блокировки и закрыть соединение.
     * <p/>
     * @param disposition {@link Handle.Disposition}, как с ней быть дальше
     */
    void close(Disposition.Type disposition);

    /**
     * Уменьшить количество блокировок.
     * Допустим, до вызова этого метода было установлено три блокировки.
     * То есть, {@link #beginTransaction()} вызывался три раза.
     * Чтобы соединение было освобождено другим, нужно вызвать данный метод ещё три раза.
     * <p/>
     * @param disposition {@link Handle.Disposition}, как с ней быть дальше, если освобождается последняя блокировка
     * @throws InternalErrorException
     * @throws InvalidHandleException
     * @throws NfcException
     * @throws NotTransactedException
     */
    void endTransaction(Disposition.Type disposition) throws InternalErrorException,
            InvalidHandleException
            , NfcException,
            NotTransactedException;

    /**
     * Получить атр, которую отдаёт карта
     * <p/>
     * @return {@link Atr}, который отдаёт карта
     */
    Atr getAtr();

    /**
     * Получить имя данного соединения. Обычно это имя считывающего устройства,
     * к которому оно относится
     * <p/>
     * @return имя этого соединения
     */
    String getName();

    /**
     * Получить протокол, по которому осуществляется соединение.
     * <p/>
     * @return протокол, по которому осуществляется соединение
     */
    int getProtocol();

    /**
     * Получить состояние этого соединения.
     * <p/>
     * @return состояние {@link PcscReader}, к которому подключено данное соединение
     */
    int getState();

    /**
     * Получить статус этого соединения.
     * <p/>
     * @return статус {@link PcscReader}, к которому подключено данное соединение
     */
    int getStatus();

    /**
     * Переоткрыть сеанс соединения с {@link PcscReader}, то есть, по сути,
     * поменять его параметры.
     * <p/>
     * @param disposition {@link Handle.Disposition}, как быть с картой при переоткрытии
     * @param shareMode {@link ShareMode}, как мы хотим обращаться к устройству
     * @param preferredProtocols если нет возможности использовать preferredProtocols, то будет {@link ProtoMismatchException}
     * @throws InternalErrorException
     * @throws InvalidHandleException
     * @throws NfcException
     * @throws ProtoMismatchException
     * @throws SharingViolationException
     * @throws UnexpectedException
     * @throws UnsupportedFeatureException
     */
    void reconnect(Disposition.Type disposition, ShareMode shareMode, int preferredProtocols)
            throws InternalErrorException,
            InvalidHandleException,
            NfcException,
            ProtoMismatchException,
            SharingViolationException,
            UnexpectedException,
            UnsupportedFeatureException;

    /**
     * <p>
     * <b>Этот метод блокирует считывающее устройство,
     * если вы ранее не вызывали {@link #beginTransaction()}.</b>
     * <p/>
     * Функция обмена сообщениями.
     * Отправить {@link Apdu} карте и принять ответ.
     * Корректность работы с протоколом обмена сообщениями лежит на вызывающем.
     * <p/>
     * @param apdu команда
     * @param sendPci если не соответствует протоколу соединения, то будет {@link ProtoMismatchException}
     * @return {@link TransmitResult}, результат работы дан в виде буфера, pci буфера пустой
     * @throws InternalErrorException
     * @throws InvalidHandleException
     * @throws NfcException
     * @throws NotTransactedException
     * @throws ProtoMismatchException
     * @throws ResetCardException
     */
    TransmitResult transmit(Apdu apdu, ScardIoRequest sendPci)
            throws InternalErrorException,
            InvalidHandleException,
            NfcException,
            NotTransactedException,
            ProtoMismatchException,
            ResetCardException;

    /**
     * Способ обращения к считывающему устройству
     */
    enum ShareMode {
        /**
         * Этот режим предполагает монопольное использование ридера
         */
        EXCLUSIVE(1),
        /**
         * Этот режим позволяет использовать ридер несколькими соединениями
         */
        SHARED(2);

        /**
         * Numeric code matched by fromValue(); EXCLUSIVE is 1 and SHARED is 2.
         */
        private final int mValue;

        ShareMode(int value) {
            mValue = value;
        }

        /**
         * Linear search over the two modes. An unknown value throws the checked
         * UnsupportedFeatureException, which is not declared here, so callers must catch it by
         * type.
         */
        public static ShareMode fromValue(int value) {
            try {
                for (final ShareMode shareMode : ShareMode.values()) {
                    if (shareMode.mValue == value) {
                        return shareMode;
                    }
                }

                throw new UnsupportedFeatureException(
                        "Unsupported card share mode: " + value);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast is erased at runtime, so the original checked exception
            // propagates unchanged. The RuntimeException return type lets callers write "throw
            // sneakyThrow(...)".
            throw (T) thrown;
        }
    }

    /**
     * Как поступить с картой и какое соединение это инициировало
     */
    class Disposition {
        /**
         * Both fields are non-null. sourceHandle lets a handle recognise a reset it caused itself
         * and ignore it.
         */
        public final Type value;
        public final Handle sourceHandle;

        /**
         * Типы {@link Disposition}
         */
        public enum Type {
            /**
             * Оставить карту в покое
             */
            LEAVE_CARD(0),
            /**
             * Сбросить карту
             */
            RESET_CARD(1);

            /**
             * Numeric code matched by fromValue(); LEAVE_CARD is 0 and RESET_CARD is 1.
             */
            private final int mValue;

            Type(int value) {
                mValue = value;
            }

            /**
             * Same lookup as ShareMode.fromValue: an unknown code escapes as an undeclared
             * UnsupportedFeatureException.
             */
            public static Type fromValue(int value) {
                try {
                    for (final Type disposition : Type.values()) {
                        if (disposition.mValue == value) {
                            return disposition;
                        }
                    }

                    throw new UnsupportedFeatureException(
                            "Unsupported card disposition: " + value);
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            // Rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public Disposition(Type value, Handle sourceHandle) {
            this.value = Objects.requireNonNull(value);
            this.sourceHandle = Objects.requireNonNull(sourceHandle);
        }
    }

    /**
     * Результат работы метода {@link Handle#transmit(Apdu, ScardIoRequest)}
     */
    class TransmitResult {
        /**
         * Both fields are non-null.
         */
        public final ByteBuffer buffer;
        public final ScardIoRequest receivedPci;

        public TransmitResult(ByteBuffer buffer, ScardIoRequest receivedPci) {
            this.buffer = Objects.requireNonNull(buffer);
            this.receivedPci = Objects.requireNonNull(receivedPci);
        }
    }

    /**
     * Структура SCARD_IO_REQUEST.
     * Служит для указания протокола обмена и дополнительной информации к нему.
     */
    class ScardIoRequest {
        /**
         * Протокол по которому происходит обмен c {@link #pciData}
         */
        public final int protocol;
        /**
         * Дополнительная информация протокола
         */
        public final ByteBuffer pciData;

        /**
         * Данный метод используется для формирования структуры SCARD_IO_REQUEST, которая содержит в
         * себе протокол и дополнительную информацию, если она требуется.
         * За параметр {@link #pciData} принимается пустой буфер.
         *
         * @param protocol протокол, по которому осуществляется соединение
         */
        public ScardIoRequest(int protocol) {
            // An empty pciData is the only form HandleImpl.checkSendPci accepts for sending.
            this(protocol, ByteBuffer.allocate(0));
        }

        /**
         * @param protocol протокол, по которому осуществляется соединение
         * @param pciData  дополнительная информация, если она необходима
         */
        public ScardIoRequest(int protocol, ByteBuffer pciData) {
            this.protocol = protocol;
            this.pciData = Objects.requireNonNull(pciData);
        }
    }
}
