/*
 * Marker interface merging the function, data-resource and DatabaseObject types, so it inherits
 * the packages and runtimeVersion setters.
 */
package org.garvora.snowflake;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.DataResource;
import org.garvora.kos.DatabaseFunction;
import org.garvora.kos.Resource;

public interface SnowflakeDataMetricFunction extends KosStatefulResourceGenerator, SnowflakeFunction, Resource, DatabaseFunction, DataResource, DatabaseObject {

}
