/*
 * Selects fields from a GraphQL union of ETL job types. all$ asks only for __typename, and
 * concrete members are selected with inline fragments.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ETLJobUnionTypeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ETLJobUnionTypeResponseProjection all$() {
        return all$(3);
    }

    /**
     * A union has no shared fields beyond __typename, so fragment selections such as onAirflowDag
     * must be added by the caller.
     */
    public ETLJobUnionTypeResponseProjection all$(int maxDepth) {
        typename();
        return this;
    }


    public ETLJobUnionTypeResponseProjection onAirflowDag(AirflowDagResponseProjection subProjection) {
        return onAirflowDag(null, subProjection);
    }
    public ETLJobUnionTypeResponseProjection onAirflowDag(String alias, AirflowDagResponseProjection subProjection) {
        // The field name is an inline fragment spread, so the sub-projection's fields apply only
        // when the result is an AirflowDag.
        fields.add(new GraphQLResponseField("...on AirflowDag").alias(alias).projection(subProjection));
        return this;
    }

    public ETLJobUnionTypeResponseProjection typename() {
        return typename(null);
    }
    public ETLJobUnionTypeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
