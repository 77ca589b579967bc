/*
 * Builds the response-field selection for a paged list of task runs: pageInfo, edges and
 * __typename, each appended to the fields collection inherited from GraphQLResponseProjection.
 * all$ selects everything, recursing into the PageInfo and edge projections down to a depth limit
 * (3 by default). The projectionDepthOnFields map counts how often each nested field has been
 * expanded on this instance, and that count both gates further expansion and shrinks the depth
 * passed down.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AirflowTaskRunConnectionResponseProjection extends GraphQLResponseProjection {


    /**
     * Keys are fixed path strings, one per nested field. Values are expansion counts that start at
     * 0 through getOrDefault.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AirflowTaskRunConnectionResponseProjection all$() {
        return all$(3);
    }

    public AirflowTaskRunConnectionResponseProjection all$(int depth) {
        // The check runs before the increment, so on a first all$(3) the count goes from 0 to 1
        // and PageInfo gets depth 3-1=2. With a negative depth such as -1, 0 <= -1 fails and
        // pageInfo isn't selected. Repeated all$(3) calls on the same instance keep expanding
        // until the count reaches 4.
        if (projectionDepthOnFields.getOrDefault("AirflowTaskRunConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= depth) {
            projectionDepthOnFields.put("AirflowTaskRunConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("AirflowTaskRunConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("AirflowTaskRunConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("AirflowTaskRunConnectionResponseProjection.AirflowTaskRunEdgeResponseProjection.edges", 0) <= depth) {
            projectionDepthOnFields.put("AirflowTaskRunConnectionResponseProjection.AirflowTaskRunEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("AirflowTaskRunConnectionResponseProjection.AirflowTaskRunEdgeResponseProjection.edges", 0) + 1);
            edges(new AirflowTaskRunEdgeResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("AirflowTaskRunConnectionResponseProjection.AirflowTaskRunEdgeResponseProjection.edges", 0)));
        }
        // __typename is added whether or not the nested fields were expanded, so even a depth that
        // selects nothing nested still asks for the type name.
        typename();
        return this;
    }

    public AirflowTaskRunConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    /**
     * The one-argument overloads pass null as the alias. The sub-projection is attached as given,
     * so the caller decides its contents.
     */
    public AirflowTaskRunConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public AirflowTaskRunConnectionResponseProjection edges(AirflowTaskRunEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public AirflowTaskRunConnectionResponseProjection edges(String alias, AirflowTaskRunEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public AirflowTaskRunConnectionResponseProjection typename() {
        return typename(null);
    }

    public AirflowTaskRunConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
