/*
 * Selects fields of an aggregated query for a GraphQL request. Every field of this type is a
 * scalar, so each method appends one GraphQLResponseField to the inherited fields collection and
 * returns this for chaining; none takes a sub-projection. all$ adds all eleven fields in one fixed
 * order, ending with __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

@SuppressWarnings("all")
public class AggregatedQueryResponseProjection extends GraphQLResponseProjection {

    private final java.util.Map<String, Integer> projectionDepthOnFields = new java.util.HashMap<>();

    /**
     * all$() forwards a depth of 3. With no nested fields to expand, the selection is the same for
     * any depth.
     */
    public AggregatedQueryResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds date, groupId, queryHash, user, category, the three latest-query fields, count,
     * averageRunTime and __typename. Calling it again on the same instance repeats each of these
     * add calls.
     */
    public AggregatedQueryResponseProjection all$(int queryDepth) {
        date();
        groupId();
        queryHash();
        user();
        category();
        latestQuery();
        latestQueryId();
        latestQueryTimestamp();
        count();
        averageRunTime();
        typename();
        return this;
    }

    /**
     * Each no-argument field method passes a null alias to its aliased form.
     */
    public AggregatedQueryResponseProjection date() {
        return date(null);
    }

    /**
     * A non-null alias changes the key the value comes back under, while the field requested stays
     * date.
     */
    public AggregatedQueryResponseProjection date(String alias) {
        fields.add(new GraphQLResponseField("date").alias(alias));
        return this;
    }

    public AggregatedQueryResponseProjection groupId() {
        return groupId(null);
    }

    public AggregatedQueryResponseProjection groupId(String alias) {
        fields.add(new GraphQLResponseField("groupId").alias(alias));
        return this;
    }

    public AggregatedQueryResponseProjection queryHash() {
        return queryHash(null);
    }

    public AggregatedQueryResponseProjection queryHash(String alias) {
        fields.add(new GraphQLResponseField("queryHash").alias(alias));
        return this;
    }

    public AggregatedQueryResponseProjection user() {
        return user(null);
    }

    public AggregatedQueryResponseProjection user(String alias) {
        fields.add(new GraphQLResponseField("user").alias(alias));
        return this;
    }

    public AggregatedQueryResponseProjection category() {
        return category(null);
    }

    public AggregatedQueryResponseProjection category(String alias) {
        fields.add(new GraphQLResponseField("category").alias(alias));
        return this;
    }

    public AggregatedQueryResponseProjection latestQuery() {
        return latestQuery(null);
    }

    public AggregatedQueryResponseProjection latestQuery(String alias) {
        fields.add(new GraphQLResponseField("latestQuery").alias(alias));
        return this;
    }

    public AggregatedQueryResponseProjection latestQueryId() {
        return latestQueryId(null);
    }

    public AggregatedQueryResponseProjection latestQueryId(String alias) {
        fields.add(new GraphQLResponseField("latestQueryId").alias(alias));
        return this;
    }

    public AggregatedQueryResponseProjection latestQueryTimestamp() {
        return latestQueryTimestamp(null);
    }

    public AggregatedQueryResponseProjection latestQueryTimestamp(String alias) {
        fields.add(new GraphQLResponseField("latestQueryTimestamp").alias(alias));
        return this;
    }

    public AggregatedQueryResponseProjection count() {
        return count(null);
    }

    public AggregatedQueryResponseProjection count(String alias) {
        fields.add(new GraphQLResponseField("count").alias(alias));
        return this;
    }

    public AggregatedQueryResponseProjection averageRunTime() {
        return averageRunTime(null);
    }

    public AggregatedQueryResponseProjection averageRunTime(String alias) {
        fields.add(new GraphQLResponseField("averageRunTime").alias(alias));
        return this;
    }

    public AggregatedQueryResponseProjection typename() {
        return typename(null);
    }

    /**
     * Selects __typename, the GraphQL meta-field that carries the object's type name.
     */
    public AggregatedQueryResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
