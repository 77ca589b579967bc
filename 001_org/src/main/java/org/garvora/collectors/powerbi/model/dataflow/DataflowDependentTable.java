package org.garvora.collectors.powerbi.model.dataflow;

import lombok.Data;

@Data
public final class DataflowDependentTable {

    /**
     * Defaults to false; the three final fields are set by the Lombok required-args constructor.
     */
    private boolean isResolved = false;

    private final String tableName;

    private final String sourceModelId;

    private final String sourceTableName;

    /**
     * Takes the last path segment of the source model id.
     *
     * @return the part of sourceModelId after the last "/"
     */
    public String getSourceDataflowId() {
        // With no "/" lastIndexOf gives -1, so the whole id is returned; an id ending in "/"
        // yields an empty string.
        return sourceModelId.substring(sourceModelId.lastIndexOf("/") + 1);
    }
}
