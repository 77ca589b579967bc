/*
 * Marker interface joining the generator and resource types, adding no methods.
 */
package org.garvora.sigma;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SigmaTag extends KosStatefulResourceGenerator, SigmaResource, Resource {

}
