/*
 * Adds no members of its own; it gathers the setters of its parent interfaces, such as
 * partitionedBy, sortsBy and indexSize.
 */
package org.garvora.aws_dynamodb;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.aws.AwsResource;
import org.garvora.kos.Resource;

public interface LocalSecondaryIndex extends KosStatefulResourceGenerator, SecondaryIndex, DynamoDBResource, Sortable, Resource, org.garvora.aws_dynamodb.Partitionable, AwsResource {
}
