/*
 * Maps the global secondary index status strings reported by DynamoDB to the vocabulary resources
 * from AWSDynamoDbKosTerms. Each constant pairs its status string, which is spelled like its name,
 * with one resource.
 */
package org.garvora.collectors.aws.dynamodb;

import static org.garvora.AWSDynamoDbKosTerms.*;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

import org.apache.jena.rdf.model.Resource;

@Getter
public enum DynamoDbGlobalSecondaryIndexStatus {
    CREATING("CREATING", GLOBAL_SECONDARY_INDEX_STATUS_CREATING),
    UPDATING("UPDATING", GLOBAL_SECONDARY_INDEX_STATUS_UPDATING),
    DELETING("DELETING", GLOBAL_SECONDARY_INDEX_STATUS_DELETING),
    ACTIVE("ACTIVE", GLOBAL_SECONDARY_INDEX_STATUS_ACTIVE);

    private final String indexStatus;
    private final Resource indexStatusResource;

    DynamoDbGlobalSecondaryIndexStatus(String indexStatus, Resource indexStatusResource) {
        this.indexStatus = indexStatus;
        this.indexStatusResource = indexStatusResource;
    }

    /**
     * Scans every constant for an exact, case-sensitive match. Example: "ACTIVE" gives the
     * GLOBAL_SECONDARY_INDEX_STATUS_ACTIVE resource, while "active", an unknown status or null
     * gives null instead of an exception.
     */
    public static Resource getGlobalSecondaryIndexStatusResource(String globalSecondaryIndexStatus) {
        List<Resource> resourceList = Arrays.stream(values())
                .filter(globalIndexStatus -> globalIndexStatus.getIndexStatus().equals(globalSecondaryIndexStatus))
                .map(DynamoDbGlobalSecondaryIndexStatus::getIndexStatusResource)
                .toList();
        return resourceList.stream().findFirst().orElse(null);
    }
}
