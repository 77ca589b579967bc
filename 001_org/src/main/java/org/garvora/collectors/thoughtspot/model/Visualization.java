/*
 * Holds a visualization's display type and chart type, several state flags, its tags as full tag
 * objects and its columns. It is filled from JSON with unknown keys ignored.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class Visualization {
    private String visType;
    private String chartType;
    private boolean customFile;
    private boolean locked;
    private boolean dataOnDemand;
    private boolean isExternal;
    private boolean isDeprecated;
    private boolean isSharedViaConnection;
    /**
     * Each entry is a complete ThoughtspotTag, not just a reference by id.
     */
    private List<ThoughtspotTag> tag;
    private List<VisualizationColumn> columns;
}
