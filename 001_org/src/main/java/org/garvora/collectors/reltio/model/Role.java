/*
 * Maps a Reltio role (uri, label, description) from JSON, ignoring other fields. getName returns
 * the label, and getChildren always returns an empty list.
 */
package org.garvora.collectors.reltio.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collection;
import java.util.Collections;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Role implements ReltioConfigurationObject {
    private String uri;
    private String label;
    private String description;

    @Override
    public String getName() {
        return label;
    }

    @Override
    public Collection<ReltioConfigurationObject> getChildren() {
        return Collections.emptyList();
    }

    @Override
    public ReltioConfigurationObjectType getObjectType() {
        return ReltioConfigurationObjectType.Role;
    }
}
