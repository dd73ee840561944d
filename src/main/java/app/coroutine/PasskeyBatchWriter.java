/*
 * Writes a list of passkeys on the connection passed to invoke, as a delete when __id is 0 and as
 * an insert-or-replace otherwise. It takes the passkey adapters from StoreAdapters, prepares one
 * statement for the whole list and runs it once per non-null passkey. The SQL literals here must
 * match what those adapters return for id 0, because the statement is prepared from these strings
 * but filled by the adapter's positions.
 */
package app.coroutine;

import entity.Passkey;

import java.util.List;

/**
 * Deletes or inserts a list of passkeys with one prepared statement.
 */
public final class PasskeyBatchWriter implements kotlin.jvm.functions.Function1 {
    public PasskeyBatchWriter(final StoreAdapters store,final List<Passkey> passkeyList, final int __id){
        super();
        this.__id=__id;
        this.passkeyList=passkeyList;
        this.store=store;
    }

    public final List<Passkey> passkeyList;
    public final StoreAdapters store;
    public final int __id;

    @Override
    public  Object invoke( Object param1){
        final g2.a_2 _connection = (g2.a_2) param1;
        switch (this.__id){
            case 0:{
                final EntityDeletionAdapter deleteAdapter =this.store.deleteAdapter;
                final Iterable<Passkey> p1=passkeyList;
                // A null list prepares nothing; both cases still return F2.p_2.a.
                if (p1 != null) {
                    final g2.c_2 _stmt = _connection.H("DELETE FROM `passkeys` WHERE `cka_id` = ?");
                    try {
                        for (Passkey _entity : p1) {
                            // Null entries are skipped, so a list of [a, null, b] runs the
                            // statement twice.
                            if (_entity != null) {
                                deleteAdapter.y(_stmt, _entity);
                                _stmt.E();
                                // The one prepared statement is reused for every passkey instead
                                // of being prepared again per row.
                                _stmt.reset();
                                V5.h_2.I(_connection);
                            }
                        }
                    } catch (Throwable _error) {
                        // On any failure the statement goes to this helper together with the
                        // error, which is then rethrown unchanged; on success the same helper gets
                        // null instead.
                        V5.g_2.x(_stmt, _error);
                        throw _error;
                    }
                    V5.g_2.x(_stmt, null);
                }
                return F2.p_2.a;}
            default:{
                final EntityInserter insertAdapter =this.store.insertAdapter;
                final Iterable<Passkey> p1=passkeyList;
                if (p1 != null) {
                    final g2.c_2 _stmt = _connection.H("INSERT OR REPLACE INTO `passkeys` (`cka_id`,`token_id`,`relying_party`,`user_name`,`user_handle`) VALUES (?,?,?,?,?)");
                    try {
                        for (Passkey _entity : p1) {
                            if (_entity != null) {
                                insertAdapter.x(_stmt, _entity);
                                _stmt.E();
                                _stmt.reset();
                            }
                        }
                    } catch (Throwable _error) {
                        V5.g_2.x(_stmt, _error);
                        throw _error;
                    }
                    V5.g_2.x(_stmt, null);
                }
                return F2.p_2.a;}
        }
    }
}
