/*
 * Builds the GraphQL field selection for the report types result. Each method appends one field to
 * the inherited fields and returns this. all$ selects the type list and __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DownstreamReportTypesResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DownstreamReportTypesResponseProjection all$() {
        return all$(3);
    }

    /**
     * downstreamReportTypes is added without a sub-projection, so maxDepth is ignored. all$
     * selects the same two fields whatever depth it is given.
     */
    public DownstreamReportTypesResponseProjection all$(int maxDepth) {
        downstreamReportTypes();
        typename();
        return this;
    }


    public DownstreamReportTypesResponseProjection downstreamReportTypes() {
        return downstreamReportTypes(null);
    }
    public DownstreamReportTypesResponseProjection downstreamReportTypes(String alias) {
        fields.add(new GraphQLResponseField("downstreamReportTypes").alias(alias));
        return this;
    }

    public DownstreamReportTypesResponseProjection typename() {
        return typename(null);
    }
    public DownstreamReportTypesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
