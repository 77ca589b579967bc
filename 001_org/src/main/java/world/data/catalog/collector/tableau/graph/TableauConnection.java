package world.data.catalog.collector.tableau.graph;

/**
 * A Tableau object that carries a connection type, used to map it to a database type.
 */
public interface TableauConnection {

    /**
     * Return the LUID of the connection object
     */
    public String getLuid();

    /**
     * Return the connection type of the connection object
     */
    public String getConnectionType();

}
