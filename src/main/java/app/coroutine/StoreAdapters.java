package app.coroutine;

import X1.t_2;

/**
 * The database together with the passkey insert and delete adapters.
 */
public final class StoreAdapters {
    public final t_2 database;
    public final EntityInserter insertAdapter;
    public final EntityDeletionAdapter deleteAdapter;

    public StoreAdapters(t_2 database){
        this.database=database;
        // Both adapters use id 0, so they bind passkeys rows only.
        this.insertAdapter=new EntityInserter(0);
        this.deleteAdapter=new EntityDeletionAdapter(0);
    }
}
