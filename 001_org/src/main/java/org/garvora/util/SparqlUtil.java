/*
 * Runs CONSTRUCT queries over a Jena model and returns the constructed triples as a new model.
 * String queries are parsed first, and a null or empty vocabulary list means a plain query over
 * the model. When vocabularies are given, they are merged and the query runs over an RDFS
 * inference view, so triples implied by subclass, subproperty, domain and range statements can
 * also match.
 */
package org.garvora.util;

import java.util.Collections;
import java.util.List;

import org.apache.jena.graph.Graph;
import org.apache.jena.query.Query;
import org.apache.jena.query.QueryException;
import org.apache.jena.query.QueryExecution;
import org.apache.jena.query.QueryExecutionFactory;
import org.apache.jena.query.QueryFactory;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdfs.RDFSFactory;
import org.apache.jena.sparql.core.DatasetGraphFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SparqlUtil {

    private final static Logger log = LoggerFactory.getLogger(SparqlUtil.class);

    public static Model executeSparqlQuery(String query, Model model) throws QueryException {
        // Syntax errors surface from QueryFactory as QueryException before anything is executed.
        return executeSparqlQuery(QueryFactory.create(query), model, Collections.emptyList());
    }

    public static Model executeSparqlQuery(Query query, Model model) {
        return executeSparqlQuery(query, model, Collections.emptyList());
    }

    public static Model executeSparqlQuery(String query, Model model, List<Model> vocabularyModels) throws QueryException {
        return executeSparqlQuery(QueryFactory.create(query), model, vocabularyModels);
    }

    //This only accepts CONSTRUCT queries
    public static Model executeSparqlQuery(Query q, Model model, List<Model> vocabularyModels) {
        Model ret;

        if (vocabularyModels == null || vocabularyModels.isEmpty()) {
            QueryExecution qe = QueryExecutionFactory.create(q, model);
            ret = qe.execConstruct();
        } else {
            // Model.add copies each vocabulary into the fresh first model and returns it, so the
            // reduction merges all of them into one model without changing the inputs.
            Model vocabularyModel = vocabularyModels.stream().reduce(ModelFactory.createDefaultModel(), Model::add);

            // Inference runs over the data with the merged vocabulary as schema; the data model
            // itself is not changed.
            Graph rdfsGraph = RDFSFactory.graphRDFS(model.getGraph(), vocabularyModel.getGraph());
            QueryExecution qe = QueryExecutionFactory.create(q, DatasetGraphFactory.create(rdfsGraph));
            ret = qe.execConstruct();
        }
        return ret;
    }

}
