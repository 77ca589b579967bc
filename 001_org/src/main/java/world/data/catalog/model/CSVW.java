package world.data.catalog.model;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;

/**
 * The CSVW Vocabulary
 */
public class CSVW {

	/**
	 * The namespace for this vocabulary as a string
	 */
	public static String NS = "http://www.w3.org/ns/csvw#";
	
	// Create a new model
	private static final Model m = ModelFactory.createDefaultModel();
	
	/**
	 * CSV foreign key relationship
	 */
	public static final Resource ForeignKey = m.createResource(NS + "ForeignKey");
	
	/**
	 * CSV or database schema definition
	 */
	public static final Resource Schema = m.createResource(NS + "Schema");
	
	/**
	 * CSV or database schema reference definition
	 */
	public static final Resource TableReference = m.createResource(NS + "TableReference");

	/**
	 * CSV or database schema column (field)
	 */
	public static Property column = m.createProperty(NS + "column");
	
	/**
	 * A reference to a column name in a foreign table
	 */
	public static Property columnReference = m.createProperty(NS + "columnReference");

	/**
	 * A relationship of a column to another column in a foreign table
	 */
	public static Property foreignKey = m.createProperty(NS + "foreignKey");
	
	/**
	 * The name of a column, table, or schema
	 */
	public static Property name = m.createProperty(NS + "name");

	/**
	 * A relationship indicating that one or more columns is a primary key for
	 * the table.
	 */
	public static Property primaryKey = m.createProperty(NS + "primaryKey");

	/**
	 * A reference relationship to a foreign key table
	 */
    public static Property reference = m.createProperty(NS + "reference");

    /**
     * A foreign key resource
     */
    public static Property resource = m.createProperty(NS + "resource");

    /**
     * The table with a reference to a foreign table column
     */
    public static Property table = m.createProperty(NS + "table");
	
    /**
     * The schema of a table
     */
    public static Property tableSchema = m.createProperty(NS + "tableSchema");
    
}
