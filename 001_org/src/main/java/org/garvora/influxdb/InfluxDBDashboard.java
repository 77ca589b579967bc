/*
 * A marker interface that gives a dashboard the stateful generator, InfluxDB resource and Resource
 * types, with no setters.
 */
package org.garvora.influxdb;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface InfluxDBDashboard
	 extends KosStatefulResourceGenerator, InfluxDBResource, Resource
{
}
