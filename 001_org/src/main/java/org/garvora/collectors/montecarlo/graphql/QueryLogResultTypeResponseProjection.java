/*
 * Builds the field selection for a GraphQL query-log result object, with one chained call per
 * field. Each field method hands a GraphQLResponseField to the inherited fields collection and
 * returns this, so calls can be strung together, and each no-argument form passes a null alias.
 * The two object-valued fields, displayableFieldValues and jobInfo, take a child projection. all$
 * fills those children by calling all$ on fresh child projections with a reduced depth, guarded by
 * a per-instance counter map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QueryLogResultTypeResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, for each nested-field key, how many times all$ on this instance has expanded that
     * nested field. It is never reset, so repeated all$ calls on the same object keep raising the
     * counts.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Marks all fields to be returned in object QueryLogResultType as required.
     * Warning: this may cause infinite recursion, for example, if CurrentUser has a field children and type CurrentUser.
     * To avoid infinite recursion, in fields with possible recursion we are limiting recursion to the 3.
     */
    public QueryLogResultTypeResponseProjection all$() {
        // Delegates with a depth of 3, so on the first call each nested child is built with
        // all$(2).
        return all$(3);
    }

    /**
     * Marks all fields to be returned in object QueryLogResultType as required.
     *
     * @param recursionDepth is the depth of the recursion. Must be greater than 0. Could be heavy on big depth values (> 3). Careful!!!
     */
    public QueryLogResultTypeResponseProjection all$(int recursionDepth) {
        // The scalar fields are added on every all$ call without any guard, so calling all$ again
        // on the same instance calls each of their adders again.
        timestamp();
        warehouseUuid();
        queryId();
        querySnippet();
        query();
        queryGroup();
        user();
        status();
        destination();
        runtime();
        // The field is expanded while its counter is at most recursionDepth. The counter is bumped
        // before the child is built, and the child's depth is recursionDepth minus the bumped
        // count. Tracing depth 3 on one instance: the first call moves the count from 0 to 1 and
        // builds the child with all$(2). Later calls pass 1, 0 and -1, and a fifth call finds 4 >
        // 3 and skips this field.
        if (projectionDepthOnFields.getOrDefault("QueryLogResultTypeResponseProjection.DisplayableFieldValueTypeResponseProjection.displayableFieldValues", 0) <= recursionDepth) {
            projectionDepthOnFields.put("QueryLogResultTypeResponseProjection.DisplayableFieldValueTypeResponseProjection.displayableFieldValues", projectionDepthOnFields.getOrDefault("QueryLogResultTypeResponseProjection.DisplayableFieldValueTypeResponseProjection.displayableFieldValues", 0) + 1);
            // A new child projection is created each time, so its own counter map starts empty and
            // the limit here only bounds repeated calls on this parent.
            displayableFieldValues(new DisplayableFieldValueTypeResponseProjection().all$(recursionDepth -
                    projectionDepthOnFields.getOrDefault("QueryLogResultTypeResponseProjection.DisplayableFieldValueTypeResponseProjection.displayableFieldValues", 0)));
        }
        destinationMcon();
        // Same guard as for displayableFieldValues but with its own key, so the two nested fields
        // are counted independently.
        if (projectionDepthOnFields.getOrDefault("QueryLogResultTypeResponseProjection.JobInfoResponseProjection.jobInfo", 0) <= recursionDepth) {
            projectionDepthOnFields.put("QueryLogResultTypeResponseProjection.JobInfoResponseProjection.jobInfo", projectionDepthOnFields.getOrDefault("QueryLogResultTypeResponseProjection.JobInfoResponseProjection.jobInfo", 0) + 1);
            jobInfo(new JobInfoResponseProjection().all$(recursionDepth -
                    projectionDepthOnFields.getOrDefault("QueryLogResultTypeResponseProjection.JobInfoResponseProjection.jobInfo", 0)));
        }
        // Requests the __typename meta-field, which a GraphQL server answers with the object's
        // type name.
        typename();
        return this;
    }

    public QueryLogResultTypeResponseProjection timestamp() {
        return timestamp(null);
    }

    public QueryLogResultTypeResponseProjection timestamp(String alias) {
        fields.add(new GraphQLResponseField("timestamp").alias(alias));
        return this;
    }

    public QueryLogResultTypeResponseProjection warehouseUuid() {
        return warehouseUuid(null);
    }

    public QueryLogResultTypeResponseProjection warehouseUuid(String alias) {
        fields.add(new GraphQLResponseField("warehouseUuid").alias(alias));
        return this;
    }

    public QueryLogResultTypeResponseProjection queryId() {
        return queryId(null);
    }

    public QueryLogResultTypeResponseProjection queryId(String alias) {
        fields.add(new GraphQLResponseField("queryId").alias(alias));
        return this;
    }

    public QueryLogResultTypeResponseProjection querySnippet() {
        return querySnippet(null);
    }

    public QueryLogResultTypeResponseProjection querySnippet(String alias) {
        fields.add(new GraphQLResponseField("querySnippet").alias(alias));
        return this;
    }

    public QueryLogResultTypeResponseProjection query() {
        return query(null);
    }

    public QueryLogResultTypeResponseProjection query(String alias) {
        fields.add(new GraphQLResponseField("query").alias(alias));
        return this;
    }

    public QueryLogResultTypeResponseProjection queryGroup() {
        return queryGroup(null);
    }

    public QueryLogResultTypeResponseProjection queryGroup(String alias) {
        fields.add(new GraphQLResponseField("queryGroup").alias(alias));
        return this;
    }

    public QueryLogResultTypeResponseProjection user() {
        return user(null);
    }

    public QueryLogResultTypeResponseProjection user(String alias) {
        fields.add(new GraphQLResponseField("user").alias(alias));
        return this;
    }

    public QueryLogResultTypeResponseProjection status() {
        return status(null);
    }

    public QueryLogResultTypeResponseProjection status(String alias) {
        fields.add(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    public QueryLogResultTypeResponseProjection destination() {
        return destination(null);
    }

    public QueryLogResultTypeResponseProjection destination(String alias) {
        fields.add(new GraphQLResponseField("destination").alias(alias));
        return this;
    }

    public QueryLogResultTypeResponseProjection runtime() {
        return runtime(null);
    }

    public QueryLogResultTypeResponseProjection runtime(String alias) {
        fields.add(new GraphQLResponseField("runtime").alias(alias));
        return this;
    }

    /**
     * For this object-valued field the caller supplies the sub-selection, which is attached to the
     * field through projection(...).
     */
    public QueryLogResultTypeResponseProjection displayableFieldValues(DisplayableFieldValueTypeResponseProjection subProjection) {
        return displayableFieldValues(null, subProjection);
    }

    public QueryLogResultTypeResponseProjection displayableFieldValues(String alias,
            DisplayableFieldValueTypeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("displayableFieldValues").alias(alias).projection(subProjection));
        return this;
    }

    public QueryLogResultTypeResponseProjection destinationMcon() {
        return destinationMcon(null);
    }

    public QueryLogResultTypeResponseProjection destinationMcon(String alias) {
        fields.add(new GraphQLResponseField("destinationMcon").alias(alias));
        return this;
    }

    /**
     * Mirrors displayableFieldValues: the alias-less overload delegates with a null alias, and the
     * sub-projection is attached to the field.
     */
    public QueryLogResultTypeResponseProjection jobInfo(JobInfoResponseProjection subProjection) {
        return jobInfo(null, subProjection);
    }

    public QueryLogResultTypeResponseProjection jobInfo(String alias,
            JobInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("jobInfo").alias(alias).projection(subProjection));
        return this;
    }

    public QueryLogResultTypeResponseProjection typename() {
        return typename(null);
    }

    /**
     * Sends the literal name "__typename"; an alias makes the value come back under that key
     * instead.
     */
    public QueryLogResultTypeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
