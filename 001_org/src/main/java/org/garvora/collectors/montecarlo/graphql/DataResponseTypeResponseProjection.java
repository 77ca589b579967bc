/*
 * Selects the fields of a data response: the data frame, SQL query, presigned URL, customer-hosted
 * flag, __typename, and a nested responseMetadata object. The metadata's selection comes from
 * QueryResponseMetadataTypeResponseProjection. Each selector appends one field to the inherited
 * fields collection and returns this, so calls chain. all$ adds the four scalars first, then the
 * nested metadata when the per-instance depth counter allows it, then __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DataResponseTypeResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DataResponseTypeResponseProjection all$() {
        return all$(3);
    }

    @SuppressWarnings("unchecked")
    public DataResponseTypeResponseProjection all$(int maxDepth) {
        dataFrame();
        sqlQuery();
        presignedUrl();
        isCustomerHostedData();
        // On a fresh instance the counter is 0, so with maxDepth 3 the metadata is included and
        // its projection is built with depth 2. Each further all$ on this instance lowers the
        // depth handed down by one. Once the counter passes maxDepth, the field is skipped.
        if (projectionDepthOnFields.getOrDefault("DataResponseTypeResponseProjection.QueryResponseMetadataTypeResponseProjection.responseMetadata", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataResponseTypeResponseProjection.QueryResponseMetadataTypeResponseProjection.responseMetadata", (projectionDepthOnFields.getOrDefault("DataResponseTypeResponseProjection.QueryResponseMetadataTypeResponseProjection.responseMetadata", 0) + 1));
            // The subtraction reads the counter after it was stored, so the child never receives
            // the full maxDepth.
            responseMetadata(new QueryResponseMetadataTypeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataResponseTypeResponseProjection.QueryResponseMetadataTypeResponseProjection.responseMetadata", 0)));
        }
        typename();
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataResponseTypeResponseProjection dataFrame() {
        return dataFrame(null);
    }

    @SuppressWarnings("unchecked")
    public DataResponseTypeResponseProjection dataFrame(String alias) {
        fields.add(new GraphQLResponseField("dataFrame").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataResponseTypeResponseProjection sqlQuery() {
        return sqlQuery(null);
    }

    @SuppressWarnings("unchecked")
    public DataResponseTypeResponseProjection sqlQuery(String alias) {
        fields.add(new GraphQLResponseField("sqlQuery").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataResponseTypeResponseProjection presignedUrl() {
        return presignedUrl(null);
    }

    @SuppressWarnings("unchecked")
    public DataResponseTypeResponseProjection presignedUrl(String alias) {
        fields.add(new GraphQLResponseField("presignedUrl").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataResponseTypeResponseProjection isCustomerHostedData() {
        return isCustomerHostedData(null);
    }

    @SuppressWarnings("unchecked")
    public DataResponseTypeResponseProjection isCustomerHostedData(String alias) {
        fields.add(new GraphQLResponseField("isCustomerHostedData").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataResponseTypeResponseProjection responseMetadata(QueryResponseMetadataTypeResponseProjection subProjection) {
        return responseMetadata(null, subProjection);
    }

    @SuppressWarnings("unchecked")
    public DataResponseTypeResponseProjection responseMetadata(String alias, QueryResponseMetadataTypeResponseProjection subProjection) {
        // The nested selection travels inside the field entry, so the caller controls exactly
        // which metadata fields are fetched. The alias renames only the response key.
        fields.add(new GraphQLResponseField("responseMetadata").alias(alias).projection(subProjection));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataResponseTypeResponseProjection typename() {
        return typename(null);
    }

    @SuppressWarnings("unchecked")
    public DataResponseTypeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
