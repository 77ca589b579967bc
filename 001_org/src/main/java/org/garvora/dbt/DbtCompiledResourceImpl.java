/*
 * Implements DbtCompiledResource over a Jena model and IRI, typed with the DbtCompiledResource
 * term. validate runs datatype and cardinality checks for each property set by the interface's
 * builder methods and throws KosValidationException with the collected messages if any check
 * fails.
 */
package org.garvora.dbt;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DbtCompiledResourceImpl extends KosStatefulResourceGenerator.Impl implements DbtCompiledResource {

  public DbtCompiledResourceImpl(Model model, String iri) {
    // The model, IRI and class term go to the generator base, which the default builder methods
    // then operate on.
    super(model, iri, DbtKosTerms.DbtCompiledResource);
  }

  @Override
  public DbtCompiledResource validate() throws KosValidationException {
    // The && chain short-circuits: once a check returns false, later checks are not run. If the
    // codeLanguage datatype check fails, for example, the remaining 13 checks are skipped.
    boolean valid = true;
    List<String> errors = new ArrayList<>();
      valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/codeLanguage", "http://www.w3.org/2001/XMLSchema#string", errors);
      valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dbt/codeLanguage", 1, errors);
      valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/compiledCode", "http://www.w3.org/2001/XMLSchema#string", errors);
      valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dbt/compiledCode", 1, errors);
      valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/compiledSql", "http://www.w3.org/2001/XMLSchema#string", errors);
      valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dbt/compiledSql", 1, errors);
      valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/injectedSql", "http://www.w3.org/2001/XMLSchema#string", errors);
      valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dbt/injectedSql", 1, errors);
      valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/rawCode", "http://www.w3.org/2001/XMLSchema#string", errors);
      valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dbt/rawCode", 1, errors);
      valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/rawSql", "http://www.w3.org/2001/XMLSchema#string", errors);
      valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dbt/rawSql", 1, errors);
      // specifiesStructureOf is checked against the DatabaseTable class with no cardinality limit,
      // so several tables may be referenced.
      valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/specifiesStructureOf", "https://open-kos.org/schema/DatabaseTable", errors);
      valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/sqlDescription", "http://www.w3.org/2001/XMLSchema#string", errors);
    // errors holds whatever the checks that ran added before the chain stopped.
    if (!valid)
      throw new KosValidationException(errors);
    return this;
  }
}
