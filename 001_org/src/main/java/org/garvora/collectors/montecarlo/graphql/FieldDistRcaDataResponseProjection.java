/*
 * Selects response fields for the four-value record: each selector adds one GraphQLResponseField
 * to the inherited fields collection and returns this for chaining, and all$ adds all four fields
 * plus __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public class FieldDistRcaDataResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap();

    /**
     * Include all fields for all layers of the result
     */
    public FieldDistRcaDataResponseProjection all$() {
        // Delegates with a depth of 3; because these fields are scalars, the depth does not change
        // which fields are added.
        return this.all$(3);
    }

    /**
     * Include all fields for layers of the result up to maxDepth deep
     */
    public FieldDistRcaDataResponseProjection all$(int maxDepth) {
        // Uses the no-alias selectors, so each field comes back under its own name.
        timeField();
        anomTime();
        explanatoryField();
        val();
        typename();
        return this;
    }

    public FieldDistRcaDataResponseProjection timeField() {
        return timeField(null);
    }

    public FieldDistRcaDataResponseProjection timeField(String alias) {
        fields.add(new GraphQLResponseField("timeField").alias(alias));
        return this;
    }

    public FieldDistRcaDataResponseProjection anomTime() {
        return anomTime(null);
    }

    public FieldDistRcaDataResponseProjection anomTime(String alias) {
        fields.add(new GraphQLResponseField("anomTime").alias(alias));
        return this;
    }

    public FieldDistRcaDataResponseProjection explanatoryField() {
        return explanatoryField(null);
    }

    public FieldDistRcaDataResponseProjection explanatoryField(String alias) {
        fields.add(new GraphQLResponseField("explanatoryField").alias(alias));
        return this;
    }

    public FieldDistRcaDataResponseProjection val() {
        return val(null);
    }

    /**
     * A non-null alias makes the response carry val under that alias key instead.
     */
    public FieldDistRcaDataResponseProjection val(String alias) {
        fields.add(new GraphQLResponseField("val").alias(alias));
        return this;
    }

    public FieldDistRcaDataResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename returns the GraphQL type name of the object with the data.
     */
    public FieldDistRcaDataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
