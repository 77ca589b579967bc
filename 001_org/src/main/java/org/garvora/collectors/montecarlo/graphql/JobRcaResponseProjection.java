/*
 * Chooses which fields of a job root cause record a GraphQL query returns. Every selection method
 * appends one field, with an optional alias, to the inherited fields list and returns this so
 * calls chain; all$ selects rcaType, rcaUuid, mcon and __typename in that order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class JobRcaResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public JobRcaResponseProjection all$() {
        return all$(3);
    }

    /**
     * Calling all$ twice on one instance appends the four fields twice.
     */
    public JobRcaResponseProjection all$(int maxDepth) {
        rcaType();
        rcaUuid();
        mcon();
        typename();
        return this;
    }

    public JobRcaResponseProjection rcaType() {
        return rcaType(null);
    }

    /**
     * A non-null alias makes the response carry this value under that alias instead of rcaType;
     * the no-argument form passes null.
     */
    public JobRcaResponseProjection rcaType(String alias) {
        fields.add(new GraphQLResponseField("rcaType").alias(alias));
        return this;
    }

    public JobRcaResponseProjection rcaUuid() {
        return rcaUuid(null);
    }

    public JobRcaResponseProjection rcaUuid(String alias) {
        fields.add(new GraphQLResponseField("rcaUuid").alias(alias));
        return this;
    }

    public JobRcaResponseProjection mcon() {
        return mcon(null);
    }

    public JobRcaResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public JobRcaResponseProjection typename() {
        return typename(null);
    }

    public JobRcaResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
