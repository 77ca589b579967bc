/*
 * Workspace object Jackson builds for object_type DIRECTORY or REPO; always reports FOLDER.
 */
package org.garvora.collectors.databricks.model;

import org.garvora.collectors.databricks.DatabricksObjectType;

public class Folder extends AbstractWorkSpaceObject {
    @Override
    public DatabricksObjectType getObjectType() {
        return DatabricksObjectType.FOLDER;
    }
}
