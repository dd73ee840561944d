/*
 * Supplies insert SQL and fills it from one entity for three tables, chosen by the fixed __id: 0
 * passkeys, 1 pincodes, and any other value tokens. z returns the statement text and x writes the
 * entity's fields at positions 1 upward in the column order of that text. A column added to one
 * must therefore be added at the same place in the other. Passkeys and pincodes use INSERT OR
 * REPLACE, so a row that clashes with an existing key replaces it, while tokens use a plain INSERT
 * that does not. StoreAdapters keeps the passkey variant.
 */
package app.coroutine;

import V1.w_2;

import entity.Passkey;
import entity.PinPayload;
import entity.Token;

/**
 * Insert adapter for the passkeys, pincodes or tokens table.
 */
public final class EntityInserter extends w_2 {

    /**
     * Selects the tokens insert, id 2.
     */
    public EntityInserter(TokenDaoImpl dao) {
        this.__id = 2;
    }

    public EntityInserter(int id) {
        this.__id = id;
    }

    /**
     * Final and read by both z and x, so text and values always come from the same branch.
     */
    public final int __id;

    @Override
    public String z(){
        switch (__id){
            case 0: {
                final String _query;
                _query = "INSERT OR REPLACE INTO `passkeys` (`cka_id`,`token_id`,`relying_party`,`user_name`,`user_handle`) VALUES (?,?,?,?,?)";
                return _query;
            }
            case 1: {
                final String _query = "INSERT OR REPLACE INTO `pincodes` (`token_id`,`encrypted_pin`,`cipher_iv`) VALUES (?,?,?)";
                return _query;
            }
            default: {
                final String _query = "INSERT INTO `tokens` (`serial_dec_string`,`model`,`label`,`total_memory`,`free_memory`,`license_activated`,`feature`) VALUES (?,?,?,?,?,?,?)";
                return _query;

            }
        }
    }

    @Override
    public void x(g2.c_2 _stmt, Object param1){
        switch (__id){
            case 0:{
                final Passkey obj;
                // The cast fails with ClassCastException if param1 is not the entity type of this
                // variant.
                obj=(Passkey) param1;

                final g2.c_2 stmt = _stmt;

                final byte[] _tmpCkaId = obj.ckaId;
                stmt.d(_tmpCkaId, 1);

                final String _tmpTokenId = obj.tokenId;
                stmt.w(2, _tmpTokenId);

                final String _tmpRelyingParty = obj.relyingParty;
                stmt.w(3, _tmpRelyingParty);

                final String _tmpUserName = obj.userName;
                stmt.w(4, _tmpUserName);

                final byte[] _tmpUserHandle = obj.userHandle;
                stmt.d(_tmpUserHandle, 5);
                return;
            }
            case 1: {
                final PinPayload obj;
                obj=(PinPayload) param1;

                final g2.c_2 stmt = _stmt;
                // A PinPayload fills exactly the three placeholders of the pincodes text, in the
                // order token_id, encrypted_pin, cipher_iv.
                stmt.w(1, obj.tokenId);

                final byte[] _tmpEncryptedPin = obj.encryptedPin;
                stmt.d(_tmpEncryptedPin, 2);

                final byte[] _tmpCipherIv = obj.cipherIv;
                stmt.d(_tmpCipherIv, 3);
                return;
            }
            default:{
                final Token obj = (Token) param1;
                final g2.c_2 stmt = _stmt;

                final String _tmpSerialDecString = obj.serialDecString;
                stmt.w(1, _tmpSerialDecString);

                final String _tmpModel = obj.model;
                stmt.w(2, _tmpModel);

                final String _tmpLabel = obj.label;
                stmt.w(3, _tmpLabel);

                final long _tmpTotalMemory = obj.totalMemory;
                stmt.a(4, _tmpTotalMemory);

                final long _tmpFreeMemory = obj.freeMemory;
                stmt.a(5, _tmpFreeMemory);
                int _tmp = 0;
                final boolean _tmpLicenseActivated = obj.licenseActivated;

                // true becomes 1 and false 0; readers treat any non-zero value as true.
                _tmp = _tmpLicenseActivated ? 1 : 0;

                stmt.a(6, (long) _tmp);

                final String _tmpFeature;

                // The stored text rests on ordinal order: reordering the TokenFeature constants
                // would swap "DEFAULT" and "TOUCH_TOKEN" in stored rows, and ordinals above 1
                // throw NoWhenBranchMatchedException.
                switch (obj.feature.ordinal()){
                    case 0:{
                        _tmpFeature="DEFAULT";
                        break;
                    }
                    case 1:{
                        _tmpFeature="TOUCH_TOKEN";
                        break;
                    }

                    default:{
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                }

                // Only seven positions are filled, one per column of the tokens insert; unlike the
                // update in EntityDeletionAdapter there is no WHERE value.
                stmt.w(7, _tmpFeature);
                return;
            }

        }
    }
}
