/*
 * Maps a Reltio graph type from JSON, ignoring unknown fields. getName returns its label, and it
 * has no child objects. relationshipTypeURIs starts empty when the key is absent.
 */
package org.garvora.collectors.reltio.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphType implements ReltioConfigurationObject {
    private String uri;
    private String label;
    private String description;
    private String graphStructure;
    private String layout;
    private String type;
    private boolean allowCycles;
    private boolean limitMemberToOneGraphInstance;
    private List<String> relationshipTypeURIs = Collections.emptyList();

    @Override
    public String getName() {
        return label;
    }

    @Override
    public Collection<ReltioConfigurationObject> getChildren() {
        // Always empty; relationshipTypeURIs holds uri strings, not configuration objects, and is
        // not returned here.
        return Collections.emptyList();
    }

    @Override
    public ReltioConfigurationObjectType getObjectType() {
        return ReltioConfigurationObjectType.GraphType;
    }
}
