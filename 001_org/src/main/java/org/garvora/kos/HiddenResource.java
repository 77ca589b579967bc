/*
 * Marker combining the generator with Resource; it declares no methods of its own.
 */
package org.garvora.kos;

import org.garvora.KosStatefulResourceGenerator;

public interface HiddenResource
          extends KosStatefulResourceGenerator,
                  Resource
{ 

}
