/* Stand-in: Koin's root scope qualifier (StringQualifier "_root_") under a renamed name, a real Koin Qualifier. */
package entry;

import org.koin.core.qualifier.Qualifier;

public final class RootCacheEntry implements Qualifier {
    @Override
    public String getValue() {
        return "_root_";
    }
}
