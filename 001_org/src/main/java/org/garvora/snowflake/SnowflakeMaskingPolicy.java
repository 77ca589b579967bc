/*
 * Memberless marker type that takes every setter from SnowflakePolicy.
 */
package org.garvora.snowflake;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SnowflakeMaskingPolicy extends KosStatefulResourceGenerator, SnowflakePolicy, Resource {
}
