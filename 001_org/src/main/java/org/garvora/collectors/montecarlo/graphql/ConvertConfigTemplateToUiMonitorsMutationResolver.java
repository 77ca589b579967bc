/*
 * Declares the resolver for the convertConfigTemplateToUiMonitors mutation, which takes a yaml
 * flag and a @NotNull config template and returns the wrapper object.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * A resolver for the convertConfigTemplateToUiMonitors field.
 */
public interface ConvertConfigTemplateToUiMonitorsMutationResolver {

    ConvertConfigTemplateToUiMonitors convertConfigTemplateToUiMonitors(Boolean yaml, @NotNull String configTemplate) throws Exception;
}
