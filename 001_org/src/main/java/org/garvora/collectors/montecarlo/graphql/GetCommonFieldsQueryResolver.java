/*
 * Declares the query that returns a list of field names for a list of mcons.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetCommonFieldsQueryResolver {

    public List<String> getCommonFields(
        List<String> mcons
        ) throws Exception;
}
