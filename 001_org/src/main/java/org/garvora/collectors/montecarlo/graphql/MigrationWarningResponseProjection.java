/*
 * Selects the fields of a migration warning. all$ appends code, description,
 * notificationSettingUuid, extra and __typename to the inherited fields list, and every selector
 * returns this so calls chain. None of the five has a nested projection, so the depth argument to
 * all$ is never read.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MigrationWarningResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MigrationWarningResponseProjection all$() {
        return all$(3);
    }

    public MigrationWarningResponseProjection all$(int depth) {
        code();
        description();
        notificationSettingUuid();
        extra();
        typename();
        return this;
    }

    public MigrationWarningResponseProjection code() {
        return code(null);
    }

    /**
     * The alias overload renames the field in the response, which lets a caller select code twice
     * under different names.
     */
    public MigrationWarningResponseProjection code(String alias) {
        fields.add(new GraphQLResponseField("code").alias(alias));
        return this;
    }

    public MigrationWarningResponseProjection description() {
        return description(null);
    }

    public MigrationWarningResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public MigrationWarningResponseProjection notificationSettingUuid() {
        return notificationSettingUuid(null);
    }

    public MigrationWarningResponseProjection notificationSettingUuid(String alias) {
        fields.add(new GraphQLResponseField("notificationSettingUuid").alias(alias));
        return this;
    }

    public MigrationWarningResponseProjection extra() {
        return extra(null);
    }

    public MigrationWarningResponseProjection extra(String alias) {
        // extra is selected as a plain field with no sub-projection, so the query requests it as a
        // single value.
        fields.add(new GraphQLResponseField("extra").alias(alias));
        return this;
    }

    public MigrationWarningResponseProjection typename() {
        return typename(null);
    }

    public MigrationWarningResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
