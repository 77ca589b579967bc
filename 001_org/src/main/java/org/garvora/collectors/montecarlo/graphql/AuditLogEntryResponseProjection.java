/*
 * Builds the field selection for an audit log entry in a GraphQL query. Each selector appends a
 * field to the inherited fields list and returns the same object, so calls can be chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AuditLogEntryResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AuditLogEntryResponseProjection() {
    }

    /**
     * Delegates with a depth of 3. The result is the same one-field selection that all$(int)
     * produces.
     */
    public AuditLogEntryResponseProjection all$() {
        return all$(3);
    }

    public AuditLogEntryResponseProjection all$(int maxDepth) {
        this.typename();
        return this;
    }

    public AuditLogEntryResponseProjection typename() {
        return typename(null);
    }

    /**
     * The no-argument typename() passes null here, which leaves the alias unset.
     */
    public AuditLogEntryResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
