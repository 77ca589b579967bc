/*
 * Builds the selection set for job-type-specific attributes, which can take one of three concrete
 * forms: Kafka connector, Airflow or Databricks job attributes. all$ selects only __typename,
 * which tells the caller which concrete form each result has. Fields of a concrete form appear
 * only when the matching on… method is called with a projection for it. Each method appends to the
 * inherited fields list and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class LineageJobAttributesResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public LineageJobAttributesResponseProjection all$() {
        return all$(3);
    }

    /**
     * WARNING!
     * Use auto-generated methods instead!
     * For example: projection.a().b().all$();
     *
     * @param maxDepth - max recursive depth of objects of the same type.
     *          For example, maxDepth = 3 will result in the following query:
     *          {
     *              Foo { // depth of Foo = 1
     *                  ... on Foo { // depth of Foo = 2
     *                      ... on Foo { // depth of Foo = 3
     *                          id
     *                      }
     *                  }
     *              }
     *          }
     */
    public LineageJobAttributesResponseProjection all$(int maxDepth) {
        // No concrete fields are added here. To get them, call one of the on… methods, such as
        // onLineageAirflowJobAttributes, with a projection for that form.
        typename();
        return this;
    }

    public LineageJobAttributesResponseProjection onLineageKafkaConnectorJobAttributes(LineageKafkaConnectorJobAttributesResponseProjection subProjection) {
        return onLineageKafkaConnectorJobAttributes(null, subProjection);
    }

    public LineageJobAttributesResponseProjection onLineageKafkaConnectorJobAttributes(String alias, LineageKafkaConnectorJobAttributesResponseProjection subProjection) {
        // The field name is written as an inline fragment, so the nested selection applies only
        // when the returned object's type is LineageKafkaConnectorJobAttributes.
        fields.add(new GraphQLResponseField("...on LineageKafkaConnectorJobAttributes").alias(alias).projection(subProjection));
        return this;
    }

    public LineageJobAttributesResponseProjection onLineageAirflowJobAttributes(LineageAirflowJobAttributesResponseProjection subProjection) {
        return onLineageAirflowJobAttributes(null, subProjection);
    }

    public LineageJobAttributesResponseProjection onLineageAirflowJobAttributes(String alias, LineageAirflowJobAttributesResponseProjection subProjection) {
        // Airflow fields come back only for results whose concrete type matches this fragment;
        // other results omit them.
        fields.add(new GraphQLResponseField("...on LineageAirflowJobAttributes").alias(alias).projection(subProjection));
        return this;
    }

    public LineageJobAttributesResponseProjection onLineageDatabricksJobAttributes(LineageDatabricksJobAttributesResponseProjection subProjection) {
        return onLineageDatabricksJobAttributes(null, subProjection);
    }

    public LineageJobAttributesResponseProjection onLineageDatabricksJobAttributes(String alias, LineageDatabricksJobAttributesResponseProjection subProjection) {
        // Each on… call adds its own fragment, so calling all three lets one query cover every
        // concrete form.
        fields.add(new GraphQLResponseField("...on LineageDatabricksJobAttributes").alias(alias).projection(subProjection));
        return this;
    }

    public LineageJobAttributesResponseProjection typename() {
        return typename(null);
    }

    public LineageJobAttributesResponseProjection typename(String alias) {
        // __typename can also be added alone through this method, without all$, and each call adds
        // it again.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
