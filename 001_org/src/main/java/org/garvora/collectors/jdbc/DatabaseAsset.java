package org.garvora.collectors.jdbc;

import lombok.Builder;
import lombok.Value;

import org.garvora.IdentifiableAsset;

/**
 * Identifies a database by context, sub-context, location and id; the name is carried beside the
 * identity and is not part of it.
 */
@Value
@Builder
public class DatabaseAsset extends IdentifiableAsset {
    String context;
    String subContext;
    /**
     * Where the database is served, such as "host:port".
     */
    String location;
    String id;
    String name;

    @Override
    protected Object[] getIdentifierComponentObjects() {
        // The order fixes the identifier; name is left out, so renaming a database keeps its
        // identity.
        return new String[] {context, subContext, location, id};
    }
}
