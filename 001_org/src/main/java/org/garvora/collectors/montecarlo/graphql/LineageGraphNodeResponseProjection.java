/*
 * Builds the selection set for a lineage graph node in a GraphQL query by appending fields to the
 * inherited fields list. Each method returns this, so calls chain. Scalar fields take an optional
 * alias. jobs also takes a LineageNodeJobResponseProjection that supplies the nested selection
 * under it. all$ selects every field, nesting a full job projection with a smaller depth budget,
 * and uses projectionDepthOnFields to cap how often one projection instance nests jobs.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class LineageGraphNodeResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance count of how many times all$ has nested each child projection, keyed by a
     * parent.child.field string. A fresh projection starts every key at 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public LineageGraphNodeResponseProjection all$() {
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
    public LineageGraphNodeResponseProjection all$(int maxDepth) {
        mcon();
        displayName();
        hasDownstreamNodes();
        hasUpstreamNodes();
        objectType();
        isCustom();
        jobTs();
        expireAt();
        // Trace for all$(3) on a fresh projection: the count is 0, which is at most 3, so it
        // becomes 1 and the job projection gets all$(3 - 1 = 2). Later all$(3) calls on the same
        // instance pass 1, 0 and -1. The fifth call finds 4 > 3 and leaves jobs out.
        if (projectionDepthOnFields.getOrDefault("LineageGraphNodeResponseProjection.LineageNodeJobResponseProjection.jobs", 0) <= maxDepth) {
            projectionDepthOnFields.put("LineageGraphNodeResponseProjection.LineageNodeJobResponseProjection.jobs", projectionDepthOnFields.getOrDefault("LineageGraphNodeResponseProjection.LineageNodeJobResponseProjection.jobs", 0) + 1);
            // The subtraction reads the count after the increment, so the child always receives
            // less than maxDepth.
            jobs(new LineageNodeJobResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("LineageGraphNodeResponseProjection.LineageNodeJobResponseProjection.jobs", 0)));
        }
        // __typename is added on every call, whether or not jobs was nested.
        typename();
        return this;
    }

    public LineageGraphNodeResponseProjection mcon() {
        return mcon(null);
    }

    public LineageGraphNodeResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public LineageGraphNodeResponseProjection displayName() {
        return displayName(null);
    }

    public LineageGraphNodeResponseProjection displayName(String alias) {
        fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }

    public LineageGraphNodeResponseProjection hasDownstreamNodes() {
        return hasDownstreamNodes(null);
    }

    public LineageGraphNodeResponseProjection hasDownstreamNodes(String alias) {
        fields.add(new GraphQLResponseField("hasDownstreamNodes").alias(alias));
        return this;
    }

    public LineageGraphNodeResponseProjection hasUpstreamNodes() {
        return hasUpstreamNodes(null);
    }

    public LineageGraphNodeResponseProjection hasUpstreamNodes(String alias) {
        fields.add(new GraphQLResponseField("hasUpstreamNodes").alias(alias));
        return this;
    }

    public LineageGraphNodeResponseProjection objectType() {
        return objectType(null);
    }

    public LineageGraphNodeResponseProjection objectType(String alias) {
        fields.add(new GraphQLResponseField("objectType").alias(alias));
        return this;
    }

    public LineageGraphNodeResponseProjection isCustom() {
        return isCustom(null);
    }

    public LineageGraphNodeResponseProjection isCustom(String alias) {
        fields.add(new GraphQLResponseField("isCustom").alias(alias));
        return this;
    }

    public LineageGraphNodeResponseProjection jobTs() {
        return jobTs(null);
    }

    public LineageGraphNodeResponseProjection jobTs(String alias) {
        fields.add(new GraphQLResponseField("jobTs").alias(alias));
        return this;
    }

    public LineageGraphNodeResponseProjection expireAt() {
        return expireAt(null);
    }

    public LineageGraphNodeResponseProjection expireAt(String alias) {
        fields.add(new GraphQLResponseField("expireAt").alias(alias));
        return this;
    }

    public LineageGraphNodeResponseProjection jobs(LineageNodeJobResponseProjection subProjection) {
        return jobs(null, subProjection);
    }

    public LineageGraphNodeResponseProjection jobs(String alias, LineageNodeJobResponseProjection subProjection) {
        // jobs is an object-valued list, so it is requested with the sub-projection's nested
        // fields under it rather than as a bare scalar.
        fields.add(new GraphQLResponseField("jobs").alias(alias).projection(subProjection));
        return this;
    }

    public LineageGraphNodeResponseProjection typename() {
        return typename(null);
    }

    public LineageGraphNodeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
