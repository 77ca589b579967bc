/*
 * Pairs each DynamoDB attribute type code (S, N, B) with its Jena RDF resource, and finds a
 * resource from a code by scanning the enum constants in a static lookup.
 */
package org.garvora.collectors.aws.dynamodb;

import java.util.Arrays;
import java.util.List;

import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSDynamoDbKosTerms;

public enum DynamoDbAttributeType {

  STRING("S", AWSDynamoDbKosTerms.ATTRIBUTE_TYPE_STRING),
  NUMBER("N", AWSDynamoDbKosTerms.ATTRIBUTE_TYPE_NUMBER),
  BINARY("B", AWSDynamoDbKosTerms.ATTRIBUTE_TYPE_BINARY);

  private final String attributeType;

  private final Resource attributeTypeResource;

  DynamoDbAttributeType(String attributeType, Resource attributeTypeResource) {
    this.attributeType = attributeType;
    this.attributeTypeResource = attributeTypeResource;
  }

  /**
   * Matching uses case-sensitive equals, so "N" returns ATTRIBUTE_TYPE_NUMBER, while "n" matches
   * no constant.
   */
  public static Resource getAttributeTypeResource(String dynamodbAttributeType) {
    List<Resource> resourceList = Arrays.stream(values())
        .filter(attributeType -> attributeType.getAttributeType().equals(dynamodbAttributeType))
        .map(DynamoDbAttributeType::getAttributeTypeResource)
        .toList();
    // The three codes differ, so the list has at most one element; an unknown or null code leaves
    // it empty and the method returns null rather than throwing.
    return resourceList.stream().findFirst().orElse(null);
  }

  public String getAttributeType() {
    return attributeType;
  }

  public Resource getAttributeTypeResource() {
    return attributeTypeResource;
  }
}
