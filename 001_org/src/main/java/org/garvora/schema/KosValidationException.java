package org.garvora.schema;

import org.apache.jena.rdf.model.Resource;
import org.apache.jena.shacl.vocabulary.SHACL;
import org.apache.jena.vocabulary.RDF;

public class KosValidationException extends Exception {

    private final Resource report;

    public KosValidationException(Resource report) {
        // Only results whose sh:resultSeverity is sh:Violation are counted, so warnings and infos are
        // left out of the message; the report may hold more results than this number.
        super(String.format("Model failed validation with %s SHACL validation errors", extractValidationCountFromReport(report)));
        this.report = report;
        // This changes the report's own model in place, so any caller holding that model also
        // loses its old prefixes and gets only sh, xsd and kos.
        this.report.getModel().clearNsPrefixMap();
        this.report.getModel().setNsPrefix("sh", "http://www.w3.org/ns/shacl#");
        this.report.getModel().setNsPrefix("xsd", "http://www.w3.org/2001/XMLSchema#");
        this.report.getModel().setNsPrefix("kos", "https://open-kos.org/schema/");
    }

    private static Integer extractValidationCountFromReport(Resource report) {
        return report.getModel()
            .listSubjectsWithProperty(RDF.type, report.getModel().createResource(SHACL.ValidationResult.getURI()))
            .filterKeep(result -> result.hasProperty(report.getModel().getProperty(SHACL.resultSeverity.getURI()), report.getModel().createResource(SHACL.Violation.getURI())))
            .toList()
            .size();
    }

    public Resource getReport() {
        return report;
    }
}
