/*
 * Builds the selection set for a lineage job data object in a GraphQL query. Each field method
 * appends one entry to the inherited fields list and returns this, so calls chain and the call
 * order is the field order in the query. all$ selects all five scalar fields plus __typename in
 * one call. Each field has a no-alias form that delegates with a null alias, and a form taking an
 * alias that names the key the value comes back under.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class LineageGraphJobDataResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public LineageGraphJobDataResponseProjection all$() {
        return all$(3);
    }

    /**
     * WARNING!
     * Use auto-generated methods instead!
     * For example: projection.a().b().all$();
     *
     * @param maxDepth - max recursive depth of objects of the same type.
     *          For example, maxDepth = 3 will result in the following query:
     *          {
     *              Foo { // depth of Foo = 1
     *                  ... on Foo { // depth of Foo = 2
     *                      ... on Foo { // depth of Foo = 3
     *                          id
     *                      }
     *                  }
     *              }
     *          }
     */
    public LineageGraphJobDataResponseProjection all$(int maxDepth) {
        // Every call appends again, so calling all$ twice on one projection lists each field
        // twice.
        mcon();
        jobType();
        jobName();
        subJobType();
        subJobName();
        typename();
        return this;
    }

    public LineageGraphJobDataResponseProjection mcon() {
        return mcon(null);
    }

    public LineageGraphJobDataResponseProjection mcon(String alias) {
        // Nothing checks for an existing mcon entry, so repeated calls with different aliases
        // request the same field under several response keys.
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public LineageGraphJobDataResponseProjection jobType() {
        return jobType(null);
    }

    public LineageGraphJobDataResponseProjection jobType(String alias) {
        fields.add(new GraphQLResponseField("jobType").alias(alias));
        return this;
    }

    public LineageGraphJobDataResponseProjection jobName() {
        return jobName(null);
    }

    public LineageGraphJobDataResponseProjection jobName(String alias) {
        fields.add(new GraphQLResponseField("jobName").alias(alias));
        return this;
    }

    public LineageGraphJobDataResponseProjection subJobType() {
        return subJobType(null);
    }

    public LineageGraphJobDataResponseProjection subJobType(String alias) {
        fields.add(new GraphQLResponseField("subJobType").alias(alias));
        return this;
    }

    public LineageGraphJobDataResponseProjection subJobName() {
        return subJobName(null);
    }

    public LineageGraphJobDataResponseProjection subJobName(String alias) {
        fields.add(new GraphQLResponseField("subJobName").alias(alias));
        return this;
    }

    public LineageGraphJobDataResponseProjection typename() {
        return typename(null);
    }

    public LineageGraphJobDataResponseProjection typename(String alias) {
        // Requests the GraphQL meta-field __typename, which the server answers with the concrete
        // type name of the object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
