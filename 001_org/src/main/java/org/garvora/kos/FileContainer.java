/*
 * Adds chained setter defaults to the file container type for two reference properties,
 * hasChildContainer and hasFile, both written through the inherited setReference with KosTerms
 * keys. Each accepts a typed object, a Jena resource, an IRI string, an Iterable (one write per
 * element) or a Supplier whose NullPointerException is ignored. Every setter returns this for
 * chaining, and FileContainerImpl.validate later type-checks the values.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public interface FileContainer extends KosStatefulResourceGenerator, DataResource, Resource {
    /**
     * The typed argument is FileContainer itself, so containers nest into a tree of any depth
     * through repeated hasChildContainer links.
     */
    default FileContainer hasChildContainer(FileContainer reference) {
        return (FileContainer) setReference(KosTerms.hasChildContainer, reference);
    }

    default FileContainer hasChildContainer(org.apache.jena.rdf.model.Resource reference) {
        return (FileContainer) setReference(KosTerms.hasChildContainer, reference);
    }

    default FileContainer hasChildContainer(String reference) {
        return (FileContainer) setReference(KosTerms.hasChildContainer, reference);
    }

    default FileContainer hasChildContainer(Iterable references) {
        references.forEach(ref -> this.setReference(KosTerms.hasChildContainer, ref));
        return this;
    }

    /**
     * Only NullPointerException is caught; other exceptions from the supplier or from setReference
     * reach the caller.
     */
    default FileContainer hasChildContainer(Supplier supplier) {
        try {
            this.setReference(KosTerms.hasChildContainer, supplier.get());
        } catch (NullPointerException ignored) {
        }

        return this;
    }

    /**
     * The typed overload takes a File, and validate sets no bound, so a container can list any
     * number of files.
     */
    default FileContainer hasFile(File reference) {
        return (FileContainer) setReference(KosTerms.hasFile, reference);
    }

    default FileContainer hasFile(org.apache.jena.rdf.model.Resource reference) {
        return (FileContainer) setReference(KosTerms.hasFile, reference);
    }

    default FileContainer hasFile(String reference) {
        return (FileContainer) setReference(KosTerms.hasFile, reference);
    }

    default FileContainer hasFile(Iterable references) {
        references.forEach(ref -> this.setReference(KosTerms.hasFile, ref));
        return this;
    }

    default FileContainer hasFile(Supplier supplier) {
        try {
            this.setReference(KosTerms.hasFile, supplier.get());
        } catch (NullPointerException ignored) {
        }

        return this;
    }
}
