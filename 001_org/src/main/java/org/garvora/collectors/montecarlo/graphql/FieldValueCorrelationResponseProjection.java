/*
 * Builds the GraphQL response projection for a field value correlation object, selecting field,
 * value, normRate, anomRate and __typename. Each selector appends a response field with an
 * optional alias to the inherited fields list and returns this for chaining. The order of the
 * selection follows the order of the calls.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FieldValueCorrelationResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public FieldValueCorrelationResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds the four data fields and then __typename, in that order. Calling it twice on one
     * instance adds every field twice, because nothing checks for entries already present.
     */
    public FieldValueCorrelationResponseProjection all$(int maxDepth) {
        this.field();
        this.value();
        this.normRate();
        this.anomRate();
        this.typename();
        return this;
    }

    public FieldValueCorrelationResponseProjection field() {
        return field(null);
    }

    /**
     * The no-argument overloads pass null here. A non-null alias renames the field in the
     * response, which GraphQL uses to tell apart repeated selections of the same field.
     */
    public FieldValueCorrelationResponseProjection field(String alias) {
        fields.add(new GraphQLResponseField("field").alias(alias));
        return this;
    }

    public FieldValueCorrelationResponseProjection value() {
        return value(null);
    }

    public FieldValueCorrelationResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public FieldValueCorrelationResponseProjection normRate() {
        return normRate(null);
    }

    public FieldValueCorrelationResponseProjection normRate(String alias) {
        fields.add(new GraphQLResponseField("normRate").alias(alias));
        return this;
    }

    public FieldValueCorrelationResponseProjection anomRate() {
        return anomRate(null);
    }

    public FieldValueCorrelationResponseProjection anomRate(String alias) {
        fields.add(new GraphQLResponseField("anomRate").alias(alias));
        return this;
    }

    public FieldValueCorrelationResponseProjection typename() {
        return typename(null);
    }

    public FieldValueCorrelationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
