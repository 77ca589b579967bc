/*
 * Type with no members of its own; Partitionable.partitionedBy accepts it as a reference value.
 */
package org.garvora.aws_dynamodb;

import org.garvora.KosStatefulResourceGenerator;

public interface PartitionKey extends KosStatefulResourceGenerator {
}
