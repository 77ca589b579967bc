/*
 * Marker type for list resources; it declares no setters of its own.
 */
package org.garvora.kos;

import org.garvora.KosStatefulResourceGenerator;

public interface List
          extends KosStatefulResourceGenerator
{ 

}
