/*
 * Builds the selection set for a TableStat in a GraphQL request. Each of the nine field methods
 * has a no-argument form that delegates with no alias and an alias form that adds one leaf
 * GraphQLResponseField to the inherited fields collection, returning this for chaining. all$
 * selects all of them.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * GraphQL object response projection for type TableStat
 */
public class TableStatResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Supplies a default depth of 3, which this projection never uses.
     */
    public TableStatResponseProjection all$() {
        return all$(3);
    }

    /**
     * depth is ignored because every TableStat field is a scalar with no child projection; all$
     * adds the eight data fields and __typename regardless of the value.
     */
    public TableStatResponseProjection all$(int depth) {
        resourceUuid();
        fullTableId();
        isImportant();
        importanceScore();
        avgWritesPerActiveDay();
        avgReadsPerActiveDay();
        totalUsers();
        degreeOut();
        typename();
        return this;
    }

    public TableStatResponseProjection resourceUuid() {
        // A null alias means the field is requested under its own name.
        return resourceUuid(null);
    }

    public TableStatResponseProjection resourceUuid(String alias) {
        // The field names must match the TableStat schema names exactly, because the query uses
        // the string, not the method name.
        fields.add(new GraphQLResponseField("resourceUuid").alias(alias));
        return this;
    }

    public TableStatResponseProjection fullTableId() {
        return fullTableId(null);
    }

    public TableStatResponseProjection fullTableId(String alias) {
        fields.add(new GraphQLResponseField("fullTableId").alias(alias));
        return this;
    }

    public TableStatResponseProjection isImportant() {
        return isImportant(null);
    }

    public TableStatResponseProjection isImportant(String alias) {
        fields.add(new GraphQLResponseField("isImportant").alias(alias));
        return this;
    }

    public TableStatResponseProjection importanceScore() {
        return importanceScore(null);
    }

    public TableStatResponseProjection importanceScore(String alias) {
        fields.add(new GraphQLResponseField("importanceScore").alias(alias));
        return this;
    }

    public TableStatResponseProjection avgWritesPerActiveDay() {
        return avgWritesPerActiveDay(null);
    }

    public TableStatResponseProjection avgWritesPerActiveDay(String alias) {
        fields.add(new GraphQLResponseField("avgWritesPerActiveDay").alias(alias));
        return this;
    }

    public TableStatResponseProjection avgReadsPerActiveDay() {
        return avgReadsPerActiveDay(null);
    }

    public TableStatResponseProjection avgReadsPerActiveDay(String alias) {
        fields.add(new GraphQLResponseField("avgReadsPerActiveDay").alias(alias));
        return this;
    }

    public TableStatResponseProjection totalUsers() {
        return totalUsers(null);
    }

    public TableStatResponseProjection totalUsers(String alias) {
        fields.add(new GraphQLResponseField("totalUsers").alias(alias));
        return this;
    }

    public TableStatResponseProjection degreeOut() {
        return degreeOut(null);
    }

    public TableStatResponseProjection degreeOut(String alias) {
        fields.add(new GraphQLResponseField("degreeOut").alias(alias));
        return this;
    }

    public TableStatResponseProjection typename() {
        return typename(null);
    }

    public TableStatResponseProjection typename(String alias) {
        // __typename asks the server for the object's concrete type name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
