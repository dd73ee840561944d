/*
 * Runs one of five queries on the connection passed to invoke, each keyed by the single string
 * argument and chosen by __id. The ids are: 0 lists passkeys for a relying party, 1 lists passkeys
 * of a token, 2 deletes a token's PIN row, 3 reads that PIN row, and any other value, such as the
 * 4 set by the dao constructor, reads a token by serial. Every branch prepares one statement,
 * supplies the argument, reads rows by column name and closes the statement in a finally block.
 * List queries give an empty list when nothing matches, single-row queries give null, and the
 * delete gives F2.p_2.a.
 */
package app.coroutine;

import V5.q_2;

import entity.Passkey;
import entity.PinPayload;
import entity.Token;

import java.util.ArrayList;

import model.TokenFeature;

/**
 * Runs one of the passkey, PIN code and token queries keyed by a string.
 */
public final class TokenQuery implements kotlin.jvm.functions.Function1 {

    public TokenQuery(final String argument, final int __id) {
        super();
        this.__id=__id;
        this.argument=argument;
    }

    /**
     * Selects the token lookup by serial, id 4; any id above 3 reaches the same branch.
     */
    public TokenQuery(final String argument, final TokenDaoImpl dao) {
        super();
        this.__id=4;
        this.argument=argument;
    }

    public final String argument;
    /**
     * Fixed at construction and used only to pick the branch in invoke.
     */
    public final int __id;

