/*
 * Collects the fields of a custom field metric that a GraphQL query should return. Each selector
 * appends one GraphQLResponseField to the fields collection inherited from
 * GraphQLResponseProjection and returns this, so selections can be chained. The field carries the
 * schema field name and an optional alias. all$ applies all nine selectors in a fixed order.
 * Selections accumulate in that inherited collection, so each call adds to whatever earlier calls
 * selected.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CustomFieldMetricResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Shortcut for all$ with a depth of 3; it selects the same nine fields as the one-argument
     * form.
     */
    public CustomFieldMetricResponseProjection all$() {
        return all$(3);
    }

    /**
     * Calls each no-argument selector once, so every field is added without an alias, in the order
     * uuid, name, description, sqlExpression, supportedFieldTypes, isPercentage, category, id,
     * __typename.
     */
    public CustomFieldMetricResponseProjection all$(int maxDepth) {
        this.uuid();
        this.name();
        this.description();
        this.sqlExpression();
        this.supportedFieldTypes();
        this.isPercentage();
        this.category();
        this.id();
        this.typename();
        return this;
    }

    /**
     * Each no-argument selector forwards a null alias to its one-argument form, so the field is
     * requested without an alias.
     */
    public CustomFieldMetricResponseProjection uuid() {
        return uuid(null);
    }

    /**
     * Adds the field under the given alias and returns this projection so further selectors can be
     * chained.
     */
    public CustomFieldMetricResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public CustomFieldMetricResponseProjection name() {
        return name(null);
    }

    public CustomFieldMetricResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public CustomFieldMetricResponseProjection description() {
        return description(null);
    }

    public CustomFieldMetricResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public CustomFieldMetricResponseProjection sqlExpression() {
        return sqlExpression(null);
    }

    public CustomFieldMetricResponseProjection sqlExpression(String alias) {
        fields.add(new GraphQLResponseField("sqlExpression").alias(alias));
        return this;
    }

    public CustomFieldMetricResponseProjection supportedFieldTypes() {
        return supportedFieldTypes(null);
    }

    public CustomFieldMetricResponseProjection supportedFieldTypes(String alias) {
        fields.add(new GraphQLResponseField("supportedFieldTypes").alias(alias));
        return this;
    }

    public CustomFieldMetricResponseProjection isPercentage() {
        return isPercentage(null);
    }

    public CustomFieldMetricResponseProjection isPercentage(String alias) {
        fields.add(new GraphQLResponseField("isPercentage").alias(alias));
        return this;
    }

    public CustomFieldMetricResponseProjection category() {
        return category(null);
    }

    public CustomFieldMetricResponseProjection category(String alias) {
        fields.add(new GraphQLResponseField("category").alias(alias));
        return this;
    }

    public CustomFieldMetricResponseProjection id() {
        return id(null);
    }

    public CustomFieldMetricResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public CustomFieldMetricResponseProjection typename() {
        return typename(null);
    }

    /**
     * Selects the GraphQL meta-field __typename, the one selector whose method name differs from
     * the schema field it requests.
     */
    public CustomFieldMetricResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
