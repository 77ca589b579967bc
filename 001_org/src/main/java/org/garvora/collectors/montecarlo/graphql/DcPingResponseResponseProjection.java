/*
 * Selects which fields of a DcPingResponse a GraphQL request asks for. Each selector appends one
 * GraphQLResponseField to the inherited fields collection and returns this, so calls can be
 * chained. all$ picks dcId, traceId and __typename in that order, and each no-argument selector
 * passes a null alias to its aliasing overload.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DcPingResponseResponseProjection
    extends GraphQLResponseProjection
{
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Output all available fields of DcPingResponse
     */
    public DcPingResponseResponseProjection all$() {
        return all$(3);
    }

    /**
     * Output all available fields of DcPingResponse
     *
     * @param maxDepth - maximum output depth of nested objects
     */
    public DcPingResponseResponseProjection all$(int maxDepth) {
        // Each field is added without an alias, so the response returns it under its schema name.
        dcId();
        traceId();
        typename();
        return this;
    }

    public DcPingResponseResponseProjection dcId() {
        return dcId(null);
    }

    public DcPingResponseResponseProjection dcId(String alias) {
        fields.add(new GraphQLResponseField("dcId").alias(alias));
        return this;
    }

    public DcPingResponseResponseProjection traceId() {
        return traceId(null);
    }

    public DcPingResponseResponseProjection traceId(String alias) {
        fields.add(new GraphQLResponseField("traceId").alias(alias));
        return this;
    }

    public DcPingResponseResponseProjection typename() {
        return typename(null);
    }

    public DcPingResponseResponseProjection typename(String alias) {
        // A non-null alias renames the response key; for example, typename("t") requests t:
        // __typename.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
