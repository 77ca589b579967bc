/*
 * Extends the identified-object contract with a name, description and children, letting
 * configuration objects form a tree.
 */
package org.garvora.collectors.reltio.model;

import java.util.Collection;

public interface ReltioConfigurationObject extends ReltioIdentifiedObject {
	public abstract String getName();
	public abstract String getDescription();
	public abstract Collection<ReltioConfigurationObject> getChildren();
}
