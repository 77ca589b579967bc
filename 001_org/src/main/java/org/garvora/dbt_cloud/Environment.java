/*
 * Environment resource type that declares no setters itself and gains hasProject from
 * DbtCloudResource.
 */
package org.garvora.dbt_cloud;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface Environment extends KosStatefulResourceGenerator, DbtCloudResource, Resource {
}
