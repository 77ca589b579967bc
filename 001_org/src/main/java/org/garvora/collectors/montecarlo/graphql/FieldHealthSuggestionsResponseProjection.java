/*
 * Builds the selection set for a FieldHealthSuggestions object, with one pair of methods for each
 * scalar field plus __typename. Each one-argument method appends a GraphQLResponseField with the
 * given alias to the inherited fields collection and returns this. Each no-argument form passes a
 * null alias, so the field keeps its own name. all$ selects every field, so its selection covers
 * every property of FieldHealthSuggestions.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FieldHealthSuggestionsResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public FieldHealthSuggestionsResponseProjection all$() {
        // Delegates with depth 3. The depth makes no difference here, because every field selected
        // below is a scalar.
        return all$(3);
    }

    /**
     * maxDepth is not read: with no object-valued fields there is nothing to crop, so all$(0) and
     * all$(3) select the same fields.
     */
    public FieldHealthSuggestionsResponseProjection all$(int maxDepth) {
        // Call order matches the field order in FieldHealthSuggestions and in its toString. A
        // field added to the schema needs a method pair here and a call in this list, or all$ will
        // not request it.
        id();
        accountUuid();
        mcon();
        resourceId();
        fullTableId();
        projectName();
        datasetName();
        tableName();
        tableType();
        importanceScore();
        hasTimeField();
        hasTxtField();
        hasNumField();
        hasBoolField();
        analyticsExportTs();
        typename();
        return this;
    }

    public FieldHealthSuggestionsResponseProjection id() {
        return id(null);
    }

    /**
     * With an alias such as "suggestionId", the response carries the value under that key instead
     * of "id", so any mapping by property name must use the alias.
     */
    public FieldHealthSuggestionsResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public FieldHealthSuggestionsResponseProjection accountUuid() {
        return accountUuid(null);
    }

    public FieldHealthSuggestionsResponseProjection accountUuid(String alias) {
        fields.add(new GraphQLResponseField("accountUuid").alias(alias));
        return this;
    }

    public FieldHealthSuggestionsResponseProjection mcon() {
        return mcon(null);
    }

    public FieldHealthSuggestionsResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public FieldHealthSuggestionsResponseProjection resourceId() {
        return resourceId(null);
    }

    public FieldHealthSuggestionsResponseProjection resourceId(String alias) {
        fields.add(new GraphQLResponseField("resourceId").alias(alias));
        return this;
    }

    public FieldHealthSuggestionsResponseProjection fullTableId() {
        return fullTableId(null);
    }

    public FieldHealthSuggestionsResponseProjection fullTableId(String alias) {
        fields.add(new GraphQLResponseField("fullTableId").alias(alias));
        return this;
    }

    public FieldHealthSuggestionsResponseProjection projectName() {
        return projectName(null);
    }

    public FieldHealthSuggestionsResponseProjection projectName(String alias) {
        fields.add(new GraphQLResponseField("projectName").alias(alias));
        return this;
    }

    public FieldHealthSuggestionsResponseProjection datasetName() {
        return datasetName(null);
    }

    public FieldHealthSuggestionsResponseProjection datasetName(String alias) {
        fields.add(new GraphQLResponseField("datasetName").alias(alias));
        return this;
    }

    public FieldHealthSuggestionsResponseProjection tableName() {
        return tableName(null);
    }

    public FieldHealthSuggestionsResponseProjection tableName(String alias) {
        fields.add(new GraphQLResponseField("tableName").alias(alias));
        return this;
    }

    public FieldHealthSuggestionsResponseProjection tableType() {
        return tableType(null);
    }

    public FieldHealthSuggestionsResponseProjection tableType(String alias) {
        fields.add(new GraphQLResponseField("tableType").alias(alias));
        return this;
    }

    public FieldHealthSuggestionsResponseProjection importanceScore() {
        return importanceScore(null);
    }

    /**
     * importanceScore is requested as a plain scalar, so no sub-projection is accepted here.
     */
    public FieldHealthSuggestionsResponseProjection importanceScore(String alias) {
        fields.add(new GraphQLResponseField("importanceScore").alias(alias));
        return this;
    }

    public FieldHealthSuggestionsResponseProjection hasTimeField() {
        return hasTimeField(null);
    }

    public FieldHealthSuggestionsResponseProjection hasTimeField(String alias) {
        // The four has*Field methods follow the same pattern, and each adds one field with the
        // given alias.
        fields.add(new GraphQLResponseField("hasTimeField").alias(alias));
        return this;
    }

    public FieldHealthSuggestionsResponseProjection hasTxtField() {
        return hasTxtField(null);
    }

    public FieldHealthSuggestionsResponseProjection hasTxtField(String alias) {
        fields.add(new GraphQLResponseField("hasTxtField").alias(alias));
        return this;
    }

    public FieldHealthSuggestionsResponseProjection hasNumField() {
        return hasNumField(null);
    }

    public FieldHealthSuggestionsResponseProjection hasNumField(String alias) {
        fields.add(new GraphQLResponseField("hasNumField").alias(alias));
        return this;
    }

    public FieldHealthSuggestionsResponseProjection hasBoolField() {
        return hasBoolField(null);
    }

    public FieldHealthSuggestionsResponseProjection hasBoolField(String alias) {
        fields.add(new GraphQLResponseField("hasBoolField").alias(alias));
        return this;
    }

    public FieldHealthSuggestionsResponseProjection analyticsExportTs() {
        return analyticsExportTs(null);
    }

    public FieldHealthSuggestionsResponseProjection analyticsExportTs(String alias) {
        // analyticsExportTs is selected like every other scalar. Its value reaches the record
        // class as a String.
        fields.add(new GraphQLResponseField("analyticsExportTs").alias(alias));
        return this;
    }

    public FieldHealthSuggestionsResponseProjection typename() {
        return typename(null);
    }

    public FieldHealthSuggestionsResponseProjection typename(String alias) {
        // Lets a client tell which concrete type sits behind an interface such as Node in the
        // response.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
