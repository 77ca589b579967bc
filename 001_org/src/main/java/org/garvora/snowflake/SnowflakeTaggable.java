package org.garvora.snowflake;

import org.garvora.KosStatefulResourceGenerator;

/**
 * SnowflakeTaggable
 * a reference to a Snowflake Tag Bearing Object
 */
public interface SnowflakeTaggable extends KosStatefulResourceGenerator   {

}
