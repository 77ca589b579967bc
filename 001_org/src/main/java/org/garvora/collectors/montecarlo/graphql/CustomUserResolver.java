/*
 * Contract for resolving a CustomUser's unifiedUsers connection from first, after, search, offset
 * and limit, returning non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CustomUserResolver {
	@NotNull
	UnifiedUserConnection unifiedUsers(CustomUser root, Integer first, String after, String search, Integer offset, Integer limit) throws Exception;
}
