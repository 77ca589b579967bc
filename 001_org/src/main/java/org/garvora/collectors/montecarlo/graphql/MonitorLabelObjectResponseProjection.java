/*
 * Builds the selection set requested for a monitor label object. Each method appends one field,
 * optionally aliased, to the inherited fields collection and returns this for chaining. Scalar
 * fields take only an alias; createdBy and monitors take a nested projection, and monitors may
 * also carry a MonitorLabelObjectMonitorsParametrizedInput as arguments. all$ selects everything,
 * recursing into the nested projections under a depth budget kept per instance in
 * projectionDepthOnFields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MonitorLabelObjectResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field key, how many times all$ on this instance has expanded that field;
     * the count both gates further expansion and is subtracted from the depth handed to the child.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    @Override
    public MonitorLabelObjectResponseProjection all$() {
        // Default depth budget of 3 for the nested user and monitor selections.
        return all$(3);
    }

    @Override
    public MonitorLabelObjectResponseProjection all$(int maxDepth) {
        uuid();
        label();
        // Expands createdBy only while its counter is at most maxDepth. On the first call with
        // maxDepth 3 the counter goes from 0 to 1, and the child receives 3 - 1 = 2. A negative
        // maxDepth skips the field at once because 0 <= -1 is false.
        if (projectionDepthOnFields.getOrDefault("MonitorLabelObjectResponseProjection.UserResponseProjection.createdBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("MonitorLabelObjectResponseProjection.UserResponseProjection.createdBy", projectionDepthOnFields.getOrDefault("MonitorLabelObjectResponseProjection.UserResponseProjection.createdBy", 0) + 1);
            // The counter is raised before it is read, so the child gets at least one less than
            // maxDepth. Repeated all$ calls on this same instance shrink the child's budget
            // further: 2, then 1, then 0, then -1.
            createdBy(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MonitorLabelObjectResponseProjection.UserResponseProjection.createdBy", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("MonitorLabelObjectResponseProjection.MonitorResponseProjection.monitors", 0) <= maxDepth) {
            projectionDepthOnFields.put("MonitorLabelObjectResponseProjection.MonitorResponseProjection.monitors", projectionDepthOnFields.getOrDefault("MonitorLabelObjectResponseProjection.MonitorResponseProjection.monitors", 0) + 1);
            // monitors uses the same scheme under its own key, so its budget is independent of
            // createdBy's. It is selected without arguments, so no filters or paging are sent.
            monitors(new MonitorResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MonitorLabelObjectResponseProjection.MonitorResponseProjection.monitors", 0)));
        }
        monitorCount();
        notificationCount();
        usedInMac();
        typename();
        return this;
    }

    public MonitorLabelObjectResponseProjection uuid() {
        return uuid(null);
    }

    public MonitorLabelObjectResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public MonitorLabelObjectResponseProjection label() {
        return label(null);
    }

    public MonitorLabelObjectResponseProjection label(String alias) {
        fields.add(new GraphQLResponseField("label").alias(alias));
        return this;
    }

    public MonitorLabelObjectResponseProjection createdBy(UserResponseProjection subProjection) {
        return createdBy(null, subProjection);
    }

    public MonitorLabelObjectResponseProjection createdBy(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("createdBy").alias(alias).projection(subProjection));
        return this;
    }

    public MonitorLabelObjectResponseProjection monitors(MonitorResponseProjection subProjection) {
        // The cast to String selects the alias overload; a bare null would match both two-argument
        // versions, the String one and the parametrized-input one.
        return monitors((String) null, subProjection);
    }

    public MonitorLabelObjectResponseProjection monitors(String alias, MonitorResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("monitors").alias(alias).projection(subProjection));
        return this;
    }

    public MonitorLabelObjectResponseProjection monitors(MonitorLabelObjectMonitorsParametrizedInput input, MonitorResponseProjection subProjection) {
        return monitors(null, input, subProjection);
    }

    public MonitorLabelObjectResponseProjection monitors(String alias, MonitorLabelObjectMonitorsParametrizedInput input, MonitorResponseProjection subProjection) {
        // The no-alias overloads arrive here with a null alias; the input is attached as the
        // field's arguments next to the nested selection.
        fields.add(new GraphQLResponseField("monitors").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public MonitorLabelObjectResponseProjection monitorCount() {
        return monitorCount(null);
    }

    public MonitorLabelObjectResponseProjection monitorCount(String alias) {
        fields.add(new GraphQLResponseField("monitorCount").alias(alias));
        return this;
    }

    public MonitorLabelObjectResponseProjection notificationCount() {
        return notificationCount(null);
    }

    public MonitorLabelObjectResponseProjection notificationCount(String alias) {
        fields.add(new GraphQLResponseField("notificationCount").alias(alias));
        return this;
    }

    public MonitorLabelObjectResponseProjection usedInMac() {
        return usedInMac(null);
    }

    public MonitorLabelObjectResponseProjection usedInMac(String alias) {
        fields.add(new GraphQLResponseField("usedInMac").alias(alias));
        return this;
    }

    public MonitorLabelObjectResponseProjection typename() {
        return typename(null);
    }

    public MonitorLabelObjectResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
