/*
 * Builds the field selection for an AirflowDagRun GraphQL query. Each field method appends one
 * GraphQLResponseField to the inherited fields collection and returns this, so calls chain. Scalar
 * fields take an optional alias. The resource and associatedDag fields also take a child
 * projection, which supplies the selection nested under that field. all$ selects every field at
 * once and uses the per-instance counter map to limit how far it descends into those two nested
 * fields. An instance keeps what it has collected across calls, so each call adds to the selection
 * and never replaces it.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection to specify which fields to include in GraphQL response for AirflowDagRun
 */
@SuppressWarnings("unchecked")
public class AirflowDagRunResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested-field key, how many times all$ on this instance has descended into that
     * field. Each child projection is a new instance with its own empty map, so a count never
     * passes from parent to child.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Projects all possible fields into the AirflowDagRun
     */
    public AirflowDagRunResponseProjection all$() {
        // With the default depth of 3, a fresh instance gives each child projection all$(2).
        return all$(3);
    }
    /**
     * Projects all possible fields into the AirflowDagRun
     * @param maxRecursionDepth - maximum level of recursion for child fields
     */
    public AirflowDagRunResponseProjection all$(int maxRecursionDepth) {
        createdTime();
        updatedTime();
        uuid();
        // Descends into resource only while this instance's count for it is at most
        // maxRecursionDepth. The count is raised before the child is built, so the child receives
        // maxRecursionDepth minus the new count. On a fresh instance with depth 3, the count goes
        // from 0 to 1 and the child gets all$(2). With depth -1, the test 0 <= -1 fails and
        // resource is left out.
        if (projectionDepthOnFields.getOrDefault("AirflowDagRunResponseProjection.EtlContainerResponseProjection.resource", 0) <= maxRecursionDepth) {
            projectionDepthOnFields.put("AirflowDagRunResponseProjection.EtlContainerResponseProjection.resource", projectionDepthOnFields.getOrDefault("AirflowDagRunResponseProjection.EtlContainerResponseProjection.resource", 0) + 1);
            resource(new EtlContainerResponseProjection().all$(maxRecursionDepth - projectionDepthOnFields.getOrDefault("AirflowDagRunResponseProjection.EtlContainerResponseProjection.resource", 0)));
        }
        executionDate();
        startDate();
        endDate();
        success();
        state();
        dagId();
        runId();
        envName();
        reason();
        payload();
        // Uses the same guard for associatedDag under its own key, so its count does not depend on
        // resource's count. A second all$(3) call on the same instance finds count 1, raises it to
        // 2 and gives the child all$(1). A fifth call finds 4 > 3 and skips the field.
        if (projectionDepthOnFields.getOrDefault("AirflowDagRunResponseProjection.AirflowDagResponseProjection.associatedDag", 0) <= maxRecursionDepth) {
            projectionDepthOnFields.put("AirflowDagRunResponseProjection.AirflowDagResponseProjection.associatedDag", projectionDepthOnFields.getOrDefault("AirflowDagRunResponseProjection.AirflowDagResponseProjection.associatedDag", 0) + 1);
            associatedDag(new AirflowDagResponseProjection().all$(maxRecursionDepth - projectionDepthOnFields.getOrDefault("AirflowDagRunResponseProjection.AirflowDagResponseProjection.associatedDag", 0)));
        }
        id();
        // Adds __typename, the GraphQL meta-field that names the concrete object type of the
        // returned value.
        typename();
        return this;
    }

    /**
    * No Arg Fields
    */
    public AirflowDagRunResponseProjection createdTime() {
        // Delegates with a null alias to the aliased overload, which does the work; every
        // no-argument field method in this class follows the same pattern.
        return createdTime(null);
    }

    public AirflowDagRunResponseProjection createdTime(String alias) {
        // Appends with no check for an entry already present, so calling createdTime twice, or
        // calling all$ twice, adds the field again.
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public AirflowDagRunResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public AirflowDagRunResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    public AirflowDagRunResponseProjection uuid() {
        return uuid(null);
    }

    public AirflowDagRunResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    /**
     * all$ passes a child that its own all$ call has already filled; a caller building the
     * selection by hand should fill the child's fields the same way before passing it.
     */
    public AirflowDagRunResponseProjection resource(EtlContainerResponseProjection subProjection) {
        return resource(null, subProjection);
    }

    public AirflowDagRunResponseProjection resource(String alias, EtlContainerResponseProjection subProjection) {
        // The sub-projection carries the fields selected inside resource; without it, the
        // object-typed field would have no selection set of its own.
        fields.add(new GraphQLResponseField("resource").alias(alias).projection(subProjection));
        return this;
    }

    public AirflowDagRunResponseProjection executionDate() {
        return executionDate(null);
    }

    public AirflowDagRunResponseProjection executionDate(String alias) {
        fields.add(new GraphQLResponseField("executionDate").alias(alias));
        return this;
    }

    public AirflowDagRunResponseProjection startDate() {
        return startDate(null);
    }

    public AirflowDagRunResponseProjection startDate(String alias) {
        fields.add(new GraphQLResponseField("startDate").alias(alias));
        return this;
    }

    public AirflowDagRunResponseProjection endDate() {
        return endDate(null);
    }

    public AirflowDagRunResponseProjection endDate(String alias) {
        fields.add(new GraphQLResponseField("endDate").alias(alias));
        return this;
    }

    public AirflowDagRunResponseProjection success() {
        return success(null);
    }

    public AirflowDagRunResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public AirflowDagRunResponseProjection state() {
        return state(null);
    }

    public AirflowDagRunResponseProjection state(String alias) {
        fields.add(new GraphQLResponseField("state").alias(alias));
        return this;
    }

    public AirflowDagRunResponseProjection dagId() {
        return dagId(null);
    }

    public AirflowDagRunResponseProjection dagId(String alias) {
        fields.add(new GraphQLResponseField("dagId").alias(alias));
        return this;
    }

    public AirflowDagRunResponseProjection runId() {
        return runId(null);
    }

    public AirflowDagRunResponseProjection runId(String alias) {
        fields.add(new GraphQLResponseField("runId").alias(alias));
        return this;
    }

    public AirflowDagRunResponseProjection envName() {
        return envName(null);
    }

    public AirflowDagRunResponseProjection envName(String alias) {
        fields.add(new GraphQLResponseField("envName").alias(alias));
        return this;
    }

    public AirflowDagRunResponseProjection reason() {
        return reason(null);
    }

    public AirflowDagRunResponseProjection reason(String alias) {
        fields.add(new GraphQLResponseField("reason").alias(alias));
        return this;
    }

    public AirflowDagRunResponseProjection payload() {
        return payload(null);
    }

    public AirflowDagRunResponseProjection payload(String alias) {
        fields.add(new GraphQLResponseField("payload").alias(alias));
        return this;
    }

    /**
     * Works the same way as resource: the AirflowDagResponseProjection passed in decides what is
     * selected inside associatedDag.
     */
    public AirflowDagRunResponseProjection associatedDag(AirflowDagResponseProjection subProjection) {
        return associatedDag(null, subProjection);
    }

    public AirflowDagRunResponseProjection associatedDag(String alias, AirflowDagResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("associatedDag").alias(alias).projection(subProjection));
        return this;
    }

    public AirflowDagRunResponseProjection id() {
        return id(null);
    }

    public AirflowDagRunResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public AirflowDagRunResponseProjection typename() {
        return typename(null);
    }

    public AirflowDagRunResponseProjection typename(String alias) {
        // The Java method is named typename because the GraphQL field name begins with two
        // underscores; the string given here is the name sent in the query.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
