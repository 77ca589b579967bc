/*
 * Joins SigmaFile, SigmaSecureResource and SigmaResource into one dataset type that adds no
 * methods of its own.
 */
package org.garvora.sigma;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SigmaDataset extends KosStatefulResourceGenerator, SigmaFile, SigmaSecureResource, SigmaResource, Resource {

}
