package app.coroutine

import X1.t_2

/** The pincodes DAO as MasterPasswordStore sees it (StorageHolder). */
interface StorageDao {
    val database: t_2
}
