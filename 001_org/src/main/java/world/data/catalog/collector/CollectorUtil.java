/*
 * Looks up a database type's default port in the DWEC database-types ontology model.
 */
package world.data.catalog.collector;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.graph.Node;
import org.apache.jena.graph.Triple;
import org.apache.jena.rdf.model.Resource;

import world.data.dwec.DWEC;
import world.data.dwec.DWECDatabaseTypes;

@Slf4j
public class CollectorUtil {
    public final static int getDefaultDatabasePort(Resource databaseType) {
        List<Triple> triples = DWECDatabaseTypes.getModel().getGraph().find(databaseType.asNode(), DWEC.defaultPort.asNode(), Node.ANY).toList();
        // Both a missing statement and more than one defaultPort statement fail here, so the
        // ontology must hold exactly one per database type.
        if (triples.size() != 1) {
            throw new CollectorException("Default port statement for database " + databaseType.getURI() + " not found in dwec ontology. Contact data.world support for further assistance.");
        }
        final Object databaseTypeObject = triples.get(0).getObject().getLiteralValue();
        // Only a literal whose Java value is an Integer is accepted; a value such as the string
        // "5432" is rejected with its text in the message.
        if (!(databaseTypeObject instanceof Integer)) {
            throw new CollectorException("Default port object for database " + databaseType.getURI() + " is not an integer, value: " + databaseTypeObject.toString());
        }
        final int ret = ((Integer)databaseTypeObject).intValue();
        return ret;
    }
}
