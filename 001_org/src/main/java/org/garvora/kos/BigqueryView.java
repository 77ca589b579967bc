package org.garvora.kos;

import org.garvora.KosStatefulResourceGenerator;

/**
 * Virtual table, an alternative view defined by a Bigquery SQL.
 * Every query to it fills `DatabaseTable` object with data.
 */
public interface BigqueryView extends KosStatefulResourceGenerator, BigqueryLabelable, BigqueryTable, DatabaseView, Table, DatabaseTable, Resource, DataResource {
	

	

 
}
