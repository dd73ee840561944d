/* Koin's container (org.koin.core.Koin) under another renamed name; injection.Koin carries the members. */
package core;

public interface CacheEntry {
}
