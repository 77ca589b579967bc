/*
 * Organization resource type that adds nothing to the setters inherited from InfluxDBResource.
 */
package org.garvora.influxdb;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface InfluxDBOrganization extends KosStatefulResourceGenerator, InfluxDBResource, Resource {
}
