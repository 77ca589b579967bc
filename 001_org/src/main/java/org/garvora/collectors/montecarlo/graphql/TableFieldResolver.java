/*
 * Declares how a TableField's downstreamBi connection is resolved from paging, sorting, limit and
 * offset arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TableFieldResolver {

    @NotNull
    TableFieldToBiConnection downstreamBi(TableField source, Integer first, String after, String sortKey, Integer limit, Integer offset) throws Exception;
}
