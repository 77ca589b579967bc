/*
 * Maps the seven DynamoDB table status strings to the vocabulary resources from
 * AWSDynamoDbKosTerms. Each constant holds the status string, spelled like its name, and the
 * matching resource.
 */
package org.garvora.collectors.aws.dynamodb;

import static org.garvora.AWSDynamoDbKosTerms.*;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

import org.apache.jena.rdf.model.Resource;

@Getter
public enum DynamoDbTableStatus {
    CREATING("CREATING", TABLE_STATUS_CREATING),
    UPDATING("UPDATING", TABLE_STATUS_UPDATING),
    DELETING("DELETING", TABLE_STATUS_DELETING),
    ACTIVE("ACTIVE", TABLE_STATUS_ACTIVE),
    ARCHIVING("ARCHIVING", TABLE_STATUS_ARCHIVING),
    ARCHIVED("ARCHIVED", TABLE_STATUS_ARCHIVED),
    INACCESSIBLE_ENCRYPTION_CREDENTIALS("INACCESSIBLE_ENCRYPTION_CREDENTIALS", TABLE_STATUS_INACCESSIBLE_ENCRYPTION_CREDENTIALS);

    private final String tableStatus;
    private final Resource tableStatusResource;

    DynamoDbTableStatus(String tableStatus, Resource tableStatusResource) {
        this.tableStatus = tableStatus;
        this.tableStatusResource = tableStatusResource;
    }

    /**
     * Checks every constant with equals on its status string and keeps the first match. Example:
     * "ARCHIVED" returns TABLE_STATUS_ARCHIVED. A status not in this enum, a differently cased
     * string or null returns null, so callers must be ready for a missing resource.
     */
    public static Resource getTableStatusResource(String dynamodbTableStatus) {
        List<Resource> resourceList = Arrays.stream(values())
                .filter(tableStatus -> tableStatus.getTableStatus().equals(dynamodbTableStatus))
                .map(DynamoDbTableStatus::getTableStatusResource)
                .toList();
        return resourceList.stream().findFirst().orElse(null);
    }
}
