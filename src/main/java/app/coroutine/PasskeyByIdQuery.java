/*
 * Runs a single statement keyed by a passkey's cka_id on the connection passed to invoke: __id 0
 * reads the matching passkey and any other value deletes it. Each branch prepares its own
 * statement and closes it in a finally block, whether or not the work throws. Any throwable,
 * checked ones included, leaves invoke unchanged through rethrow.
 */
package app.coroutine;

import V5.q_2;

import entity.Passkey;

/**
 * Looks up or deletes a passkey by its cka_id.
 */
public final class PasskeyByIdQuery implements kotlin.jvm.functions.Function1 {
    public PasskeyByIdQuery(final byte[] passkeyId , final int __id) {
        super();
        this.__id=__id;
        this.passkeyId=passkeyId;
    }

    public final byte[] passkeyId;
    public final int __id;

    @Override
    public  Object invoke( Object param1){
        try {
            switch (this.__id){
                case 0:{
                    final g2.a_2 _connection=(g2.a_2) param1;
                    final String _sql="SELECT * FROM passkeys WHERE cka_id = ?";
                    final g2.c_2 _stmt=_connection.H(_sql);
                    try {
                        _stmt.d(passkeyId, 1);
                        final int _columnIndexOfCkaId =q_2.J(_stmt, "cka_id");
                        final int _columnIndexOfTokenId =q_2.J(_stmt, "token_id");
                        final int _columnIndexOfRelyingParty =q_2.J(_stmt, "relying_party");
                        final int _columnIndexOfUserName =q_2.J(_stmt, "user_name");
                        final int _columnIndexOfUserHandle =q_2.J(_stmt, "user_handle");
                        final Passkey _result;
                        // Only the first row is read; with no match the result is null rather than
                        // an exception.
                        if (_stmt.E()) {
                            final byte[] _tmpCkaId;
                            _tmpCkaId = _stmt.getBlob(_columnIndexOfCkaId);
                            final String _tmpTokenId;
                            _tmpTokenId = _stmt.g(_columnIndexOfTokenId);
                            final String _tmpRelyingParty;
                            _tmpRelyingParty = _stmt.g(_columnIndexOfRelyingParty);
                            final String _tmpUserName;
                            _tmpUserName = _stmt.g(_columnIndexOfUserName);
                            final byte[] _tmpUserHandle;
                            _tmpUserHandle = _stmt.getBlob(_columnIndexOfUserHandle);
                            _result = new Passkey(_tmpCkaId,_tmpTokenId,_tmpRelyingParty,_tmpUserName,_tmpUserHandle);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                default:{

                    final g2.a_2 _connection=(g2.a_2) param1;
                    final String _sql="DELETE FROM passkeys WHERE cka_id = ?";
                    final g2.c_2 _stmt=_connection.H(_sql);
                    try {
                        final byte[] _tmp=passkeyId;
                        _stmt.d(_tmp, 1);
                        // The delete runs once and its row count is not checked, so an unknown id
                        // is not an error and the result is still F2.p_2.a.
                        _stmt.E();
                    } finally {
                        _stmt.close();
                    }
                    return F2.p_2.a;
                }

            }
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw is never reached; it only tells the compiler
            // that the branch ends here.
            throw rethrow(thrown);
        }
    }

    // passes on checked exceptions from closing a statement without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, with its
        // type and stack trace, without wrapping.
        throw (T) thrown;
    }
}
