/*
 * Concrete BigqueryTable that ties a resource IRI in a Jena Model to the BigqueryTable type term
 * and checks its properties on demand. The setter defaults come from the BigqueryTable interface.
 * validate runs a fixed chain of datatype and cardinality checks inherited from the superclass,
 * all writing into one error list. It then either returns this, so it can be chained, or throws
 * KosValidationException carrying those messages.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.BigQueryKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class BigqueryTableImpl extends 
KosStatefulResourceGenerator.Impl implements BigqueryTable {

/**
 * Passes the model, the IRI and BigQueryKosTerms.BigqueryTable to the superclass constructor, so
 * every instance is created with that fixed type term.
 */
public BigqueryTableImpl(Model model, String iri) {
super(model, iri, BigQueryKosTerms.BigqueryTable);
}

@Override
public BigqueryTable validate() throws KosValidationException {
	// valid starts true and is and-ed with each check's result. Because of &&, once a check
	// returns false every later check is skipped, so errors holds only what was added up to and
	// including the first failure.
	boolean valid = true;
	java.util.List<String> errors = new ArrayList<String>();

	// clusteredOn and partitionedOn get a minimum-cardinality check with bound 0 and a datatype
	// check against DatabaseColumn, but no maximum, so they are the two multi-valued properties
	// here. Every other property is checked for its datatype and then for at most one value.
	valid = valid && this.checkMinCardinality("https://open-kos.org/ext/kos-bigquery/clusteredOn",0, errors);
valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-bigquery/clusteredOn", "https://open-kos.org/schema/DatabaseColumn", errors);
// For each single-valued property the datatype check runs before the cardinality check, so a wrong
// type stops the chain before a second value is looked at. Properties run in alphabetical order,
// which fixes which failure is met first.
valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-bigquery/dataLocation", "http://www.w3.org/2001/XMLSchema#string", errors);
valid = valid && this.checkMaxCardinality("https://open-kos.org/ext/kos-bigquery/dataLocation",1, errors);
valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-bigquery/defaultCollation", "http://www.w3.org/2001/XMLSchema#string", errors);
valid = valid && this.checkMaxCardinality("https://open-kos.org/ext/kos-bigquery/defaultCollation",1, errors);
valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-bigquery/defaultTableExpiration", "http://www.w3.org/2001/XMLSchema#integer", errors);
valid = valid && this.checkMaxCardinality("https://open-kos.org/ext/kos-bigquery/defaultTableExpiration",1, errors);
valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-bigquery/hasPartitionType", "https://open-kos.org/ext/kos-bigquery/BigqueryPartitionType", errors);
valid = valid && this.checkMaxCardinality("https://open-kos.org/ext/kos-bigquery/hasPartitionType",1, errors);
valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-bigquery/hasTableType", "https://open-kos.org/ext/kos-bigquery/BigqueryTableType", errors);
valid = valid && this.checkMaxCardinality("https://open-kos.org/ext/kos-bigquery/hasTableType",1, errors);
valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-bigquery/hasTimePartitionType", "https://open-kos.org/ext/kos-bigquery/BigqueryTimePartitionType", errors);
valid = valid && this.checkMaxCardinality("https://open-kos.org/ext/kos-bigquery/hasTimePartitionType",1, errors);
valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-bigquery/partitionExpiration", "http://www.w3.org/2001/XMLSchema#integer", errors);
valid = valid && this.checkMaxCardinality("https://open-kos.org/ext/kos-bigquery/partitionExpiration",1, errors);
valid = valid && this.checkMinCardinality("https://open-kos.org/ext/kos-bigquery/partitionedOn",0, errors);
valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-bigquery/partitionedOn", "https://open-kos.org/schema/DatabaseColumn", errors);
valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-bigquery/rangePartitionEnd", "http://www.w3.org/2001/XMLSchema#integer", errors);
valid = valid && this.checkMaxCardinality("https://open-kos.org/ext/kos-bigquery/rangePartitionEnd",1, errors);
valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-bigquery/rangePartitionInterval", "http://www.w3.org/2001/XMLSchema#integer", errors);
valid = valid && this.checkMaxCardinality("https://open-kos.org/ext/kos-bigquery/rangePartitionInterval",1, errors);
valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-bigquery/rangePartitionStart", "http://www.w3.org/2001/XMLSchema#integer", errors);
valid = valid && this.checkMaxCardinality("https://open-kos.org/ext/kos-bigquery/rangePartitionStart",1, errors);
valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-bigquery/requiresPartitionFilter", "http://www.w3.org/2001/XMLSchema#boolean", errors);
valid = valid && this.checkMaxCardinality("https://open-kos.org/ext/kos-bigquery/requiresPartitionFilter",1, errors);

	// Throws with the collected list when any check failed; otherwise returns this.
	if (!valid)
		throw new KosValidationException(errors);
	else
		return this;
}

}
