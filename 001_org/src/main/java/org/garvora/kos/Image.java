/*
 * Marker type for image resources, adding nothing beyond the inherited generator.
 */
package org.garvora.kos;

import org.garvora.KosStatefulResourceGenerator;

public interface Image
          extends KosStatefulResourceGenerator
{ 

}
