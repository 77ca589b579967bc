package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Field selection builder for AccountUsageObject. Every selector appends to the field list and
 * returns this for chaining.
 */
public class AccountUsageObjectResponseProjection extends GraphQLResponseProjection {

    // mapping to track projection depth per nested field
    @SuppressWarnings("unused")
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Set up the default projection for AccountUsageObject.
     *
     * @see #all$(int)
     */
    public AccountUsageObjectResponseProjection all$() {
        // The default depth of 3 is passed on, but this type has only scalar fields, so depth
        // never matters.
        return all$(3);
    }

    /**
     * Set up the default projection for AccountUsageObject.
     *
     * @param maxDepth maximum depth projection may go for object's graph
     */
    public AccountUsageObjectResponseProjection all$(int maxDepth) {

        // maxDepth is ignored. These are all the fields of the type plus __typename.
        this.ingested()
                .monitored()
                .timestamp()
                .typename();

        return this;
    }

    public AccountUsageObjectResponseProjection ingested() {
        return ingested(null);
    }

    public AccountUsageObjectResponseProjection ingested(String alias) {
        // Passing a null alias keeps the field's own name as the response key.
        fields.add(new GraphQLResponseField("ingested").alias(alias));
        return this;
    }

    public AccountUsageObjectResponseProjection monitored() {
        return monitored(null);
    }

    public AccountUsageObjectResponseProjection monitored(String alias) {
        fields.add(new GraphQLResponseField("monitored").alias(alias));
        return this;
    }

    /**
     * The timestamp at which the specific usage was tracked
     */
    public AccountUsageObjectResponseProjection timestamp() {
        return timestamp(null);
    }

    /**
     * The timestamp at which the specific usage was tracked
     */
    public AccountUsageObjectResponseProjection timestamp(String alias) {
        fields.add(new GraphQLResponseField("timestamp").alias(alias));
        return this;
    }

    /**
     * The name of the GraphQL type implemented
     */
    public AccountUsageObjectResponseProjection typename() {
        return typename(null);
    }

    /**
     * The name of the GraphQL type implemented
     */
    public AccountUsageObjectResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field, so the two underscores are required.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
