/*
 * Marker type joining the Datadotworld resource and Resource contracts; it adds no members.
 */
package org.garvora.kos;

import org.garvora.KosStatefulResourceGenerator;

public interface DatadotworldInsight
  extends KosStatefulResourceGenerator, 
          org.garvora.kos.DatadotworldResource,
          org.garvora.kos.Resource
{
  
	
}
