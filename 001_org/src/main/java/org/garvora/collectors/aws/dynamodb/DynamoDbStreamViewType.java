/*
 * Maps the DynamoDB stream view type strings to the vocabulary resources from AWSDynamoDbKosTerms.
 * Each constant stores the view type string, spelled like the constant name, together with its
 * resource.
 */
package org.garvora.collectors.aws.dynamodb;

import static org.garvora.AWSDynamoDbKosTerms.*;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

import org.apache.jena.rdf.model.Resource;

@Getter
public enum DynamoDbStreamViewType {
    KEYS_ONLY("KEYS_ONLY", STREAM_VIEW_TYPE_KEYS_ONLY),
    NEW_IMAGE("NEW_IMAGE", STREAM_VIEW_TYPE_NEW_IMAGE),
    OLD_IMAGE("OLD_IMAGE", STREAM_VIEW_TYPE_OLD_IMAGE),
    NEW_AND_OLD_IMAGES("NEW_AND_OLD_IMAGES", STREAM_VIEW_TYPE_NEW_AND_OLD_IMAGE);

    private final String streamViewType;
    private final Resource streamViewTypeResource;

    DynamoDbStreamViewType(String streamViewType, Resource streamViewTypeResource) {
        this.streamViewType = streamViewType;
        this.streamViewTypeResource = streamViewTypeResource;
    }

    /**
     * Returns the resource of the constant whose string equals the input exactly. Example:
     * "NEW_AND_OLD_IMAGES" gives STREAM_VIEW_TYPE_NEW_AND_OLD_IMAGE, while a lowercase or unknown
     * value, or null, gives null.
     */
    public static Resource getStreamViewTypeResource(String dynamodbStreamViewType) {
        List<Resource> resourceList = Arrays.stream(values())
                .filter(streamViewType -> streamViewType.getStreamViewType().equals(dynamodbStreamViewType))
                .map(DynamoDbStreamViewType::getStreamViewTypeResource)
                .toList();
        return resourceList.stream().findFirst().orElse(null);
    }
}
