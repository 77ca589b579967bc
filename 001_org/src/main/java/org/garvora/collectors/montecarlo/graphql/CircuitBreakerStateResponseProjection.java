/*
 * Builds the field selection for a CircuitBreakerState response. Each method appends one field,
 * with an optional alias, to the inherited fields collection and returns this, so calls chain.
 * all$ selects all six scalar fields plus __typename. None of these fields nests a sub-selection,
 * so the depth argument is accepted but changes nothing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CircuitBreakerStateResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CircuitBreakerStateResponseProjection all$() {
        return all$(3);
    }

    public CircuitBreakerStateResponseProjection all$(int maxDepth) {
        jobExecutionUuid();
        accountUuid();
        resourceUuid();
        customRuleUuid();
        status();
        log();
        typename();
        return this;
    }

    public CircuitBreakerStateResponseProjection jobExecutionUuid() {
        // The no-argument form passes a null alias, which requests the field under its schema
        // name. The String form lets a caller ask for it under another response key, as GraphQL
        // aliases allow.
        return jobExecutionUuid(null);
    }

    public CircuitBreakerStateResponseProjection jobExecutionUuid(String alias) {
        fields.add(new GraphQLResponseField("jobExecutionUuid").alias(alias));
        return this;
    }

    public CircuitBreakerStateResponseProjection accountUuid() {
        return accountUuid(null);
    }

    public CircuitBreakerStateResponseProjection accountUuid(String alias) {
        fields.add(new GraphQLResponseField("accountUuid").alias(alias));
        return this;
    }

    public CircuitBreakerStateResponseProjection resourceUuid() {
        return resourceUuid(null);
    }

    public CircuitBreakerStateResponseProjection resourceUuid(String alias) {
        fields.add(new GraphQLResponseField("resourceUuid").alias(alias));
        return this;
    }

    public CircuitBreakerStateResponseProjection customRuleUuid() {
        return customRuleUuid(null);
    }

    public CircuitBreakerStateResponseProjection customRuleUuid(String alias) {
        fields.add(new GraphQLResponseField("customRuleUuid").alias(alias));
        return this;
    }

    public CircuitBreakerStateResponseProjection status() {
        return status(null);
    }

    public CircuitBreakerStateResponseProjection status(String alias) {
        fields.add(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    public CircuitBreakerStateResponseProjection log() {
        return log(null);
    }

    public CircuitBreakerStateResponseProjection log(String alias) {
        fields.add(new GraphQLResponseField("log").alias(alias));
        return this;
    }

    public CircuitBreakerStateResponseProjection typename() {
        return typename(null);
    }

    public CircuitBreakerStateResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that returns the object's concrete type name. It
        // helps when decoding a response that could hold more than one type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
