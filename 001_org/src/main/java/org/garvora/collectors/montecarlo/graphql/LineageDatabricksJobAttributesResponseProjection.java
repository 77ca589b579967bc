/*
 * Builds a GraphQL selection for a Databricks job-attributes object by appending response fields
 * to the inherited fields collection. Each method returns this, so calls chain. The no-argument
 * form of each field method delegates to its alias form with a null alias. all$ selects every
 * field and ends with __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class LineageDatabricksJobAttributesResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    /**
     * all$() fixes the depth at 3 and forwards to all$(int).
     */
    public LineageDatabricksJobAttributesResponseProjection all$() {
        return all$(3);
    }

    /**
     * Every field here is scalar, so maxDepth changes nothing: all$(0) and all$(3) both add jobId,
     * taskId, displayName, resourceName and __typename, in that order. Calling it twice on one
     * instance appends the five fields again.
     */
    public LineageDatabricksJobAttributesResponseProjection all$(int maxDepth) {
        jobId();
        taskId();
        displayName();
        resourceName();
        typename();
        return this;
    }


    public LineageDatabricksJobAttributesResponseProjection jobId() {
        return jobId(null);
    }

    public LineageDatabricksJobAttributesResponseProjection jobId(String alias) {
        fields.add(new GraphQLResponseField("jobId").alias(alias));
        return this;
    }


    public LineageDatabricksJobAttributesResponseProjection taskId() {
        return taskId(null);
    }

    public LineageDatabricksJobAttributesResponseProjection taskId(String alias) {
        fields.add(new GraphQLResponseField("taskId").alias(alias));
        return this;
    }


    public LineageDatabricksJobAttributesResponseProjection displayName() {
        return displayName(null);
    }

    public LineageDatabricksJobAttributesResponseProjection displayName(String alias) {
        fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }


    public LineageDatabricksJobAttributesResponseProjection resourceName() {
        return resourceName(null);
    }

    public LineageDatabricksJobAttributesResponseProjection resourceName(String alias) {
        fields.add(new GraphQLResponseField("resourceName").alias(alias));
        return this;
    }


    public LineageDatabricksJobAttributesResponseProjection typename() {
        return typename(null);
    }

    public LineageDatabricksJobAttributesResponseProjection typename(String alias) {
        // __typename is the GraphQL meta field, so the response carries the concrete type name of
        // the object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
