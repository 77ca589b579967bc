package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Generated mapping between GraphQL type "Resource" and Java code
 */
public interface ResourceResolver {

    @NotNull
    CollectionBlockConnection collectionPreferences(Resource source, Integer count, String endTime, String mocBlockHash, Integer num, Integer timeBucketSizeInMinutes) throws Exception;
}
