/*
 * Concrete database that builds each DAO lazily on the first call to its accessor and reuses it
 * after that. It declares no migrations and no migration specs. It tracks the tokens, pincodes and
 * passkeys tables and passes schema work to SchemaDelegateImpl.
 */
package ru.ralvitor.pass.database;

import lazyinit.SynchronizedLazyValue;

import dbimpl.DaoInitializer;
import dbimpl.SchemaDelegateImpl;

import app.coroutine.StorageHolder;
import app.coroutine.StoreAdapters;
import dao.TokenDao;

import schema.SchemaDelegate;

import jvmsupport.ClassRef;
import jvmsupport.ClassRefs;

import roomdb.TableTracker;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import lazyutil.LazyFactory;

public final class Database_Impl extends Database {
    public final SynchronizedLazyValue tokenDaoLazy;
    public final SynchronizedLazyValue pincodeDaoLazy;
    public final SynchronizedLazyValue passkeyDaoLazy;

    public Database_Impl() {
        // The index given with this database pairs each initializer with its field: 0 for tokens,
        // 1 for pincodes and 2 for passkeys. The accessors cast the results to TokenDao,
        // StorageHolder and StoreAdapters, so the indices must stay in step with them.
        this.tokenDaoLazy = LazyFactory.lazy(new DaoInitializer(this, 0));
        this.pincodeDaoLazy = LazyFactory.lazy(new DaoInitializer(this, 1));
        this.passkeyDaoLazy = LazyFactory.lazy(new DaoInitializer(this, 2));
    }

    @Override
    public final List createMigrations(LinkedHashMap linkedHashMap) {
        // Each call returns a new empty list, so no automatic migration is available between
        // schema versions.
        return new ArrayList();
    }

    @Override
    public final TableTracker createTableTracker() {
        // Tracks changes on these three table names; both maps start empty.
        return new TableTracker(this, new LinkedHashMap(), new LinkedHashMap(), "tokens", "pincodes", "passkeys");
    }

    @Override
    public final SchemaDelegate createSchemaDelegate() {
        return new SchemaDelegateImpl(this);
    }

    @Override
    public final Set migrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    // Maps every DAO to an empty list of required classes
    @Override
    public final LinkedHashMap typeConverterClasses() {
        LinkedHashMap map = new LinkedHashMap<>();
        ClassRef tokenDaoClass = ClassRefs.of(TokenDao.class);
        EmptyList emptyList = EmptyList.INSTANCE;
        // One shared EmptyList is used for all three keys; the LinkedHashMap keeps the order
        // token, pincode, passkey.
        map.put(tokenDaoClass, emptyList);
        map.put(ClassRefs.of(StorageHolder.class), emptyList);
        map.put(ClassRefs.of(StoreAdapters.class), emptyList);
        return map;
    }

    @Override
    public final StoreAdapters passkeyDao() {
        // The first call builds the DAO through its initializer; later calls return the same
        // instance.
        return (StoreAdapters) passkeyDaoLazy.getValue();
    }

    @Override
    public final StorageHolder pincodeDao() {
        return (StorageHolder) pincodeDaoLazy.getValue();
    }

    @Override
    public final TokenDao tokenDao() {
        return (TokenDao) tokenDaoLazy.getValue();
    }
}
