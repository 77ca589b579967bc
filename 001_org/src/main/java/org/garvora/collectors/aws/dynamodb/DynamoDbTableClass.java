/*
 * Maps the two DynamoDB table class strings to the vocabulary resources from AWSDynamoDbKosTerms,
 * pairing each raw string with its resource.
 */
package org.garvora.collectors.aws.dynamodb;

import static org.garvora.AWSDynamoDbKosTerms.*;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

import org.apache.jena.rdf.model.Resource;

@Getter
public enum DynamoDbTableClass {
    STANDARD("STANDARD", TABLE_CLASS_STANDARD),
    STANDARD_INFREQUENT_ACCESS("STANDARD_INFREQUENT_ACCESS", TABLE_CLASS_STANDARD_INFREQUENT_ACCESS);

    private final String tableClass;
    private final Resource tableClassResource;

    DynamoDbTableClass(String tableClass, Resource tableClassResource) {
        this.tableClass = tableClass;
        this.tableClassResource = tableClassResource;
    }

    /**
     * Uses an exact, case-sensitive equals against each constant's string. Example: "STANDARD"
     * resolves to TABLE_CLASS_STANDARD, and any other text or null yields null rather than an
     * exception.
     */
    public static Resource getTableClassResource(String dynamodbTableClass) {
        List<Resource> resourceList = Arrays.stream(values())
                .filter(tableClass -> tableClass.getTableClass().equals(dynamodbTableClass))
                .map(DynamoDbTableClass::getTableClassResource)
                .toList();
        return resourceList.stream().findFirst().orElse(null);
    }
}
