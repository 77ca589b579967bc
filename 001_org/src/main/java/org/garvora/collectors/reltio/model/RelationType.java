/*
 * Models a relation type read from JSON as a node in a tree of configuration objects. A relation's
 * children are its attributes followed by its start and end member objects, a member's children
 * are its directional contexts, and a directional context is a leaf. Each node reports a fixed
 * object type so code walking the tree can tell the nodes apart.
 */
package org.garvora.collectors.reltio.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;

import org.garvora.util.EmptyStringDeserializer;

@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class RelationType implements ReltioConfigurationObject {
	private String uri;
	private String label;
	@JsonDeserialize(using=EmptyStringDeserializer.class)
	private String description;
	private String typeColor;
	private MemberObject startObject;
	private MemberObject endObject;
	/**
	 * Defaults to an empty list so getChildren can still copy it when the JSON has no attributes
	 * field.
	 */
	private List<Attribute> attributes = Collections.emptyList();
	private boolean implicit;
	private String direction;
	private String extendsTypeURI;

	@Override
	public String getName() {
		return label;
	}

	@Override
	public Collection<ReltioConfigurationObject> getChildren() {
		// Copies into a new list because the default empty list is immutable and could not take
		// the two member objects appended next.
		List<ReltioConfigurationObject> ret = new ArrayList<>(attributes);
		// Start and end are appended even when null, so with no attributes the result has size two
		// and may hold null entries.
		ret.add(startObject);
		ret.add(endObject);
		return ret;
	}

	@Override
	public ReltioConfigurationObjectType getObjectType() {
		return ReltioConfigurationObjectType.RelationType;
	}
	
	@Data
	@JsonIgnoreProperties(ignoreUnknown=true)
	public static final class MemberObject implements ReltioConfigurationObject {
		private String uri;
		private String objectTypeURI;
		private DirectionalContext[] directionalContext;
		
		@Override
		public String getName() {
			// Members and directional contexts have no name or description of their own, so these
			// return null.
			return null;
		}

		@Override
		public String getDescription() {
			return null;
		}

		@Override
		public Collection<ReltioConfigurationObject> getChildren() {
			// A missing directionalContext array yields an empty child list instead of failing in
			// Arrays.stream.
			if (directionalContext == null) {
				return Collections.emptyList();
			}
			// Callers cannot add to or remove from the returned list.
			return Arrays.stream(directionalContext).collect(Collectors.toUnmodifiableList());
		}

		@Override
		public ReltioConfigurationObjectType getObjectType() {
			return ReltioConfigurationObjectType.RelationMemberObject;
		}
		
		@Data
		@JsonIgnoreProperties(ignoreUnknown=true)
		public static final class DirectionalContext implements ReltioConfigurationObject {
			private String labelPattern;
			private String uri;

			@Override
			public String getName() {
				return null;
			}

			@Override
			public String getDescription() {
				return null;
			}

			@Override
			public Collection<ReltioConfigurationObject> getChildren() {
				return Collections.emptyList();
			}

			@Override
			public ReltioConfigurationObjectType getObjectType() {
				return ReltioConfigurationObjectType.RelationMemberDirectionalContext;
			}
			
		}
	}
}
