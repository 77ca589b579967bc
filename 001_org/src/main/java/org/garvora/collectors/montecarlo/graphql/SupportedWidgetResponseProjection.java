/*
 * Builds the field selection for a SupportedWidget response. Each field method appends one
 * GraphQLResponseField, with an optional alias, to the inherited fields collection and returns
 * this so calls chain. all$ selects fieldName, widgetType, isTimeAxis and __typename in that
 * order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SupportedWidgetResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SupportedWidgetResponseProjection all$() {
        return all$(3);
    }

    /**
     * All four selected fields are leaf values with no nested projection, so projectionDepth is
     * not read and all$() selects the same fields as all$(n). Calling all$ twice on one instance
     * appends each field a second time, since nothing checks for duplicates.
     */
    public SupportedWidgetResponseProjection all$(int projectionDepth) {
        fieldName();
        widgetType();
        isTimeAxis();
        typename();
        return this;
    }

    public SupportedWidgetResponseProjection fieldName() {
        return fieldName(null);
    }

    public SupportedWidgetResponseProjection fieldName(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("fieldName").alias(alias);
        fields.add(field);
        return this;
    }

    public SupportedWidgetResponseProjection widgetType() {
        return widgetType(null);
    }

    public SupportedWidgetResponseProjection widgetType(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("widgetType").alias(alias);
        fields.add(field);
        return this;
    }

    public SupportedWidgetResponseProjection isTimeAxis() {
        return isTimeAxis(null);
    }

    public SupportedWidgetResponseProjection isTimeAxis(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("isTimeAxis").alias(alias);
        fields.add(field);
        return this;
    }

    public SupportedWidgetResponseProjection typename() {
        return typename(null);
    }

    public SupportedWidgetResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}
