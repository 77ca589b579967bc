/*
 * Selects name, description and __typename for a report reply. Each field method appends a
 * GraphQLResponseField to the inherited fields collection and returns this so selections chain.
 * all$ requests the three fields in that order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ReportResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ReportResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is ignored since every field here is requested without a sub-projection.
     */
    public ReportResponseProjection all$(int maxDepth) {
        
        name();
        
        description();
        
        typename();
        return this;
    }

    public ReportResponseProjection name() {
        return name(null);
    }

    /**
     * A non-null alias renames the field in the reply, and the no-argument form passes null.
     */
    public ReportResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public ReportResponseProjection description() {
        return description(null);
    }

    public ReportResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public ReportResponseProjection typename() {
        return typename(null);
    }

    public ReportResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
