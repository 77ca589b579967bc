package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * A projection for an element of type FieldMetricFilterOutput
 */
public class FieldMetricFilterOutputResponseProjection extends GraphQLResponseProjection {
    /**
     * This map is never used here, because no field of this type takes a subprojection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Projects all available fields with depth of projection = 3 for those fields that require a subprojection
     */
    @SuppressWarnings("unchecked")
    public FieldMetricFilterOutputResponseProjection all$() {
        // The depth of 3 has no effect here, since every field is a scalar.
        return this.all$(3);
    }

    /**
     * Projects all available fields. For those fields that require a subprojection will use the specified projection depth
     */
    @SuppressWarnings("unchecked")
    public FieldMetricFilterOutputResponseProjection all$(int projectionSize) {
        fieldName();
        operator();
        value();
        typename();
        return this;
    }

    /**
     * Field name for the filter
     */
    public FieldMetricFilterOutputResponseProjection fieldName() {
        // With a null alias, the value is returned under the key fieldName.
        return fieldName((String) null);
    }

    /**
     * Field name for the filter
     *
     * @param alias the alias of the field when returned from GraphQL
     */
    public FieldMetricFilterOutputResponseProjection fieldName(String alias) {
        // Repeated calls add duplicate entries to fields rather than replacing the earlier one.
        GraphQLResponseField subField = new GraphQLResponseField("fieldName").alias(alias);
        fields.add(subField);
        return this;
    }

    /**
     * Filter operator
     */
    public FieldMetricFilterOutputResponseProjection operator() {
        return operator((String) null);
    }

    /**
     * Filter operator
     *
     * @param alias the alias of the field when returned from GraphQL
     */
    public FieldMetricFilterOutputResponseProjection operator(String alias) {
        GraphQLResponseField subField = new GraphQLResponseField("operator").alias(alias);
        fields.add(subField);
        return this;
    }

    /**
     * Value to filter on
     */
    public FieldMetricFilterOutputResponseProjection value() {
        // Requests the value field under its own name, without an alias.
        return value((String) null);
    }

    /**
     * Value to filter on
     *
     * @param alias the alias of the field when returned from GraphQL
     */
    public FieldMetricFilterOutputResponseProjection value(String alias) {
        GraphQLResponseField subField = new GraphQLResponseField("value").alias(alias);
        fields.add(subField);
        return this;
    }

    /**
     * GraphQL type name
     */
    public FieldMetricFilterOutputResponseProjection typename() {
        return typename((String) null);
    }

    /**
     * GraphQL type name
     *
     * @param alias the alias of the field when returned from GraphQL
     */
    public FieldMetricFilterOutputResponseProjection typename(String alias) {
        // The GraphQL meta-field name needs the double underscore even though the method name has
        // none.
        GraphQLResponseField subField = new GraphQLResponseField("__typename").alias(alias);
        fields.add(subField);
        return this;
    }
}
