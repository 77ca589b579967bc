package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class InvestigationQueryResponseProjection extends GraphQLResponseProjection {

    /**
     * Unused here because no field needs a sub-projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Used to explicitly request all the fields that are available for this object type
     */
    public InvestigationQueryResponseProjection all$() {
        return all$(3);
    }

    /**
     * Used to explicitly request all the fields that are available for this object type
     * @param maxDepth - indicates how deep the projection can go
     */
    public InvestigationQueryResponseProjection all$(int maxDepth) {
        // maxDepth is ignored because query, hasError and __typename are all scalar.
        query();
        hasError();
        typename();
        return this;
    }

    /**
     * The no-argument form passes a null alias to the aliasing overload.
     */
    public InvestigationQueryResponseProjection query() {
        return query(null);
    }

    public InvestigationQueryResponseProjection query(String alias) {
        fields.add(new GraphQLResponseField("query").alias(alias));
        return this;
    }

    public InvestigationQueryResponseProjection hasError() {
        return hasError(null);
    }

    public InvestigationQueryResponseProjection hasError(String alias) {
        fields.add(new GraphQLResponseField("hasError").alias(alias));
        return this;
    }

    public InvestigationQueryResponseProjection typename() {
        return typename(null);
    }

    /**
     * Requests the GraphQL __typename meta-field, optionally under the given alias.
     */
    public InvestigationQueryResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
