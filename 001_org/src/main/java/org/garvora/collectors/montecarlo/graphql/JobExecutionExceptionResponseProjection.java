/*
 * Builds the GraphQL selection set for a job execution exception object. Each selector adds one
 * scalar field, with an optional alias, to the inherited fields collection and returns this for
 * chaining. all$ requests type, description, sqlQuery and __typename in that order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class JobExecutionExceptionResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public JobExecutionExceptionResponseProjection all$() {
        // Depth 3 is forwarded by default, but the object has only leaf fields, so the depth does
        // not change the selection.
        return all$(3);
    }

    public JobExecutionExceptionResponseProjection all$(int maxDepth) {
        type();
        description();
        sqlQuery();
        typename();
        return this;
    }
    public JobExecutionExceptionResponseProjection type() {
        return type(null);
    }
    public JobExecutionExceptionResponseProjection type(String alias) {
        // With the null alias from the no-argument form, the response key stays "type".
        fields.add(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public JobExecutionExceptionResponseProjection description() {
        return description(null);
    }
    public JobExecutionExceptionResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public JobExecutionExceptionResponseProjection sqlQuery() {
        return sqlQuery(null);
    }
    public JobExecutionExceptionResponseProjection sqlQuery(String alias) {
        // Requests the sqlQuery field as a plain scalar string with no nested selection.
        fields.add(new GraphQLResponseField("sqlQuery").alias(alias));
        return this;
    }
    public JobExecutionExceptionResponseProjection typename() {
        return typename(null);
    }
    public JobExecutionExceptionResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field naming the concrete object type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
