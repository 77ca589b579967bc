/*
 * Lists the scalar fields a GraphQL query asks for on one table-stats record: identifiers,
 * project, dataset and table names, importance flag and score, read, write and user figures,
 * degreeOut, id and __typename. Each pair of methods adds one GraphQLResponseField to the
 * inherited fields list and returns this. The form without an argument passes a null alias to the
 * form that takes one. all$ adds all thirteen fields in a fixed order, and because none of them
 * has a sub-projection the result does not depend on depth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

@SuppressWarnings("unchecked")
public class TableStatsResponseProjection extends GraphQLResponseProjection {
    private final java.util.Map<java.lang.String, java.lang.Integer> projectionDepthOnFields = new java.util.HashMap<>();

    /**
     * Keeps the same signature as the other projections, so callers can use a default depth of 3
     * here as well.
     */
    public TableStatsResponseProjection all$() {
        return all$(3);
    }

    /**
     * Every field here is a scalar, so depth is never checked and no child projection is built;
     * all$(0) and all$(3) give the same list.
     */
    public TableStatsResponseProjection all$(int depth) {
        // The calls add fields in this order, so the query lists them in this order too. Calling
        // all$ twice on one instance appends all thirteen again.
        resourceUuid();
        fullTableId();
        projectName();
        datasetName();
        tableName();
        isImportant();
        importanceScore();
        avgReadsPerActiveDay();
        totalUsers();
        degreeOut();
        avgWritesPerActiveDay();
        id();
        typename();
        return this;
    }

    public TableStatsResponseProjection resourceUuid() {
        return resourceUuid(null);
    }

    /**
     * The alias is passed to GraphQLResponseField.alias as given. All the alias methods below
     * behave the same way and differ only in the field name.
     */
    public TableStatsResponseProjection resourceUuid(String alias) {
        fields.add(new GraphQLResponseField("resourceUuid").alias(alias));
        return this;
    }

    public TableStatsResponseProjection fullTableId() {
        return fullTableId(null);
    }

    public TableStatsResponseProjection fullTableId(String alias) {
        fields.add(new GraphQLResponseField("fullTableId").alias(alias));
        return this;
    }

    public TableStatsResponseProjection projectName() {
        return projectName(null);
    }

    public TableStatsResponseProjection projectName(String alias) {
        fields.add(new GraphQLResponseField("projectName").alias(alias));
        return this;
    }

    public TableStatsResponseProjection datasetName() {
        return datasetName(null);
    }

    public TableStatsResponseProjection datasetName(String alias) {
        fields.add(new GraphQLResponseField("datasetName").alias(alias));
        return this;
    }

    public TableStatsResponseProjection tableName() {
        return tableName(null);
    }

    public TableStatsResponseProjection tableName(String alias) {
        fields.add(new GraphQLResponseField("tableName").alias(alias));
        return this;
    }

    public TableStatsResponseProjection isImportant() {
        return isImportant(null);
    }

    /**
     * The field name is written exactly as the schema spells it, with the "is" prefix, because the
     * server matches on this string.
     */
    public TableStatsResponseProjection isImportant(String alias) {
        fields.add(new GraphQLResponseField("isImportant").alias(alias));
        return this;
    }

    public TableStatsResponseProjection importanceScore() {
        return importanceScore(null);
    }

    /**
     * Asks only for the score field; whether the table counts as important is a separate field
     * added by isImportant.
     */
    public TableStatsResponseProjection importanceScore(String alias) {
        fields.add(new GraphQLResponseField("importanceScore").alias(alias));
        return this;
    }

    public TableStatsResponseProjection avgReadsPerActiveDay() {
        return avgReadsPerActiveDay(null);
    }

    public TableStatsResponseProjection avgReadsPerActiveDay(String alias) {
        fields.add(new GraphQLResponseField("avgReadsPerActiveDay").alias(alias));
        return this;
    }

    public TableStatsResponseProjection totalUsers() {
        return totalUsers(null);
    }

    public TableStatsResponseProjection totalUsers(String alias) {
        fields.add(new GraphQLResponseField("totalUsers").alias(alias));
        return this;
    }

    public TableStatsResponseProjection degreeOut() {
        return degreeOut(null);
    }

    public TableStatsResponseProjection degreeOut(String alias) {
        fields.add(new GraphQLResponseField("degreeOut").alias(alias));
        return this;
    }

    public TableStatsResponseProjection avgWritesPerActiveDay() {
        return avgWritesPerActiveDay(null);
    }

    public TableStatsResponseProjection avgWritesPerActiveDay(String alias) {
        fields.add(new GraphQLResponseField("avgWritesPerActiveDay").alias(alias));
        return this;
    }

    public TableStatsResponseProjection id() {
        return id(null);
    }

    /**
     * Adds the record's id field, separate from resourceUuid and fullTableId.
     */
    public TableStatsResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public TableStatsResponseProjection typename() {
        return typename(null);
    }

    public TableStatsResponseProjection typename(String alias) {
        // The field name is the GraphQL meta-field __typename, which is why it differs from the
        // method name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
