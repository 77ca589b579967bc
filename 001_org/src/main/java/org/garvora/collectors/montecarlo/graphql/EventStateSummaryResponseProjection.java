package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the selection set for an event state summary; each call appends one field to the
 * inherited field list, and methods return this so calls can be chained.
 */
public class EventStateSummaryResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts how often each nested projection has been expanded; this type has no nested objects,
     * so all$ never reads it.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a default depth of 3, matching the other projections, so nested callers can pass any
     * depth without special cases.
     */
    public EventStateSummaryResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is ignored here because every field is a scalar; all nine counters plus __typename
     * are selected at any depth.
     */
    public EventStateSummaryResponseProjection all$(int maxDepth) {
        // Calling all$ twice adds each field twice, since fields are appended without checking for
        // duplicates.
        open();
        falsePositive();
        noActionRequired();
        notified();
        resolved();
        userResolved();
        systemResolved();
        muted();
        stale();
        typename();
        return this;
    }

    /**
     * Incidents in an open state
     */
    public EventStateSummaryResponseProjection open() {
        return open(null);
    }

    /**
     * Incidents in an open state
     */
    public EventStateSummaryResponseProjection open(String alias) {
        fields.add(new GraphQLResponseField("open").alias(alias));
        return this;
    }

    /**
     * Incidents marked as false positives by MC or the user
     */
    public EventStateSummaryResponseProjection falsePositive() {
        return falsePositive(null);
    }

    /**
     * Incidents marked as false positives by MC or the user
     */
    public EventStateSummaryResponseProjection falsePositive(String alias) {
        fields.add(new GraphQLResponseField("falsePositive").alias(alias));
        return this;
    }

    /**
     * Incidents marked as no actionable required by MC or the user
     */
    public EventStateSummaryResponseProjection noActionRequired() {
        return noActionRequired(null);
    }

    /**
     * Incidents marked as no actionable required by MC or the user
     */
    public EventStateSummaryResponseProjection noActionRequired(String alias) {
        fields.add(new GraphQLResponseField("noActionRequired").alias(alias));
        return this;
    }

    /**
     * Incidents marked as notified by MC or the user
     */
    public EventStateSummaryResponseProjection notified() {
        return notified(null);
    }

    /**
     * Incidents marked as notified by MC or the user
     */
    public EventStateSummaryResponseProjection notified(String alias) {
        fields.add(new GraphQLResponseField("notified").alias(alias));
        return this;
    }

    /**
     * Incidents marked as resolved by MC or the user
     */
    public EventStateSummaryResponseProjection resolved() {
        return resolved(null);
    }

    /**
     * Incidents marked as resolved by MC or the user
     */
    public EventStateSummaryResponseProjection resolved(String alias) {
        fields.add(new GraphQLResponseField("resolved").alias(alias));
        return this;
    }

    /**
     * Incidents marked as user resolved by the user
     */
    public EventStateSummaryResponseProjection userResolved() {
        return userResolved(null);
    }

    /**
     * Incidents marked as user resolved by the user
     */
    public EventStateSummaryResponseProjection userResolved(String alias) {
        fields.add(new GraphQLResponseField("userResolved").alias(alias));
        return this;
    }

    /**
     * Incidents marked as resolved by MC
     */
    public EventStateSummaryResponseProjection systemResolved() {
        return systemResolved(null);
    }

    /**
     * Incidents marked as resolved by MC
     */
    public EventStateSummaryResponseProjection systemResolved(String alias) {
        fields.add(new GraphQLResponseField("systemResolved").alias(alias));
        return this;
    }

    /**
     * Incidents marked as muted in the monitors as code config by the user
     */
    public EventStateSummaryResponseProjection muted() {
        return muted(null);
    }

    /**
     * Incidents marked as muted in the monitors as code config by the user
     */
    public EventStateSummaryResponseProjection muted(String alias) {
        fields.add(new GraphQLResponseField("muted").alias(alias));
        return this;
    }

    /**
     * Incidents marked as stale by MC
     */
    public EventStateSummaryResponseProjection stale() {
        return stale(null);
    }

    /**
     * Incidents marked as stale by MC
     */
    public EventStateSummaryResponseProjection stale(String alias) {
        fields.add(new GraphQLResponseField("stale").alias(alias));
        return this;
    }

    /**
     * Selects __typename so the response reports the concrete GraphQL type of the object.
     */
    public EventStateSummaryResponseProjection typename() {
        return typename(null);
    }

    public EventStateSummaryResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
