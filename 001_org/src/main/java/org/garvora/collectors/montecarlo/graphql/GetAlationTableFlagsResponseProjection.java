/*
 * Builds a GraphQL response projection that selects the fields of a table-flag result, adding
 * entries to the fields collection inherited from GraphQLResponseProjection. Each field method
 * adds its field and returns this, so calls chain. all$ selects flagType, flagReason and
 * __typename, in that order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class GetAlationTableFlagsResponseProjection
        extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Calls all$ with a default depth of 3.
     */
    public GetAlationTableFlagsResponseProjection all$() {
        return all$(3);
    }

    public GetAlationTableFlagsResponseProjection all$(int maxDepth) {
        flagType();
        flagReason();
        typename();
        return this;
    }

    public GetAlationTableFlagsResponseProjection flagType() {
        // A null alias selects the field under its own name.
        return flagType(null);
    }

    public GetAlationTableFlagsResponseProjection flagType(String alias) {
        fields.add(new GraphQLResponseField("flagType").alias(alias));
        return this;
    }

    public GetAlationTableFlagsResponseProjection flagReason() {
        return flagReason(null);
    }

    public GetAlationTableFlagsResponseProjection flagReason(String alias) {
        fields.add(new GraphQLResponseField("flagReason").alias(alias));
        return this;
    }

    public GetAlationTableFlagsResponseProjection typename() {
        return typename(null);
    }

    /**
     * Selects the GraphQL meta-field __typename, which reports the concrete object type of each
     * result.
     */
    public GetAlationTableFlagsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
