package org.garvora.collectors.jdbc;

import org.apache.jena.graph.Node;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;

/**
 * Contract for gathering nodes through register and writing results into a Jena Model through
 * emit, given a dialect, context, version and a mutual lineage resource.
 */
public interface Aggregator {

    public void register(Node other);
    public void emit(Model model, JdbcDialect dialect, String context, int version, Resource mutualLineage);

}
