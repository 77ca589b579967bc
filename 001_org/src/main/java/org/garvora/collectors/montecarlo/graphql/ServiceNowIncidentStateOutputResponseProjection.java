/*
 * Selects fields of a ServiceNow incident state: value, label and __typename. Each is appended to
 * the inherited field list with an optional alias, and all$ appends all three in that order. None
 * of them takes a sub-projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ServiceNowIncidentStateOutputResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ServiceNowIncidentStateOutputResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth leaves the result the same, since none of the three fields has a nested selection.
     */
    public ServiceNowIncidentStateOutputResponseProjection all$(int maxDepth) {
        value();
        label();
        typename();
        return this;
    }

    public ServiceNowIncidentStateOutputResponseProjection value() {
        return value(null);
    }

    /**
     * A non-null alias makes the response carry this field under the alias rather than "value".
     */
    public ServiceNowIncidentStateOutputResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public ServiceNowIncidentStateOutputResponseProjection label() {
        return label(null);
    }

    public ServiceNowIncidentStateOutputResponseProjection label(String alias) {
        fields.add(new GraphQLResponseField("label").alias(alias));
        return this;
    }

    public ServiceNowIncidentStateOutputResponseProjection typename() {
        return typename(null);
    }

    public ServiceNowIncidentStateOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
