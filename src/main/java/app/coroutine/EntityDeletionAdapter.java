/*
 * Supplies SQL text and statement values for three write operations on the passkeys and tokens
 * tables, picked by the fixed __id: 0 deletes a passkey by cka_id, 1 deletes a token by its
 * serial, and any other value updates a token row. B returns the statement text and y fills it
 * from one entity. The positions y uses must stay in step with the question marks in the string B
 * returns for the same __id. StoreAdapters builds the passkey variant (0).
 */
package app.coroutine;

import V5.q_2;

import entity.Passkey;
import entity.Token;

/**
 * Delete or update adapter for the passkeys or tokens table.
 */
public final class EntityDeletionAdapter extends q_2 {

    /**
     * Selects the token update variant, id 2.
     */
    public EntityDeletionAdapter(TokenDaoImpl dao) {
        this.__id = 2;
    }

    public EntityDeletionAdapter(int id) {
        this.__id = id;
    }

    /**
     * Final, and both B and y switch on it, so text and values always come from the same variant.
     */
    public final int __id;

    @Override
    public String B() {
        switch (__id){
            case 0:
                return "DELETE FROM `passkeys` WHERE `cka_id` = ?";
            case 1: return  "DELETE FROM `tokens` WHERE `serial_dec_string` = ?";
            default: return "UPDATE `tokens` SET `serial_dec_string` = ?,`model` = ?,`label` = ?,`total_memory` = ?,`free_memory` = ?,`license_activated` = ?,`feature` = ? WHERE `serial_dec_string` = ?";
        }
    }

    @Override
    public void y(g2.c_2 _statement,Object param1){
        switch (__id){
            case 0:{
                final Passkey obj;
                // param1 must match the variant: a Passkey here and a Token in the other branches,
                // or the cast throws ClassCastException.
                obj=(Passkey) param1;
                final g2.c_2 stmt = _statement;
                final byte[] _tmpCkaId = obj.ckaId;

                stmt.d(_tmpCkaId, 1);
                return;
            }
            case 1: {
                final Token obj=(Token) param1;
                final g2.c_2 stmt = _statement;

                final String _tmpSerialDecString = obj.serialDecString;

                stmt.w(1, _tmpSerialDecString);
                return;
            }
            default:{
                final Token obj = (Token) param1;
                final g2.c_2 stmt = _statement;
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
                final boolean _tmpLicenseActivated = obj.licenseActivated;

                // The boolean is written as an integer, true as 1 and false as 0; TokenQuery reads
                // any non-zero value back as true.
                stmt.a(6, (long) (_tmpLicenseActivated ? 1 : 0));

                final String _tmpFeature;

                // Same ordinal-to-text mapping as EntityInserter, listed in the other order; other
                // ordinals throw NoWhenBranchMatchedException.
                switch (obj.feature.ordinal()){

                    case 1:{
                        _tmpFeature = "TOUCH_TOKEN";
                        break;

                    }

                    case 0:{
                        _tmpFeature = "DEFAULT";
                        break;

                    }
                    default:{
                        throw new kotlin.NoWhenBranchMatchedException();
                    }

                }
                stmt.w(7, _tmpFeature);

                // The unchanged serial fills the eighth, WHERE placeholder as well as the first,
                // so the matched row keeps its key; for a Token with serial "1234" both positions
                // get "1234".
                stmt.w(8, _tmpSerialDecString);
                return;
            }
        }
    }
}
