/*
 * Builds the field selection for the result of the notifications V2 migration. Each selector
 * appends a GraphQLResponseField to the inherited fields list and returns this, so calls chain.
 * all$ selects every field and recurses into the warning, audience and monitor projections for the
 * three object-valued fields; textLog and __typename are plain selections. The per-field counters
 * in projectionDepthOnFields belong to this instance, so repeated all$ calls on the same object
 * share them.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MigrateToNotificationsV2ResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field key, how many times all$ has expanded that field on this instance.
     * A field is expanded only while its count is at most the requested depth.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MigrateToNotificationsV2ResponseProjection all$() {
        // With the default depth of 3, a nested field passes the check on counts 0 through 3, so
        // it is expanded on up to four all$ calls on one instance.
        return all$(3);
    }

    public MigrateToNotificationsV2ResponseProjection all$(int depth) {
        // Trace with depth 3 on a fresh instance: the count is 0, 0 <= 3 passes, the count becomes
        // 1 and the warning projection gets depth 3 - 1 = 2. On a fifth call the count is 4 and
        // warnings is skipped. A negative depth skips the field from the first call.
        if (projectionDepthOnFields.getOrDefault(
                "MigrateToNotificationsV2ResponseProjection.MigrationWarningResponseProjection.warnings",
                0
        ) <= depth) {
            // The count is raised before it is read again below, so the nested depth is depth
            // minus the updated count, not minus the old one.
            projectionDepthOnFields.put(
                    "MigrateToNotificationsV2ResponseProjection.MigrationWarningResponseProjection.warnings",
                    projectionDepthOnFields.getOrDefault(
                            "MigrateToNotificationsV2ResponseProjection.MigrationWarningResponseProjection.warnings",
                            0
                    ) + 1
            );
            warnings(new MigrationWarningResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault(
                    "MigrateToNotificationsV2ResponseProjection.MigrationWarningResponseProjection.warnings",
                    0
            )));
        }
        // textLog has no counter, so it is appended on every all$ call whatever the depth.
        textLog();
        // Same counting scheme as for warnings, under its own key, so each nested field is limited
        // separately.
        if (projectionDepthOnFields.getOrDefault(
                "MigrateToNotificationsV2ResponseProjection.MigrationAudienceResponseProjection.createdAudiences",
                0
        ) <= depth) {
            projectionDepthOnFields.put(
                    "MigrateToNotificationsV2ResponseProjection.MigrationAudienceResponseProjection.createdAudiences",
                    projectionDepthOnFields.getOrDefault(
                            "MigrateToNotificationsV2ResponseProjection.MigrationAudienceResponseProjection.createdAudiences",
                            0
                    ) + 1
            );
            createdAudiences(new MigrationAudienceResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault(
                    "MigrateToNotificationsV2ResponseProjection.MigrationAudienceResponseProjection.createdAudiences",
                    0
            )));
        }
        if (projectionDepthOnFields.getOrDefault(
                "MigrateToNotificationsV2ResponseProjection.MigrationMonitorResponseProjection.updatedMonitors",
                0
        ) <= depth) {
            projectionDepthOnFields.put(
                    "MigrateToNotificationsV2ResponseProjection.MigrationMonitorResponseProjection.updatedMonitors",
                    projectionDepthOnFields.getOrDefault(
                            "MigrateToNotificationsV2ResponseProjection.MigrationMonitorResponseProjection.updatedMonitors",
                            0
                    ) + 1
            );
            updatedMonitors(new MigrationMonitorResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault(
                    "MigrateToNotificationsV2ResponseProjection.MigrationMonitorResponseProjection.updatedMonitors",
                    0
            )));
        }
        typename();
        return this;
    }

    public MigrateToNotificationsV2ResponseProjection warnings(MigrationWarningResponseProjection projection) {
        return warnings(null, projection);
    }

    public MigrateToNotificationsV2ResponseProjection warnings(
            String alias,
            MigrationWarningResponseProjection projection
    ) {
        // Attaching the nested projection makes its selected fields appear inside warnings in the
        // query.
        fields.add(new GraphQLResponseField("warnings").alias(alias).projection(projection));
        return this;
    }

    public MigrateToNotificationsV2ResponseProjection textLog() {
        return textLog(null);
    }

    public MigrateToNotificationsV2ResponseProjection textLog(String alias) {
        fields.add(new GraphQLResponseField("textLog").alias(alias));
        return this;
    }

    public MigrateToNotificationsV2ResponseProjection createdAudiences(
            MigrationAudienceResponseProjection projection
    ) {
        return createdAudiences(null, projection);
    }

    public MigrateToNotificationsV2ResponseProjection createdAudiences(
            String alias,
            MigrationAudienceResponseProjection projection
    ) {
        // The audience projection supplies the sub-fields of createdAudiences. Without it only the
        // field name would be recorded.
        fields.add(new GraphQLResponseField("createdAudiences").alias(alias).projection(projection));
        return this;
    }

    public MigrateToNotificationsV2ResponseProjection updatedMonitors(
            MigrationMonitorResponseProjection projection
    ) {
        return updatedMonitors(null, projection);
    }

    public MigrateToNotificationsV2ResponseProjection updatedMonitors(
            String alias,
            MigrationMonitorResponseProjection projection
    ) {
        fields.add(new GraphQLResponseField("updatedMonitors").alias(alias).projection(projection));
        return this;
    }

    public MigrateToNotificationsV2ResponseProjection typename() {
        return typename(null);
    }

    public MigrateToNotificationsV2ResponseProjection typename(String alias) {
        // Selects the GraphQL meta-field __typename, which returns the name of the object's type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
