/*
 * Provides Jena terms for describing notebooks and folders by language and workspacePath, with
 * DatabricksNotebookLanguage as a term whose members are the four constants at the end.
 */
package world.data.dwec;

import static org.apache.jena.rdf.model.ResourceFactory.createProperty;
import static org.apache.jena.rdf.model.ResourceFactory.createResource;

import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;

public class DWECDatabricks {
    public static final String NS = "https://dwec.data.world/v0/databricks/" ;

    public static final Property hasLanguage = createProperty(NS + "hasLanguage");
    public static final Property workspacePath = createProperty(NS + "workspacePath");

    public static final Resource DatabricksNotebookLanguage = createResource(NS + "DatabricksNotebookLanguage");
    public static final Resource DatabricksFolder = createResource(NS + "DatabricksFolder");
    public static final Resource DatabricksResource = createResource(NS + "DatabricksResource");
    public static final Resource DatabricksNotebook = createResource(NS + "DatabricksNotebook");

    // DatabricksNotebookLanguage enum values:
    public static final Resource DATABRICKS_NOTEBOOK_LANGUAGE_SQL = createResource(NS + "DatabricksNotebookLanguage-SQL");
    /**
     * Member IRIs join the class local name, a hyphen and a capitalised value, so PYTHON maps to
     * NS plus DatabricksNotebookLanguage-Python; the Java name and the IRI suffix differ in case.
     */
    public static final Resource DATABRICKS_NOTEBOOK_LANGUAGE_PYTHON = createResource(NS + "DatabricksNotebookLanguage-Python");
    public static final Resource DATABRICKS_NOTEBOOK_LANGUAGE_SCALA = createResource(NS + "DatabricksNotebookLanguage-Scala");
    public static final Resource DATABRICKS_NOTEBOOK_LANGUAGE_R = createResource(NS + "DatabricksNotebookLanguage-R");
}
