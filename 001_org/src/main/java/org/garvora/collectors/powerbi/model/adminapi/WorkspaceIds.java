package org.garvora.collectors.powerbi.model.adminapi;

import lombok.Data;

/** A list of workspace ids. */
@Data
public class WorkspaceIds {
    /**
     * Named value to match the JSON key of the list. The array may be null.
     */
    private String[] value;
}
