/*
 * Reads a collector run's provenance start and end times from an RDF model, reports the operating
 * system's name, version and architecture, and percent-encodes strings. Both time getters share
 * one lookup that finds a resource typed as a collector execution and returns its literal for the
 * requested predicate.
 */
package org.garvora.util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.jena.graph.Node;
import org.apache.jena.graph.Triple;
import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosCollectorsTerms;
import org.garvora.external_ontologies.PROV;

public class KosCollectorUtil {

    public static Literal getCollectorStartTime(Model model) {
        return getPropertyFromCollectorExecution(model, PROV.startedAtTime.asNode());
    }

    public static Literal getCollectorEndTime(Model model) {
        return getPropertyFromCollectorExecution(model, PROV.endedAtTime.asNode());
    }

    /**
     * Only the first execution subject found and its first matching value are used. If there is no
     * execution or no value, null is returned.
     */
    private static Literal getPropertyFromCollectorExecution(Model model, Node searchPredicate) {
        Literal ret = null;
        List<Triple> collectorExecutionTriples = model.getGraph().find(Node.ANY, RDF.type.asNode(), KosCollectorsTerms.CollectorExecution.asNode()).toList();
        if (!collectorExecutionTriples.isEmpty()) {
            Resource collectorExecutionResource = model.asRDFNode(collectorExecutionTriples.get(0).getSubject()).asResource();
            List<Triple> searchTriples = model.getGraph().find(collectorExecutionResource.asNode(), searchPredicate, Node.ANY).toList();
            if (!searchTriples.isEmpty()) {
                ret = model.asRDFNode(searchTriples.get(0).getObject()).asLiteral();
            }
        }
        return ret;
    }

    public static Map<String, String> getCollectorExecutionOSProperties() {
        Map<String, String> ret = new HashMap<>();
        ret.put("os.name", System.getProperty("os.name"));
        ret.put("os.version", System.getProperty("os.version"));
        ret.put("os.arch", System.getProperty("os.arch"));
        return ret;
    }

    public static String getUrlEncodedString(String stringForEncoding) {
        String encodedString = null;
        if (stringForEncoding != null) {
            // URLEncoder encodes a space as + and a literal plus as %2B, so this replacement
            // rewrites only spaces. For example, "a b+c" becomes "a%20b%2Bc". Null input gives
            // null.
            encodedString = URLEncoder.encode(stringForEncoding, StandardCharsets.UTF_8).replace("+", "%20");
        }
        return encodedString;
    }

}
