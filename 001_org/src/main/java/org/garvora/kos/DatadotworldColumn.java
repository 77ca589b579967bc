/*
 * Marker type joining the column, data resource and Datadotworld resource contracts; it adds no
 * members.
 */
package org.garvora.kos;

import org.garvora.KosStatefulResourceGenerator;

public interface DatadotworldColumn
  extends KosStatefulResourceGenerator, 
          org.garvora.kos.DatadotworldResource,
          org.garvora.kos.Column, 
          org.garvora.kos.DataResource,
          org.garvora.kos.Resource
{
	
}
