/*
 * Account resource type that declares no setters of its own.
 */
package org.garvora.dbt_cloud;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface Account extends KosStatefulResourceGenerator, Resource {
}
