/*
 * Trigger resources get a chained setter API as default methods. The enabled flag, order number
 * and definition text are written through setLiteral, and the firing instant, firing event and
 * evaluation type through setReference. Each property has overloads for a typed value, a
 * ready-made Jena Literal or Resource/String, an Iterable that calls the setter once per element,
 * and a raw Supplier read once at call time. Every form returns the trigger so calls can be
 * chained before TeradataTriggerImpl.validate checks the result.
 */
package org.garvora.teradata;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.TeradataKosTerms;
import org.garvora.kos.DatabaseTrigger;

public interface TeradataTrigger extends KosStatefulResourceGenerator, DatabaseTrigger {
    /**
     * The boxed Boolean goes to setLiteral as is. The cast works only when setLiteral returns an
     * object implementing TeradataTrigger, while the Iterable and Supplier forms return this
     * directly.
     */
    default TeradataTrigger isTriggerEnabled(Boolean value){
        return (TeradataTrigger) setLiteral(TeradataKosTerms.isTriggerEnabled, value);
    }
    default TeradataTrigger isTriggerEnabled(Literal literal){
        return (TeradataTrigger) setLiteral(TeradataKosTerms.isTriggerEnabled, literal);
    }
    /**
     * Calls setLiteral once per element in iteration order. An empty Iterable makes no call, and a
     * null Iterable throws NullPointerException from forEach before anything is set.
     */
    default TeradataTrigger isTriggerEnabled(Iterable<Boolean> values) {
        values.forEach(value ->setLiteral(TeradataKosTerms.isTriggerEnabled, value));
        return this;
    }
    /**
     * get is called once and its result reaches setLiteral typed as Object. A null Supplier, or
     * any Throwable from get or setLiteral, is caught and the method returns this, so the caller
     * cannot tell whether a value was set.
     */
    @SuppressWarnings(value="unchecked")
    default TeradataTrigger isTriggerEnabled(Supplier value){
        try {
            setLiteral(TeradataKosTerms.isTriggerEnabled, value.get());
            return this;
        } catch (NullPointerException npeIgnore) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }
    /**
     * TeradataTriggerImpl.validate checks orderNumber against xsd:int.
     */
    default TeradataTrigger orderNumber(Integer value){
        return (TeradataTrigger) setLiteral(TeradataKosTerms.orderNumber, value);
    }
    default TeradataTrigger orderNumber(Literal literal){
        return (TeradataTrigger) setLiteral(TeradataKosTerms.orderNumber, literal);
    }
    /**
     * An Iterable holding 1 and 2 leads to two setLiteral calls on orderNumber, first with 1 and
     * then with 2.
     */
    default TeradataTrigger orderNumber(Iterable<Integer> values) {
        values.forEach(value ->setLiteral(TeradataKosTerms.orderNumber, value));
        return this;
    }
    @SuppressWarnings(value="unchecked")
    default TeradataTrigger orderNumber(Supplier value){
        try {
            setLiteral(TeradataKosTerms.orderNumber, value.get());
            return this;
        } catch (NullPointerException npeIgnore) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }
    default TeradataTrigger triggerDefinition(String value){
        return (TeradataTrigger) setLiteral(TeradataKosTerms.triggerDefinition, value);
    }
    default TeradataTrigger triggerDefinition(Literal literal){
        return (TeradataTrigger) setLiteral(TeradataKosTerms.triggerDefinition, literal);
    }
    default TeradataTrigger triggerDefinition(Iterable<String> values) {
        values.forEach(value ->setLiteral(TeradataKosTerms.triggerDefinition, value));
        return this;
    }
    @SuppressWarnings(value="unchecked")
    default TeradataTrigger triggerDefinition(Supplier value){
        try {
            setLiteral(TeradataKosTerms.triggerDefinition, value.get());
            return this;
        } catch (NullPointerException npeIgnore) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }

    /**
     * Reference properties take an enum constant, a Jena Resource or a String, and each is handed
     * unchanged to the matching setReference overload.
     */
    default TeradataTrigger firedAtInstant(TeradataKosTerms.ActionTimeEnum reference){
        return (TeradataTrigger) setReference(TeradataKosTerms.firedAtInstant, reference);
    }
    default TeradataTrigger firedAtInstant(Resource reference){
        return (TeradataTrigger) setReference(TeradataKosTerms.firedAtInstant, reference);
    }
    default TeradataTrigger firedAtInstant(String reference){
        return (TeradataTrigger) setReference(TeradataKosTerms.firedAtInstant, reference);
    }
    /**
     * The Iterable is raw, so each element reaches setReference with static type Object. The
     * overload chosen is therefore the one accepting Object, not the typed ones above.
     */
    default TeradataTrigger firedAtInstant(Iterable references){
        references.forEach(ref->setReference(TeradataKosTerms.firedAtInstant, ref));
        return this;
    }
    /**
     * Only NullPointerException is caught here, unlike the literal Supplier forms. Any other
     * exception from get or setReference reaches the caller.
     */
    @SuppressWarnings(value="unchecked")
    default TeradataTrigger firedAtInstant(Supplier supplier){
        try {
            setReference(TeradataKosTerms.firedAtInstant, supplier.get());
        } catch (NullPointerException npeIgnore) {}
        return this;
    }

    /**
     * Event references follow the same pattern with TriggerEventEnum constants, and validate
     * checks them against the TriggerEvent term.
     */
    default TeradataTrigger firedOnEvent(TeradataKosTerms.TriggerEventEnum reference){
        return (TeradataTrigger) setReference(TeradataKosTerms.firedOnEvent, reference);
    }
    default TeradataTrigger firedOnEvent(Resource reference){
        return (TeradataTrigger) setReference(TeradataKosTerms.firedOnEvent, reference);
    }
    default TeradataTrigger firedOnEvent(String reference){
        return (TeradataTrigger) setReference(TeradataKosTerms.firedOnEvent, reference);
    }
    default TeradataTrigger firedOnEvent(Iterable references){
        references.forEach(ref->setReference(TeradataKosTerms.firedOnEvent, ref));
        return this;
    }
    @SuppressWarnings(value="unchecked")
    default TeradataTrigger firedOnEvent(Supplier supplier){
        try {
            setReference(TeradataKosTerms.firedOnEvent, supplier.get());
        } catch (NullPointerException npeIgnore) {}
        return this;
    }

    /**
     * Evaluation-type references use TriggerKindEnum constants, and validate checks them against
     * the TriggerKind term.
     */
    default TeradataTrigger hasEvaluationType(TeradataKosTerms.TriggerKindEnum reference){
        return (TeradataTrigger) setReference(TeradataKosTerms.hasEvaluationType, reference);
    }
    default TeradataTrigger hasEvaluationType(Resource reference){
        return (TeradataTrigger) setReference(TeradataKosTerms.hasEvaluationType, reference);
    }
    default TeradataTrigger hasEvaluationType(String reference){
        return (TeradataTrigger) setReference(TeradataKosTerms.hasEvaluationType, reference);
    }
    default TeradataTrigger hasEvaluationType(Iterable references){
        references.forEach(ref->setReference(TeradataKosTerms.hasEvaluationType, ref));
        return this;
    }
    @SuppressWarnings(value="unchecked")
    default TeradataTrigger hasEvaluationType(Supplier supplier){
        try {
            setReference(TeradataKosTerms.hasEvaluationType, supplier.get());
        } catch (NullPointerException npeIgnore) {}
        return this;
    }

}
