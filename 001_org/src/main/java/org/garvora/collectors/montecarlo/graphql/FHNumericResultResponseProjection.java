/*
 * Selects the fields of a GraphQL response object that carries only scalar values: the eleven
 * FHNumericResult properties plus __typename. Each field method appends one GraphQLResponseField
 * to the inherited fields list and returns this, so selections chain. The order of the list is the
 * order of the calls.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FHNumericResultResponseProjection extends GraphQLResponseProjection {
    private final Map<java.lang.String, java.lang.Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a default depth of 3. Because every field here is a scalar, depth changes nothing, and
     * the all$(2) passed down from FHNumericRcaResultResponseProjection selects the same twelve
     * fields.
     */
    public FHNumericResultResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds every field once per call in a fixed order, the eleven data fields and then __typename.
     * Calling all$ twice on one instance appends the twelve entries a second time, since nothing
     * checks what fields already holds.
     */
    public FHNumericResultResponseProjection all$(int maxDepth) {
        metricName();
        metricFieldName();
        explanatoryFieldName();
        explanatoryFieldValue();
        normalRowRatio();
        anomalousRowRatio();
        normalMetricValue();
        anomalousMetricValue();
        explainability1();
        explainability2();
        correlation();
        typename();
        return this;
    }

    /**
     * Each no-argument field method delegates to its alias overload, passing a null alias.
     */
    public FHNumericResultResponseProjection metricName() {
        return metricName(null);
    }

    /**
     * The alias overload attaches the given alias to the field. Repeated names or aliases are not
     * checked, so selecting the same field twice without distinct aliases adds two entries with
     * the same name.
     */
    public FHNumericResultResponseProjection metricName(String alias) {
        fields.add(new GraphQLResponseField("metricName").alias(alias));
        return this;
    }

    public FHNumericResultResponseProjection metricFieldName() {
        return metricFieldName(null);
    }

    public FHNumericResultResponseProjection metricFieldName(String alias) {
        fields.add(new GraphQLResponseField("metricFieldName").alias(alias));
        return this;
    }

    public FHNumericResultResponseProjection explanatoryFieldName() {
        return explanatoryFieldName(null);
    }

    public FHNumericResultResponseProjection explanatoryFieldName(String alias) {
        fields.add(new GraphQLResponseField("explanatoryFieldName").alias(alias));
        return this;
    }

    public FHNumericResultResponseProjection explanatoryFieldValue() {
        return explanatoryFieldValue(null);
    }

    public FHNumericResultResponseProjection explanatoryFieldValue(String alias) {
        fields.add(new GraphQLResponseField("explanatoryFieldValue").alias(alias));
        return this;
    }

    public FHNumericResultResponseProjection normalRowRatio() {
        return normalRowRatio(null);
    }

    public FHNumericResultResponseProjection normalRowRatio(String alias) {
        fields.add(new GraphQLResponseField("normalRowRatio").alias(alias));
        return this;
    }

    public FHNumericResultResponseProjection anomalousRowRatio() {
        return anomalousRowRatio(null);
    }

    public FHNumericResultResponseProjection anomalousRowRatio(String alias) {
        fields.add(new GraphQLResponseField("anomalousRowRatio").alias(alias));
        return this;
    }

    public FHNumericResultResponseProjection normalMetricValue() {
        return normalMetricValue(null);
    }

    public FHNumericResultResponseProjection normalMetricValue(String alias) {
        fields.add(new GraphQLResponseField("normalMetricValue").alias(alias));
        return this;
    }

    public FHNumericResultResponseProjection anomalousMetricValue() {
        return anomalousMetricValue(null);
    }

    public FHNumericResultResponseProjection anomalousMetricValue(String alias) {
        fields.add(new GraphQLResponseField("anomalousMetricValue").alias(alias));
        return this;
    }

    public FHNumericResultResponseProjection explainability1() {
        return explainability1(null);
    }

    public FHNumericResultResponseProjection explainability1(String alias) {
        fields.add(new GraphQLResponseField("explainability1").alias(alias));
        return this;
    }

    public FHNumericResultResponseProjection explainability2() {
        return explainability2(null);
    }

    public FHNumericResultResponseProjection explainability2(String alias) {
        fields.add(new GraphQLResponseField("explainability2").alias(alias));
        return this;
    }

    public FHNumericResultResponseProjection correlation() {
        return correlation(null);
    }

    public FHNumericResultResponseProjection correlation(String alias) {
        fields.add(new GraphQLResponseField("correlation").alias(alias));
        return this;
    }

    /**
     * __typename is a GraphQL meta field, so this selection is valid on any object type; all$
     * always ends with it.
     */
    public FHNumericResultResponseProjection typename() {
        return typename(null);
    }

    public FHNumericResultResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
