/*
 * Pairs each integer character-type code with the RDF resource for that type; every constant
 * carries both, read through the two getters.
 */
package org.garvora.collectors.teradata;

import org.apache.jena.rdf.model.Resource;
import org.garvora.TeradataKosTerms;

public enum TeradataFunctionProcedureCharacterType {
	LATIN                (1  , TeradataKosTerms.LatinCharacter),
	UNICODE              (2  , TeradataKosTerms.UnicodeCharacter),
	KANJISJIS            (3  , TeradataKosTerms.KanjisjisCharacter),
	GRAPHIC              (4  , TeradataKosTerms.GraphicCharacter),
	KANJI1               (5  , TeradataKosTerms.Kanji1Character),
	/**
	 * Code 0 maps to the other-type term and is declared last, so ordinal() does not match the
	 * code; map codes through getCharacterType().
	 */
	OTHER_TYPE           (0  , TeradataKosTerms.OtherType);

    private final int characterType;
    private final Resource characterTypeResource;

    TeradataFunctionProcedureCharacterType(
            int characterType, Resource characterTypeResource
    ) {
        this.characterType = characterType;
        this.characterTypeResource = characterTypeResource;
    }

    public int getCharacterType() {
        return characterType;
    }

    public Resource getCharacterTypeResource() {
        return characterTypeResource;
    }
}
