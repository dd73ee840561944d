/*
 * createAllTables runs three CREATE TABLE IF NOT EXISTS statements, so running it on a database
 * that already has the tables changes nothing. Each table has a one-column primary key: tokens by
 * serial_dec_string, pincodes by token_id and passkeys by cka_id.
 */
package dbimpl;

import X1.t_2;
import g2.a_2;
import schema.SchemaDelegate;

/** The schema: the tokens, pincodes and passkeys tables as the queries and adapters read and write them. */
public final class SchemaDelegateImpl extends SchemaDelegate {
    public SchemaDelegateImpl(t_2 database) {
        super(1);
    }

    @Override
    public void createAllTables(a_2 connection) {
        // Memory sizes and the licence flag are INTEGER columns, and feature is stored as TEXT.
        connection.db.execSQL("CREATE TABLE IF NOT EXISTS `tokens` (`serial_dec_string` TEXT NOT NULL, `model` TEXT NOT NULL, `label` TEXT NOT NULL, `total_memory` INTEGER NOT NULL, `free_memory` INTEGER NOT NULL, `license_activated` INTEGER NOT NULL, `feature` TEXT NOT NULL, PRIMARY KEY(`serial_dec_string`))");
        // One pincodes row per token_id, with the encrypted PIN and its IV as blobs.
        connection.db.execSQL("CREATE TABLE IF NOT EXISTS `pincodes` (`token_id` TEXT NOT NULL, `encrypted_pin` BLOB NOT NULL, `cipher_iv` BLOB NOT NULL, PRIMARY KEY(`token_id`))");
        connection.db.execSQL("CREATE TABLE IF NOT EXISTS `passkeys` (`cka_id` BLOB NOT NULL, `token_id` TEXT NOT NULL, `relying_party` TEXT NOT NULL, `user_name` TEXT NOT NULL, `user_handle` BLOB NOT NULL, PRIMARY KEY(`cka_id`))");
    }
}
