/*
 * Declares the handler contract for the createOrUpdateAuthorizationGroup mutation, taking the same
 * eight arguments, in the same order, that the request object collects.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateAuthorizationGroupMutationResolver {

    CreateOrUpdateAuthorizationGroup createOrUpdateAuthorizationGroup(String description, 
                                                                      List<String> domainRestrictionIds, 
                                                                      String label, 
                                                                      List<String> memberUserIds,
                                                                      @NotNull String name,
                                                                      @NotNull List<String> roles,
                                                                      String ssoGroup, String version) throws Exception;
}
