/*
 * invoke builds a new DAO over the held database on each call, and index chooses which.
 */
package dbimpl;

import X1.t_2;
import app.coroutine.StorageHolder;
import app.coroutine.StoreAdapters;
import app.coroutine.TokenDaoImpl;
import kotlin.jvm.functions.Function0;

/** Builds one of the database's DAOs: 0 token, 1 pincode, 2 passkey. */
public final class DaoInitializer implements Function0<Object> {
    private final t_2 database;
    private final int index;

    public DaoInitializer(t_2 database, int index) {
        this.database = database;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                return new TokenDaoImpl(database);
            case 1:
                return new StorageHolder(database);
            // Index 2, and also any index other than 0 or 1, yields StoreAdapters.
            default:
                return new StoreAdapters(database);
        }
    }
}
