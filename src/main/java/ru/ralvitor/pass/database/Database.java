/*
 * Abstract database that declares accessors for three DAOs, typed TokenDao, StorageHolder and
 * StoreAdapters.
 */
package ru.ralvitor.pass.database;

import app.coroutine.StorageHolder;
import app.coroutine.StoreAdapters;
import dao.TokenDao;

import roomdb.Dispatcher;

public abstract class Database extends Dispatcher {
    public abstract StoreAdapters passkeyDao();

    public abstract StorageHolder pincodeDao();

    public abstract TokenDao tokenDao();
}
