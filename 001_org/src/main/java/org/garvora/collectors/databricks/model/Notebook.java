/*
 * Workspace object Jackson builds for object_type NOTEBOOK; adds the language, and equality also
 * compares the inherited id and path.
 */
package org.garvora.collectors.databricks.model;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.garvora.collectors.databricks.DatabricksObjectType;
import org.garvora.collectors.databricks.NotebookLanguageType;

@Data
@EqualsAndHashCode(callSuper = true)
public class Notebook extends AbstractWorkSpaceObject {
    private NotebookLanguageType language;

    @Override
    public DatabricksObjectType getObjectType() {
        return DatabricksObjectType.NOTEBOOK;
    }
}
