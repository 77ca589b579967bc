/*
 * Memberless type making each policy target also a SnowflakeTag.
 */
package org.garvora.snowflake;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SnowflakePolicyTarget extends KosStatefulResourceGenerator, org.garvora.snowflake.SnowflakeTag, Resource {
}
