/*
 * Names database and platform types as Resource constants under NS and loads a description of them
 * from a Turtle file on the classpath. The constants are bare IRIs with no statements attached.
 * Any facts about them come only from the Model that getModel parses, so code needing more than
 * identity looks the constant up in that model. Each getModel call builds and fills a new model.
 */
package world.data.dwec;

import static org.apache.jena.rdf.model.ResourceFactory.createResource;

import java.io.InputStream;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFParser;

/**
 * The `DWECDatabaseTypes` class represents the `https://dwec.data.world/v0/database-types/` vocabulary.
 */
public class DWECDatabaseTypes {

    /**
     * Local names are lowercase and use a hyphen where the Java field has an underscore, so
     * infor_ion maps to NS plus infor-ion and sql_anywhere to NS plus sql-anywhere.
     */
    public static final String NS = "https://dwec.data.world/v0/database-types/" ;

    /** Athena*/
    public static final Resource athena = createResource(NS + "athena" );

    /** AWS Glue*/
    public static final Resource awsglue = createResource(NS + "awsglue" );

    /** Azure Synapse*/
    public static final Resource azuresynapse = createResource(NS + "azuresynapse" );

    /** BigQuery*/
    public static final Resource bigquery = createResource(NS + "bigquery" );

    /** Derby*/
    public static final Resource derby = createResource(NS + "derby" );

    /** Db2*/
    public static final Resource db2 = createResource(NS + "db2" );

    /** Denodo*/
    public static final Resource denodo = createResource(NS + "denodo" );

    /** Dremio*/
    public static final Resource dremio = createResource(NS + "dremio" );

    /** Generic*/
    public static final Resource generic = createResource(NS + "generic" );

    /** HIVE*/
    public static final Resource hive = createResource(NS + "hive" );

    /** Infor ION*/
    public static final Resource infor_ion = createResource(NS + "infor-ion" );

    /** MySQL*/
    public static final Resource mysql = createResource(NS + "mysql" );

    /** Oracle*/
    public static final Resource oracle = createResource(NS + "oracle" );

    /** PostgreSQL*/
    public static final Resource postgresql = createResource(NS + "postgresql" );

    /** Presto*/
    public static final Resource presto = createResource(NS + "presto" );

    /** Redshift*/
    public static final Resource redshift = createResource(NS + "redshift" );

    /** Snowflake*/
    public static final Resource snowflake = createResource(NS + "snowflake" );

    /** SQLAnywhere*/
    public static final Resource sql_anywhere = createResource(NS + "sql-anywhere" );

    /** SQLServer*/
    public static final Resource sqlserver = createResource(NS + "sqlserver" );

    /** Teradata*/
    public static final Resource teradata = createResource(NS + "teradata" );

    /** Vertica*/
    public static final Resource vertica = createResource(NS + "vertica" );

    /** Databricks*/
    public static final Resource databricks = createResource(NS + "databricks" );

    /** Salesforce*/
    public static final Resource salesforce = createResource(NS + "salesforce" );

    /** Splunk*/
    public static final Resource splunk = createResource(NS + "splunk" );

    /**
     * Returns a model containing the database type information.
     */
    public static Model getModel() {
        // create an empty Model
        Model model = ModelFactory.createDefaultModel();

        // load the input file from the classpath next to this class
        try (InputStream in = DWECDatabaseTypes.class.getResourceAsStream("dwec-database-types.ttl")) {
            // read the Turtle file
            RDFParser.source(in)
                .lang(Lang.TURTLE)
                .parse( model );
        } catch (Exception e) {
            // Wraps any failure in opening, parsing or closing the stream, such as malformed
            // Turtle, in an unchecked exception with the original as its cause, so getModel
            // declares no checked exceptions.
            throw new RuntimeException(e);
        }

        // The model is new on every call, so the caller owns it and changes stay local; repeated
        // calls re-read and re-parse the file each time.
        return model;
    }
}
