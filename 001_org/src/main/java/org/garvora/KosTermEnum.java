/*
 * Lets an enum constant stand for the RDF term that getTerm returns.
 */
package org.garvora;

import org.apache.jena.rdf.model.Resource;

public interface KosTermEnum {
    Resource getTerm();
}
