/*
 * Selects the response fields of a dataset entity, namely datasetId and __typename. Methods append
 * to the inherited field collection and return this. all$ picks both fields, and there is no
 * nested object to expand.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DatasetEntityResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DatasetEntityResponseProjection all$() {
        return all$(3);
    }

    public DatasetEntityResponseProjection all$(int depthLimit) {
        datasetId();
        typename();
        return this;
    }

    public DatasetEntityResponseProjection datasetId() {
        return datasetId(null);
    }

    /**
     * An alias renames the field in the response, so code reading the result must look under the
     * alias instead of datasetId.
     */
    public DatasetEntityResponseProjection datasetId(String alias) {
        fields.add(new GraphQLResponseField("datasetId").alias(alias));
        return this;
    }

    public DatasetEntityResponseProjection typename() {
        return typename(null);
    }

    public DatasetEntityResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
