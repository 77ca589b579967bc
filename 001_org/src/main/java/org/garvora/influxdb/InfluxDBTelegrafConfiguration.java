/*
 * Builder view of a Telegraf configuration resource with two literal properties, config and
 * pushesDataToBucketName. Each is forwarded to the inherited setLiteral and returns the
 * configuration for chaining. Both offer String, Literal, Iterable and Supplier overloads, and the
 * label and organization setters come from InfluxDBResource.
 */
package org.garvora.influxdb;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.InfluxDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface InfluxDBTelegrafConfiguration extends KosStatefulResourceGenerator, InfluxDBResource, Resource {
    public default InfluxDBTelegrafConfiguration config(String literal) {
        return (InfluxDBTelegrafConfiguration) setLiteral(InfluxDbKosTerms.config, literal);
    }

    public default InfluxDBTelegrafConfiguration config(Literal literal) {
        return (InfluxDBTelegrafConfiguration) setLiteral(InfluxDbKosTerms.config, literal);
    }

    public default InfluxDBTelegrafConfiguration config(Iterable<org.apache.jena.rdf.model.Literal> literals) {
        // This makes one setLiteral call per Literal, in iteration order, and an empty Iterable
        // makes no call.
        literals.forEach(lit -> setLiteral(InfluxDbKosTerms.config, lit));
        return this;
    }

    public default InfluxDBTelegrafConfiguration config(Supplier<org.apache.jena.rdf.model.Literal> supplier) {
        try {
            // Throwable is caught, so any failure from the supplier or from setLiteral is
            // swallowed and this is returned.
            setLiteral(InfluxDbKosTerms.config, supplier.get());
        } catch (NullPointerException e) {
            // nothing do be done, property not defined
        } catch (Throwable e) {
            // unknown exception
        }
        return this;
    }
    
    public default InfluxDBTelegrafConfiguration pushesDataToBucketName(String literal) {
        return (InfluxDBTelegrafConfiguration) setLiteral(InfluxDbKosTerms.pushesDataToBucketName, literal);
    }

    public default InfluxDBTelegrafConfiguration pushesDataToBucketName(Literal literal) {
        return (InfluxDBTelegrafConfiguration) setLiteral(InfluxDbKosTerms.pushesDataToBucketName, literal);
    }

    public default InfluxDBTelegrafConfiguration pushesDataToBucketName(Iterable<?> literals) {
        // Elements here are statically Object, so this call compiles against whichever setLiteral
        // overload takes an Object argument, not the Literal one that config's Iterable uses. A
        // List of plain Strings therefore compiles here.
        literals.forEach(lit -> setLiteral(InfluxDbKosTerms.pushesDataToBucketName, lit));
        return this;
    }

    public default InfluxDBTelegrafConfiguration pushesDataToBucketName(Supplier<org.apache.jena.rdf.model.Literal> supplier) {
        try {
            setLiteral(InfluxDbKosTerms.pushesDataToBucketName, supplier.get());
        } catch (NullPointerException e) {
            // nothing do be done, property not defined
        } catch (Throwable e) {
            // unknown exception
        }
        return this;
    }
    
}
