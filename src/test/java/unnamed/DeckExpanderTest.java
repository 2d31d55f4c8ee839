/*
 * Builds a planner reply with one step whose action content names a deck by id. It runs that reply
 * through IdResolver.resolve against a DeckStore holding one two-card deck. A known deck expands
 * into one step per card, each with its recall, answer and variants. An unknown id keeps the
 * original step and marks its content with deckIdError.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashSet;
import java.util.List;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeckExpanderTest {
    private static JsonObject reply(String deckId) {
        // The deck id is spliced straight into the JSON text, so it must not contain a quote or a
        // backslash.
        return (JsonObject) Json.Default.parseToJsonElement("{\"kind\":\"plan\",\"plan\":{\"name\":\"Spanish\",\"steps\":[{\"id\":\"s1\",\"name\":\"Card\","
                + "\"actions\":[{\"type\":\"HomeScreenWidget\",\"content\":{\"type\":\"SM2\",\"deckId\":\"" + deckId + "\",\"conditionId\":\"c1\"}}]}]}}");
    }

    private static JsonObject content(JsonElement step) {
        // Returns the content object of the step's first action; the casts throw if the resolved
        // JSON has a different shape.
        return (JsonObject) ((JsonObject) ((JsonArray) ((JsonObject) step).get("actions")).get(0)).get("content");
    }

    /** The planner's deck resolver: a step naming a held deck becomes one step per card; an unknown deck is flagged. */
    @Test
    public void deckStepBecomesOneStepPerCardAndAnUnknownDeckIsFlagged() {
        DeckStore decks = new DeckStore(1);
        // The deck is put straight into the store's items under the same id the reply uses.
        decks.items.put("deck_0001", new Deck("Spanish", List.of(
                new StoredCard("perro", "dog", List.of()), new StoredCard("gato", "cat", List.of("el gato")))));
        IdResolver resolver = new IdResolver(decks, (byte) 25);

        JsonObject expanded = (JsonObject) resolver.resolve(reply("deck_0001"), new LinkedHashSet<>());
        JsonArray steps = (JsonArray) ((JsonObject) expanded.get("plan")).get("steps");
        // Two cards give two steps, in card order.
        assertEquals(2, steps.size());
        // JsonPrimitive.toString keeps the quotes, hence "\"gato\"". Index 1 is the second card.
        assertEquals("\"gato\"", ((JsonObject) steps.get(1)).get("name").toString());
        // deckId is replaced by the card's recall, answer and variants, while type and conditionId
        // are kept; the check also fixes the key order.
        assertEquals("{\"type\":\"SM2\",\"conditionId\":\"c1\",\"recall\":\"gato\",\"answer\":\"cat\",\"variants\":[\"el gato\"]}",
                content(steps.get(1)).toString());

        JsonObject unknown = (JsonObject) resolver.resolve(reply("deck_0009"), new LinkedHashSet<>());
        JsonArray kept = (JsonArray) ((JsonObject) unknown.get("plan")).get("steps");
        assertEquals(1, kept.size());
        // The unknown id is echoed back under deckIdError, and the step list keeps its single
        // step.
        assertEquals("\"deck_0009\"", content(kept.get(0)).get("deckIdError").toString());
    }
}
