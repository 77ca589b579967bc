/*
 * Maps the DynamoDB stream status strings to the vocabulary resources from AWSDynamoDbKosTerms.
 * Each of the four constants keeps its raw status string next to its resource.
 */
package org.garvora.collectors.aws.dynamodb;

import static org.garvora.AWSDynamoDbKosTerms.*;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

import org.apache.jena.rdf.model.Resource;

@Getter
public enum DynamoDbStreamStatus {
    ENABLING("ENABLING", STREAM_STATUS_ENABLING),
    ENABLED("ENABLED", STREAM_STATUS_ENABLED),
    DISABLING("DISABLING", STREAM_STATUS_DISABLING),
    DISABLED("DISABLED", STREAM_STATUS_DISABLED);

    private final String streamStatus;
    private final Resource streamStatusResource;

    DynamoDbStreamStatus(String streamStatus, Resource streamStatusResource) {
        this.streamStatus = streamStatus;
        this.streamStatusResource = streamStatusResource;
    }

    /**
     * Compares the given string with each constant's status using equals, so the match is exact
     * and case-sensitive. A status not listed here, or null, returns null, which callers must
     * handle.
     */
    public static Resource getStreamStatusResource(String dynamodbStreamStatus) {
        List<Resource> resourceList = Arrays.stream(values())
                .filter(streamStatus -> streamStatus.getStreamStatus().equals(dynamodbStreamStatus))
                .map(DynamoDbStreamStatus::getStreamStatusResource)
                .toList();
        return resourceList.stream().findFirst().orElse(null);
    }
}
