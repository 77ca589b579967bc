/*
 * Resolves a unified user's assignments as a non-null connection, from the parent user plus
 * cursor, filter and paging arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Unified users experience
 */
public interface UnifiedUserResolver {

    @NotNull
    UnifiedUserAssignmentConnection unifiedUserAssignments(UnifiedUser source, Integer first, String after, String filter, Integer page, Integer pageSize) throws Exception;

}
