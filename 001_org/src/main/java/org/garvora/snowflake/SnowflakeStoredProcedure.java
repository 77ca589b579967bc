package org.garvora.snowflake;

import org.garvora.KosStatefulResourceGenerator;

/**
 * SnowflakeStoredProcedure
 * a reference to a Snowflake Stored Procedure
 */
public interface SnowflakeStoredProcedure extends KosStatefulResourceGenerator
    , org.garvora.snowflake.DatabaseObject
    , org.garvora.kos.DatabaseStoredProcedure
    , org.garvora.kos.Resource
    , org.garvora.kos.DataResource
{
}
