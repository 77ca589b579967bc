/*
 * Marker type combining generator, AWS and KOS resource types; adds no methods.
 */
package org.garvora.aws_dynamodb;

import org.garvora.KosStatefulResourceGenerator;

public
interface DynamoDBResource extends KosStatefulResourceGenerator, org.garvora.aws.AwsResource, org.garvora.kos.Resource
{
}
