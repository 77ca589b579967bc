/*
 * Selects the scalar fields of one dimension tracking suggestion, such as mcon, tableName,
 * fieldScore and analyticsExportTs. Each selector appends one GraphQLResponseField with no
 * sub-projection to the inherited fields collection and returns this for chaining. Each selector
 * also has a no-alias form that delegates with a null alias. all$ selects all fourteen fields plus
 * __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DimensionTrackingSuggestionsResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Delegates with 3, although the budget has no effect in this class.
     */
    public DimensionTrackingSuggestionsResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is never read here. Every field is a leaf, so there is nothing nested to limit, and
     * the result is the same for any budget, including the negative values a parent can pass.
     */
    public DimensionTrackingSuggestionsResponseProjection all$(int maxDepth) {
        id();
        accountUuid();
        mcon();
        resourceId();
        fullTableId();
        projectName();
        datasetName();
        tableName();
        tableType();
        field();
        type();
        tableImportanceScore();
        fieldScore();
        analyticsExportTs();
        typename();
        return this;
    }

    public DimensionTrackingSuggestionsResponseProjection id() {
        return id(null);
    }

    /**
     * Pass an alias when the same field must appear more than once in one response under different
     * names.
     */
    public DimensionTrackingSuggestionsResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public DimensionTrackingSuggestionsResponseProjection accountUuid() {
        return accountUuid(null);
    }

    public DimensionTrackingSuggestionsResponseProjection accountUuid(String alias) {
        fields.add(new GraphQLResponseField("accountUuid").alias(alias));
        return this;
    }

    public DimensionTrackingSuggestionsResponseProjection mcon() {
        return mcon(null);
    }

    public DimensionTrackingSuggestionsResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public DimensionTrackingSuggestionsResponseProjection resourceId() {
        return resourceId(null);
    }

    public DimensionTrackingSuggestionsResponseProjection resourceId(String alias) {
        fields.add(new GraphQLResponseField("resourceId").alias(alias));
        return this;
    }

    public DimensionTrackingSuggestionsResponseProjection fullTableId() {
        return fullTableId(null);
    }

    public DimensionTrackingSuggestionsResponseProjection fullTableId(String alias) {
        fields.add(new GraphQLResponseField("fullTableId").alias(alias));
        return this;
    }

    public DimensionTrackingSuggestionsResponseProjection projectName() {
        return projectName(null);
    }

    public DimensionTrackingSuggestionsResponseProjection projectName(String alias) {
        fields.add(new GraphQLResponseField("projectName").alias(alias));
        return this;
    }

    public DimensionTrackingSuggestionsResponseProjection datasetName() {
        return datasetName(null);
    }

    public DimensionTrackingSuggestionsResponseProjection datasetName(String alias) {
        fields.add(new GraphQLResponseField("datasetName").alias(alias));
        return this;
    }

    public DimensionTrackingSuggestionsResponseProjection tableName() {
        return tableName(null);
    }

    public DimensionTrackingSuggestionsResponseProjection tableName(String alias) {
        fields.add(new GraphQLResponseField("tableName").alias(alias));
        return this;
    }

    public DimensionTrackingSuggestionsResponseProjection tableType() {
        return tableType(null);
    }

    public DimensionTrackingSuggestionsResponseProjection tableType(String alias) {
        fields.add(new GraphQLResponseField("tableType").alias(alias));
        return this;
    }

    /**
     * Selects the schema field literally named field. It is not the inherited fields collection
     * that its body writes to.
     */
    public DimensionTrackingSuggestionsResponseProjection field() {
        return field(null);
    }

    public DimensionTrackingSuggestionsResponseProjection field(String alias) {
        fields.add(new GraphQLResponseField("field").alias(alias));
        return this;
    }

    /**
     * Selects the schema field named type, which has nothing to do with __typename; typename()
     * adds that one.
     */
    public DimensionTrackingSuggestionsResponseProjection type() {
        return type(null);
    }

    public DimensionTrackingSuggestionsResponseProjection type(String alias) {
        fields.add(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public DimensionTrackingSuggestionsResponseProjection tableImportanceScore() {
        return tableImportanceScore(null);
    }

    public DimensionTrackingSuggestionsResponseProjection tableImportanceScore(String alias) {
        fields.add(new GraphQLResponseField("tableImportanceScore").alias(alias));
        return this;
    }

    public DimensionTrackingSuggestionsResponseProjection fieldScore() {
        return fieldScore(null);
    }

    public DimensionTrackingSuggestionsResponseProjection fieldScore(String alias) {
        fields.add(new GraphQLResponseField("fieldScore").alias(alias));
        return this;
    }

    public DimensionTrackingSuggestionsResponseProjection analyticsExportTs() {
        return analyticsExportTs(null);
    }

    public DimensionTrackingSuggestionsResponseProjection analyticsExportTs(String alias) {
        fields.add(new GraphQLResponseField("analyticsExportTs").alias(alias));
        return this;
    }

    /**
     * __typename is the GraphQL built-in field that returns the object's type name, and all$ adds
     * it after the fourteen scalars.
     */
    public DimensionTrackingSuggestionsResponseProjection typename() {
        return typename(null);
    }

    public DimensionTrackingSuggestionsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
