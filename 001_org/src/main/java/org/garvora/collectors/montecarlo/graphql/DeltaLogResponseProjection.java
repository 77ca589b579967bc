/*
 * Lists the scalar fields of a change-log entry that a GraphQL query can request. all$ appends
 * version, timestamp, userName, operation, operationMetrics and __typename in that order, and each
 * per-field method adds one field to the inherited list and returns this. The file has no nested
 * projections, so no depth counting takes place.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeltaLogResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DeltaLogResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is never compared against because every field here is a scalar. Calling all$ twice
     * on the same object appends each of the six fields twice.
     */
    public DeltaLogResponseProjection all$(int maxDepth) {
        version();
        timestamp();
        userName();
        operation();
        operationMetrics();
        typename();
        return this;
    }

    public DeltaLogResponseProjection version() {
        return version(null);
    }

    /**
     * The no-argument overload above passes a null alias. Any other alias is attached to the field
     * entry as given.
     */
    public DeltaLogResponseProjection version(String alias) {
        fields.add(new GraphQLResponseField("version").alias(alias));
        return this;
    }

    public DeltaLogResponseProjection timestamp() {
        return timestamp(null);
    }

    public DeltaLogResponseProjection timestamp(String alias) {
        fields.add(new GraphQLResponseField("timestamp").alias(alias));
        return this;
    }

    public DeltaLogResponseProjection userName() {
        return userName(null);
    }

    public DeltaLogResponseProjection userName(String alias) {
        fields.add(new GraphQLResponseField("userName").alias(alias));
        return this;
    }

    public DeltaLogResponseProjection operation() {
        return operation(null);
    }

    public DeltaLogResponseProjection operation(String alias) {
        fields.add(new GraphQLResponseField("operation").alias(alias));
        return this;
    }

    public DeltaLogResponseProjection operationMetrics() {
        return operationMetrics(null);
    }

    public DeltaLogResponseProjection operationMetrics(String alias) {
        fields.add(new GraphQLResponseField("operationMetrics").alias(alias));
        return this;
    }

    public DeltaLogResponseProjection typename() {
        return typename(null);
    }

    public DeltaLogResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
