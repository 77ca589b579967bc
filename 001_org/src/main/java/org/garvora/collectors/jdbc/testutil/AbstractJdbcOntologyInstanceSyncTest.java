/*
 * Adds every triple read from /jdbc-collector-ontology-options.ttl on the classpath to the
 * individuals graph built by the superclass, so JDBC sync tests also compare those option
 * individuals.
 */
package org.garvora.collectors.jdbc.testutil;

import com.google.common.io.Resources;

import java.io.IOException;

import org.apache.jena.graph.Graph;
import org.garvora.collectors.testutil.AbstractKosOntologyInstanceSyncTest;
import org.garvora.util.RdfUtil;

public abstract class AbstractJdbcOntologyInstanceSyncTest extends AbstractKosOntologyInstanceSyncTest {
    @Override
    protected Graph getIndividualsInFile(String indA) throws IOException {
        var m = super.getIndividualsInFile(indA);
        var fileUri = Resources.getResource(this.getClass(), "/jdbc-collector-ontology-options.ttl");

        RdfUtil.read(fileUri.openStream()).find()
                .forEach(m::add);

        return m;
    }
}
