/*
 * Identifies an object by its URI and its configuration object kind.
 */
package org.garvora.collectors.reltio.model;

public interface ReltioIdentifiedObject {
	String getUri();
	ReltioConfigurationObjectType getObjectType();
}
