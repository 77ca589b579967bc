/*
 * Selects the fields of a monitor updated by the migration. all$ appends uuid and __typename to
 * the inherited fields list, and each selector returns this so calls chain. The depth argument is
 * never read, so every depth gives the same selection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MigrationMonitorResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MigrationMonitorResponseProjection all$() {
        return all$(3);
    }

    /**
     * Depth is ignored because both selections are plain fields with no nested projection.
     */
    public MigrationMonitorResponseProjection all$(int depth) {
        uuid();
        typename();
        return this;
    }

    public MigrationMonitorResponseProjection uuid() {
        return uuid(null);
    }

    public MigrationMonitorResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public MigrationMonitorResponseProjection typename() {
        return typename(null);
    }

    public MigrationMonitorResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
