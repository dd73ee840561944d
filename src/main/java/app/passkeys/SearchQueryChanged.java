/*
 * Event carrying search text; equals and hashCode use only query, so two events with the same text
 * are equal and hash alike.
 */
package app.passkeys;

import kotlin.jvm.internal.Intrinsics;

import p3.a_2;

public final class SearchQueryChanged implements PasskeyEvent {
    public final String query;

    public SearchQueryChanged(String str) {
        // A null query fails here with a NullPointerException instead of later in hashCode.
        Intrinsics.checkNotNullParameter(str, "query");
        this.query = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SearchQueryChanged && Intrinsics.areEqual(this.query, ((SearchQueryChanged) obj).query);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return a_2.d("SearchQueryChanged(query=", this.query, ")");
    }
}
