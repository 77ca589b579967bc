package org.garvora.sigma;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Representation of a folder.
 */

public interface SigmaFolder extends KosStatefulResourceGenerator, SigmaFile, SigmaResource, Resource
    {

   }
