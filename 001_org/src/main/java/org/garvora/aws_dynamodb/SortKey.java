/*
 * Type with no members of its own; Sortable.sortsBy accepts it as a reference value.
 */
package org.garvora.aws_dynamodb;

import org.garvora.KosStatefulResourceGenerator;

public interface SortKey extends KosStatefulResourceGenerator {
}
