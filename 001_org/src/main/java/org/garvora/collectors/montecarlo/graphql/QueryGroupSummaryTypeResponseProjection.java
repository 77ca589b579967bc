/*
 * Builds the selection set for a GraphQL query over QueryGroupSummaryType results. Each field
 * method adds one GraphQLResponseField to the inherited fields collection and returns this, so
 * calls can be chained, and each no-argument variant passes a null alias to its aliased variant.
 * all$ selects every scalar field plus __typename. For the nested displayableFieldValues field it
 * builds a fresh DisplayableFieldValueTypeResponseProjection with a reduced depth. The depth
 * bookkeeping lives in projectionDepthOnFields, which belongs to this instance alone, so repeated
 * all$ calls on the same object change what the nested branch receives.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link GraphQLResponseProjection} for {@link QueryGroupSummaryType}
 */
public class QueryGroupSummaryTypeResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nested-field key, how many times all$ on this instance has expanded that field.
     * Every new projection starts with an empty map, so a sub-projection never shares counts with
     * its parent.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public QueryGroupSummaryTypeResponseProjection all$() {
        // The default depth is 3, so a fresh instance expands displayableFieldValues with a
        // sub-projection built by all$(2).
        return all$(3);
    }

    /**
     * Allows to recursively define projection with all available properties
     *
     * @param maxDepth max projection depth
     */
    public QueryGroupSummaryTypeResponseProjection all$(int maxDepth) {
        // The scalar fields are added on every call with no check, so invoking all$ twice on one
        // instance adds each of them twice.
        this.queryGroupField();
        this.queryGroupValue();
        this.querySnippet();
        this.userEmail();
        this.queryCount();
        this.avgRuntime();
        this.maxRuntime();
        this.sumRuntime();
        this.avgMetric();
        this.maxMetric();
        this.sumMetric();
        this.warehouseUuid();
        this.destination();
        this.destinationMcon();
        // The nested branch runs while the stored count is at most maxDepth. With maxDepth 3 the
        // count goes 0, 1, 2, 3 over four calls, so the fourth call still expands (the count
        // becomes 4 and the sub-depth -1), and a fifth call skips it.
        if (this.projectionDepthOnFields.getOrDefault("QueryGroupSummaryTypeResponseProjection.DisplayableFieldValueTypeResponseProjection.displayableFieldValues", 0) <= maxDepth) {
            // The count is incremented before the sub-projection is built, so the depth passed
            // down already subtracts this expansion: the first call stores 1 and passes maxDepth -
            // 1.
            this.projectionDepthOnFields.put("QueryGroupSummaryTypeResponseProjection.DisplayableFieldValueTypeResponseProjection.displayableFieldValues", this.projectionDepthOnFields.getOrDefault("QueryGroupSummaryTypeResponseProjection.DisplayableFieldValueTypeResponseProjection.displayableFieldValues", 0) + 1);
            this.displayableFieldValues(new DisplayableFieldValueTypeResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("QueryGroupSummaryTypeResponseProjection.DisplayableFieldValueTypeResponseProjection.displayableFieldValues", 0)));
        }
        // __typename is requested last, whether or not the nested branch ran.
        this.typename();
        return this;
    }

    public QueryGroupSummaryTypeResponseProjection queryGroupField() {
        // Delegating with null keeps field construction in the aliased variant; every other
        // no-argument field method below follows the same pattern.
        return queryGroupField(null);
    }

    public QueryGroupSummaryTypeResponseProjection queryGroupField(String alias) {
        // Each call adds a new entry without looking for an existing field of the same name. Under
        // GraphQL rules, distinct aliases are how one field can be requested twice.
        fields.add(new GraphQLResponseField("queryGroupField").alias(alias));
        return this;
    }

    public QueryGroupSummaryTypeResponseProjection queryGroupValue() {
        return queryGroupValue(null);
    }

    public QueryGroupSummaryTypeResponseProjection queryGroupValue(String alias) {
        fields.add(new GraphQLResponseField("queryGroupValue").alias(alias));
        return this;
    }

    public QueryGroupSummaryTypeResponseProjection querySnippet() {
        return querySnippet(null);
    }

    public QueryGroupSummaryTypeResponseProjection querySnippet(String alias) {
        fields.add(new GraphQLResponseField("querySnippet").alias(alias));
        return this;
    }

    public QueryGroupSummaryTypeResponseProjection userEmail() {
        return userEmail(null);
    }

    public QueryGroupSummaryTypeResponseProjection userEmail(String alias) {
        fields.add(new GraphQLResponseField("userEmail").alias(alias));
        return this;
    }

    public QueryGroupSummaryTypeResponseProjection queryCount() {
        return queryCount(null);
    }

    public QueryGroupSummaryTypeResponseProjection queryCount(String alias) {
        fields.add(new GraphQLResponseField("queryCount").alias(alias));
        return this;
    }

    public QueryGroupSummaryTypeResponseProjection avgRuntime() {
        return avgRuntime(null);
    }

    public QueryGroupSummaryTypeResponseProjection avgRuntime(String alias) {
        fields.add(new GraphQLResponseField("avgRuntime").alias(alias));
        return this;
    }

    public QueryGroupSummaryTypeResponseProjection maxRuntime() {
        return maxRuntime(null);
    }

    public QueryGroupSummaryTypeResponseProjection maxRuntime(String alias) {
        fields.add(new GraphQLResponseField("maxRuntime").alias(alias));
        return this;
    }

    public QueryGroupSummaryTypeResponseProjection sumRuntime() {
        return sumRuntime(null);
    }

    public QueryGroupSummaryTypeResponseProjection sumRuntime(String alias) {
        fields.add(new GraphQLResponseField("sumRuntime").alias(alias));
        return this;
    }

    public QueryGroupSummaryTypeResponseProjection avgMetric() {
        return avgMetric(null);
    }

    public QueryGroupSummaryTypeResponseProjection avgMetric(String alias) {
        fields.add(new GraphQLResponseField("avgMetric").alias(alias));
        return this;
    }

    public QueryGroupSummaryTypeResponseProjection maxMetric() {
        return maxMetric(null);
    }

    public QueryGroupSummaryTypeResponseProjection maxMetric(String alias) {
        fields.add(new GraphQLResponseField("maxMetric").alias(alias));
        return this;
    }

    public QueryGroupSummaryTypeResponseProjection sumMetric() {
        return sumMetric(null);
    }

    public QueryGroupSummaryTypeResponseProjection sumMetric(String alias) {
        fields.add(new GraphQLResponseField("sumMetric").alias(alias));
        return this;
    }

    public QueryGroupSummaryTypeResponseProjection warehouseUuid() {
        return warehouseUuid(null);
    }

    public QueryGroupSummaryTypeResponseProjection warehouseUuid(String alias) {
        fields.add(new GraphQLResponseField("warehouseUuid").alias(alias));
        return this;
    }

    public QueryGroupSummaryTypeResponseProjection destination() {
        return destination(null);
    }

    public QueryGroupSummaryTypeResponseProjection destination(String alias) {
        fields.add(new GraphQLResponseField("destination").alias(alias));
        return this;
    }

    public QueryGroupSummaryTypeResponseProjection destinationMcon() {
        return destinationMcon(null);
    }

    public QueryGroupSummaryTypeResponseProjection destinationMcon(String alias) {
        fields.add(new GraphQLResponseField("destinationMcon").alias(alias));
        return this;
    }

    public QueryGroupSummaryTypeResponseProjection displayableFieldValues(
            DisplayableFieldValueTypeResponseProjection subProjection) {
        // Uses the sub-projection as given: unlike all$, this path does no depth check, so the
        // caller decides how deep the nested selection goes.
        return displayableFieldValues(null, subProjection);
    }

    public QueryGroupSummaryTypeResponseProjection displayableFieldValues(String alias,
            DisplayableFieldValueTypeResponseProjection subProjection) {
        // The sub-projection is attached to the field, so its own selected fields form the nested
        // selection under displayableFieldValues.
        fields.add(new GraphQLResponseField("displayableFieldValues").alias(alias).projection(subProjection));
        return this;
    }

    public QueryGroupSummaryTypeResponseProjection typename() {
        return typename(null);
    }

    public QueryGroupSummaryTypeResponseProjection typename(String alias) {
        // Requests the GraphQL meta-field __typename, which makes the server return the concrete
        // type name of the object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
