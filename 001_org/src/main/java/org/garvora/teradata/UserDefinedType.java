/*
 * Base user-defined type interface that adds nothing beyond the generator contract.
 */
package org.garvora.teradata;

import org.garvora.KosStatefulResourceGenerator;

public interface UserDefinedType extends KosStatefulResourceGenerator {
}