    @Override
    public  Object invoke( Object param1){
        try {
            switch (this.__id){
                case 0:{
                    g2.a_2 _connection=(g2.a_2) param1;
                    // The relying party matches exactly or as a parent domain. With argument
                    // example.com, rows for example.com and login.example.com match but
                    // badexample.com does not, since the LIKE pattern needs a dot before the
                    // argument.
                    String _sql = "SELECT * FROM passkeys WHERE relying_party LIKE '%.' || ? OR relying_party = ?";
                    String passkeyByRP=argument;
                    g2.c_2 _stmt = _connection.H(_sql);
                    try {
                        _stmt.w(1, passkeyByRP);
                        // The same argument fills both placeholders, one for the suffix pattern
                        // and one for the exact match.
                        _stmt.w(2, passkeyByRP);
                        final int _columnIndexOfCkaId = q_2.J(_stmt, "cka_id");
                        final int _columnIndexOfTokenId = q_2.J(_stmt, "token_id");
                        final int _columnIndexOfRelyingParty = q_2.J(_stmt, "relying_party");
                        final int _columnIndexOfUserName = q_2.J(_stmt, "user_name");
                        final int _columnIndexOfUserHandle = q_2.J(_stmt, "user_handle");

                        final ArrayList<Passkey> _result = new ArrayList<Passkey>();
                        // Every matching row is added in the order the statement yields them; the
                        // query has no ORDER BY, so that order is not fixed here.
                        while (_stmt.E()) {
                            final byte[] _tmpCkaId = _stmt.getBlob(_columnIndexOfCkaId);

                            final String _tmpTokenId;
                            _tmpTokenId = _stmt.g(_columnIndexOfTokenId);

                            final String _tmpRelyingParty;
                            _tmpRelyingParty = _stmt.g(_columnIndexOfRelyingParty);

                            final String _tmpUserName;
                            _tmpUserName = _stmt.g(_columnIndexOfUserName);

                            final byte[] _tmpUserHandle = _stmt.getBlob(_columnIndexOfUserHandle);

                            final Passkey _item = new Passkey(_tmpCkaId, _tmpTokenId, _tmpRelyingParty, _tmpUserName, _tmpUserHandle);
                            _result.add(_item);
                        }
                        // An empty list, not null, when no row matches.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }

                case 1: {
                    g2.a_2 _connection=(g2.a_2) param1;
                    String _sql = "SELECT * FROM passkeys WHERE token_id = ?";
                    String passkeysByTokenId=argument;
                    g2.c_2 _stmt = _connection.H(_sql);
                    try {
                        // Only the token_id filter differs from the relying party query; the row
                        // mapping is the same and must be kept in step with it.
                        _stmt.w(1, passkeysByTokenId);
                        final int _columnIndexOfCkaId = q_2.J(_stmt, "cka_id");
                        final int _columnIndexOfTokenId = q_2.J(_stmt, "token_id");
                        final int _columnIndexOfRelyingParty = q_2.J(_stmt, "relying_party");
                        final int _columnIndexOfUserName = q_2.J(_stmt, "user_name");
                        final int _columnIndexOfUserHandle = q_2.J(_stmt, "user_handle");

                        final ArrayList<Passkey> _result = new ArrayList<Passkey>();
                        while (_stmt.E()) {
                            final byte[] _tmpCkaId = _stmt.getBlob(_columnIndexOfCkaId);

                            final String _tmpTokenId;
                            _tmpTokenId = _stmt.g(_columnIndexOfTokenId);

                            final String _tmpRelyingParty;
                            _tmpRelyingParty = _stmt.g(_columnIndexOfRelyingParty);

                            final String _tmpUserName;
                            _tmpUserName = _stmt.g(_columnIndexOfUserName);

                            final byte[] _tmpUserHandle = _stmt.getBlob(_columnIndexOfUserHandle);

                            final Passkey _item = new Passkey(_tmpCkaId, _tmpTokenId, _tmpRelyingParty, _tmpUserName, _tmpUserHandle);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }

                case 2:{
                    g2.a_2 _connection=(g2.a_2) param1;
                    String _sql = "DELETE FROM pincodes WHERE token_id = ?";
                    String tokenIdToDeletePinCode=argument;
                    g2.c_2 _stmt = _connection.H(_sql);
                    try {
                        _stmt.w(1, tokenIdToDeletePinCode);
                        // The delete runs once; removing a PIN for a token that has none is not an
                        // error.
                        _stmt.E();
                    } finally {
                        _stmt.close();
                    }
                    return F2.p_2.a;
                }

                case 3:{
                    g2.a_2 _connection=(g2.a_2) param1;
                    String _sql = "SELECT * FROM pincodes WHERE token_id = ?";
                    String pinCodeTokenId=argument;
                    g2.c_2 _stmt = _connection.H(_sql);
                    try {
                        _stmt.w(1, pinCodeTokenId);
                        final int _columnIndexOfTokenId = q_2.J(_stmt, "token_id");
                        final int _columnIndexOfEncryptedPin = q_2.J(_stmt, "encrypted_pin");
                        final int _columnIndexOfCipherIv = q_2.J(_stmt, "cipher_iv");
                        final PinPayload _result;
                        // Only the first row is used; with none the result is null.
                        if (_stmt.E()) {
                            final String _tmpTokenId = _stmt.g(_columnIndexOfTokenId);
                            final byte[] _tmpEncryptedPin = _stmt.getBlob(_columnIndexOfEncryptedPin);
                            final byte[] _tmpCipherIv = _stmt.getBlob(_columnIndexOfCipherIv);
                            // Reads back the same three columns that the pincodes insert of
                            // EntityInserter writes.
                            _result = new PinPayload(_tmpTokenId, _tmpEncryptedPin, _tmpCipherIv);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }

                default:{
                    g2.a_2 _connection=(g2.a_2) param1;
                    String _sql = "SELECT * FROM tokens WHERE serial_dec_string = ?";
                    String otpSerialDecStringToken=argument;
                    g2.c_2 _stmt = _connection.H(_sql);

                    try {
                        // The serial is both the lookup key and the first column read back.
                        _stmt.w(1, otpSerialDecStringToken);

                        final int _columnIndexOfSerialDecString = q_2.J(_stmt, "serial_dec_string");

                        final int _columnIndexOfModel = q_2.J(_stmt, "model");
                        final int _columnIndexOfLabel = q_2.J(_stmt, "label");
                        final int _columnIndexOfTotalMemory = q_2.J(_stmt, "total_memory");

                        final int _columnIndexOfFreeMemory = q_2.J(_stmt, "free_memory");

                        final int _columnIndexOfLicenseActivated = q_2.J(_stmt, "license_activated");
                        final int _columnIndexOfFeature = q_2.J(_stmt, "feature");
                        final Token _result;
                        if (_stmt.E()) {
                            final String _tmpSerialDecString;
                            _tmpSerialDecString = _stmt.g(_columnIndexOfSerialDecString);
                            final String _tmpModel;
                            _tmpModel = _stmt.g(_columnIndexOfModel);
                            final String _tmpLabel;
                            _tmpLabel = _stmt.g(_columnIndexOfLabel);
                            final long _tmpTotalMemory;
                            _tmpTotalMemory = _stmt.getLong(_columnIndexOfTotalMemory);
                            final long _tmpFreeMemory;
                            _tmpFreeMemory = _stmt.getLong(_columnIndexOfFreeMemory);
                            final boolean _tmpLicenseActivated;
                            // Any non-zero stored value reads as true; EntityInserter and the
                            // token update write only 1 or 0.
                            final int _tmp = (int) _stmt.getLong(_columnIndexOfLicenseActivated);
                            _tmpLicenseActivated = _tmp != 0;
                            final TokenFeature _tmpFeature;
                            final String _tmp_1 = _stmt.g(_columnIndexOfFeature);
                            // The stored text, "DEFAULT" or "TOUCH_TOKEN" as EntityInserter writes
                            // it, is turned back into a TokenFeature by TokenDaoImpl.
                            _tmpFeature = TokenDaoImpl.stringToFeature(_tmp_1);

                            _result = new Token(_tmpSerialDecString, _tmpModel, _tmpLabel, _tmpTotalMemory, _tmpFreeMemory, _tmpLicenseActivated, _tmpFeature);
                        } else {
                            _result = null;
                        }
                        // null when no token has this serial.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    // passes on checked exceptions from closing a statement without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original throwable, checked or not,
        // propagates without wrapping.
        throw (T) thrown;
    }
}
