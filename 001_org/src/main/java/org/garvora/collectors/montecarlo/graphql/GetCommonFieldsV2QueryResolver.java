package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetCommonFieldsV2QueryResolver {

    /**
     * Gets common fields for the given table nodes.
     */
    public TableFields getCommonFieldsV2(
        List<String> mcons
        ) throws Exception;
}
