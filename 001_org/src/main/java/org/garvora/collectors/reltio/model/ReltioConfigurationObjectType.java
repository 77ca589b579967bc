/*
 * Lists the kinds of configuration object that getObjectType reports for each tree node.
 */
package org.garvora.collectors.reltio.model;

public enum ReltioConfigurationObjectType {
	Configuration,
	EntityType,
	AttributeType,
	Attribute,
	RelationType,
	GraphType,
	Source,
	Role,
	RelationMemberObject,
	RelationMemberDirectionalContext,
	SurvivorshipGroup,
	SurvivorshipGroupMapping,
}
