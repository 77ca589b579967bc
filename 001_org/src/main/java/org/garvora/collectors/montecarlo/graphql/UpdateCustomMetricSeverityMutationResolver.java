package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Resolver for the updateCustomMetricSeverity mutation; ruleId must be non-null while severity may
 * be null.
 */
public interface UpdateCustomMetricSeverityMutationResolver {


    UpdateCustomMetricSeverity updateCustomMetricSeverity(
            @NotNull String ruleId,
            String severity)
            throws Exception;

}
