/*
 * Builds a GraphQL response projection, the selection of fields a request asks to get back for the
 * field query parameters type. Each field method appends a response field, with an optional alias,
 * to the inherited fields list and returns this for chaining. all$ selects every scalar field,
 * then the nested filters field with its own sub-projection, then __typename. How far filters
 * nests is limited by a counter map kept on each instance. Fields are appended in call order, and
 * repeated calls append them again.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FieldQueryParametersOutputResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, for each nested-field key, how many times all$ has expanded that field on this
     * instance. The only key written is the one for filters.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public FieldQueryParametersOutputResponseProjection all$() {
        return all$(3);
    }

    /**
     * With maxDepth 3 on a fresh instance, the filters count goes from 0 to 1 and the
     * sub-projection is built with all$(2). Later calls on the same instance pass 1, then 0, then
     * -1. On the fifth call the count of 4 exceeds 3, so filters is skipped while the scalar
     * fields and __typename are still added.
     */
    public FieldQueryParametersOutputResponseProjection all$(int maxDepth) {
        this.tableMcons();
        this.fieldNames();
        this.queryType();
        this.customFieldMetric();
        this.valueList();
        this.valueSql();
        // The test uses the count before it is incremented, but the sub-projection receives
        // maxDepth minus the count after the increment.
        if (this.projectionDepthOnFields.getOrDefault("FieldQueryParametersOutputResponseProjection.FieldQueryFilterOutputResponseProjection.filters", 0) <= maxDepth) {
            this.projectionDepthOnFields.put("FieldQueryParametersOutputResponseProjection.FieldQueryFilterOutputResponseProjection.filters", this.projectionDepthOnFields.getOrDefault("FieldQueryParametersOutputResponseProjection.FieldQueryFilterOutputResponseProjection.filters", 0) + 1);
            this.filters(new FieldQueryFilterOutputResponseProjection().all$(maxDepth - (this.projectionDepthOnFields.getOrDefault("FieldQueryParametersOutputResponseProjection.FieldQueryFilterOutputResponseProjection.filters", 0))));
        }
        this.typename();
        return this;
    }

    /**
     * The no-argument form passes a null alias. Every scalar selector below follows the same pair
     * pattern.
     */
    public FieldQueryParametersOutputResponseProjection tableMcons() {
        return tableMcons(null);
    }

    public FieldQueryParametersOutputResponseProjection tableMcons(String alias) {
        fields.add(new GraphQLResponseField("tableMcons").alias(alias));
        return this;
    }

    public FieldQueryParametersOutputResponseProjection fieldNames() {
        return fieldNames(null);
    }

    public FieldQueryParametersOutputResponseProjection fieldNames(String alias) {
        fields.add(new GraphQLResponseField("fieldNames").alias(alias));
        return this;
    }

    public FieldQueryParametersOutputResponseProjection queryType() {
        return queryType(null);
    }

    public FieldQueryParametersOutputResponseProjection queryType(String alias) {
        fields.add(new GraphQLResponseField("queryType").alias(alias));
        return this;
    }

    public FieldQueryParametersOutputResponseProjection customFieldMetric() {
        return customFieldMetric(null);
    }

    public FieldQueryParametersOutputResponseProjection customFieldMetric(String alias) {
        fields.add(new GraphQLResponseField("customFieldMetric").alias(alias));
        return this;
    }

    public FieldQueryParametersOutputResponseProjection valueList() {
        return valueList(null);
    }

    public FieldQueryParametersOutputResponseProjection valueList(String alias) {
        fields.add(new GraphQLResponseField("valueList").alias(alias));
        return this;
    }

    public FieldQueryParametersOutputResponseProjection valueSql() {
        return valueSql(null);
    }

    public FieldQueryParametersOutputResponseProjection valueSql(String alias) {
        fields.add(new GraphQLResponseField("valueSql").alias(alias));
        return this;
    }

    /**
     * filters has no form without a sub-projection, so the caller must supply the projection that
     * chooses which filter fields come back.
     */
    public FieldQueryParametersOutputResponseProjection filters(FieldQueryFilterOutputResponseProjection subProjection) {
        return filters(null, subProjection);
    }

    public FieldQueryParametersOutputResponseProjection filters(String alias, FieldQueryFilterOutputResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("filters").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * __typename is the GraphQL meta-field that names the concrete type of the returned object.
     */
    public FieldQueryParametersOutputResponseProjection typename() {
        return typename(null);
    }

    public FieldQueryParametersOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
