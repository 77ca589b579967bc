/*
 * Declares the getTopQueryGroups resolver; @NotNull marks its single input object as required for
 * bean validation.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetTopQueryGroupsQueryResolver {
    TopQueryGroupsResponseType getTopQueryGroups(@NotNull TopQueryGroupsRequestType input) throws Exception;
}
