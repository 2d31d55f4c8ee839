/*
 * Processes one streamed chat chunk: any "usage" object goes to the client's logUsage, then the
 * first choice's "delta" is read part by part. A web-search marker goes to the third listener as
 * true or false. Reasoning text, given as a plain string or as "thinking" blocks, is added to the
 * reasoning builder, and the first listener gets that builder's whole text. Answer text is added
 * to the answer builder, and other content items go to collectSources with the list. The builders
 * and list are held in fields, so they keep growing across calls on the same instance.
 */
package unnamed;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/** The chat client's stream processor: map() takes one streamed JSON chunk (moved here from ProcessorCallback kind 3). */
public final class StreamCallback implements ValueMapper {
    /**
     * Typed Object and cast back in map(): primary is the client, context the answer builder,
     * callback the reasoning builder, first the reasoning listener, second the source list, third
     * the web-search listener, fourth the answer listener.
     */
    public final Object primary;
    public final Object context;
    public final Object callback;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public StreamCallback(MistralChatClient mistralChatClient, StringBuilder sb, StringBuilder sb2, ValueMapper valueMapper, ArrayList arrayList, ValueMapper valueMapper2, ValueMapper valueMapper3) {
        this.primary = mistralChatClient;
        this.context = sb;
        this.callback = sb2;
        this.first = valueMapper;
        this.second = arrayList;
        this.third = valueMapper2;
        this.fourth = valueMapper3;
    }

    @Override
    public Object map(Object obj) {
        MistralChatClient mistralChatClient = (MistralChatClient) this.primary;
        StringBuilder sb = (StringBuilder) this.context;
        StringBuilder sb2 = (StringBuilder) this.callback;
        ValueMapper mapper5 = (ValueMapper) this.first;
        ArrayList arrayList = (ArrayList) this.second;
        ValueMapper mapper6 = (ValueMapper) this.third;
        ValueMapper mapper7 = (ValueMapper) this.fourth;
        JsonObject jsonObject = (JsonObject) obj;
        // A null chunk throws NullPointerException here.
        jsonObject.getClass();
        Object obj2 = jsonObject.get("usage");
        JsonObject usage = null;
        if (obj2 instanceof JsonObject) {
            usage = (JsonObject) obj2;
        }
        // A "usage" value that is not an object is ignored.
        if (usage != null) {
            mistralChatClient.logUsage(usage);
        }
        Object obj3 = jsonObject.get("choices");
        JsonArray choices = null;
        if (obj3 instanceof JsonArray) {
            choices = (JsonArray) obj3;
        }
        // Streamed updates arrive in the "delta" object of the first choice.
        JsonObject delta = null;
        if (choices != null) {
            // Only the first choice is read; with no choices or no object "delta" the chunk
            // changes nothing.
            JsonElement firstChoice = (JsonElement) CollectionUtils.firstOrNull(choices);
            if (firstChoice != null) {
                JsonObject choiceObject = firstChoice instanceof JsonObject ? (JsonObject) firstChoice : null;
                JsonElement deltaElement = choiceObject != null ? (JsonElement) choiceObject.get("delta") : null;
                if (deltaElement instanceof JsonObject) {
                    delta = (JsonObject) deltaElement;
                }
            }
        }
        if (delta != null) {
            // Answer length before this chunk, to tell at the end whether answer text was added;
            // reasoning text does not count.
            int length = sb.length();
            Object obj4 = delta.get("web_search");
            JsonPrimitive webSearch = null;
            if (obj4 instanceof JsonPrimitive) {
                webSearch = (JsonPrimitive) obj4;
            }
            // Only "start" (true) and "done" (false) reach the listener; any other value is
            // ignored.
            if (webSearch != null) {
                String value1 = MistralChatClient.stringValue(webSearch);
                if (value1 != null) {
                    if (value1.equals("start")) {
                        mapper6.map(Boolean.TRUE);
                    } else if (value1.equals("done")) {
                        mapper6.map(Boolean.FALSE);
                    }
                }
            }
            Object obj5 = delta.get("reasoning_content");
            JsonPrimitive reasoning = null;
            if (obj5 instanceof JsonPrimitive) {
                reasoning = (JsonPrimitive) obj5;
            }
            if (reasoning != null) {
                String reasoningText = MistralChatClient.stringValue(reasoning);
                // Empty pieces are skipped. The listener gets the accumulated reasoning, not the
                // piece: chunks "Let" then " me" give "Let", then "Let me".
                if (reasoningText != null && reasoningText.length() > 0) {
                    sb2.append(reasoningText);
                    mapper5.map(sb2.toString());
                }
            }
            // Content is either one string or an array of typed parts; any other shape adds
            // nothing.
            JsonElement element2 = (JsonElement) delta.get("content");
            if (element2 instanceof JsonPrimitive) {
                String value2 = MistralChatClient.stringValue((JsonPrimitive) element2);
                if (value2 != null) {
                    sb.append(value2);
                }
            } else if (element2 instanceof JsonArray) {
                for (JsonElement element : (Iterable<JsonElement>) (Iterable) element2) {
                    JsonObject d = element instanceof JsonObject ? (JsonObject) element : null;
                    if (d == null) {
                        continue;
                    }
                    JsonElement element3 = (JsonElement) d.get("type");
                    String value = element3 != null ? MistralChatClient.stringValue(JsonElements.jsonPrimitive(element3)) : null;
                    // A part without a "type" gets a null value here, matches neither branch, and
                    // goes to collectSources.
                    if (FreezerIconSource.areEqual(value, "thinking")) {
                        Object value3 = d.get("thinking");
                        JsonArray thinking = value3 instanceof JsonArray ? (JsonArray) value3 : null;
                        String str4;
                        if (thinking != null) {
                            ArrayList texts = new ArrayList<>();
                            for (JsonElement block : (List<JsonElement>) thinking) {
                                JsonObject blockObject = block instanceof JsonObject ? (JsonObject) block : null;
                                String blockText = null;
                                if (blockObject != null) {
                                    Object textValue = blockObject.get("text");
                                    JsonPrimitive textPrimitive = textValue instanceof JsonPrimitive ? (JsonPrimitive) textValue : null;
                                    if (textPrimitive != null) {
                                        blockText = MistralChatClient.stringValue(textPrimitive);
                                    }
                                }
                                if (blockText != null) {
                                    texts.add(blockText);
                                }
                            }
                            // Block texts are joined with no separator: blocks "a" and "b" give
                            // "ab". A missing or non-array "thinking" gives "", which is not
                            // appended and does not call the listener.
                            str4 = CollectionUtils.joinToString(texts, "", null, null, null, 62);
                        } else {
                            str4 = null;
                        }
                        if (str4 == null) {
                            str4 = "";
                        }
                        if (str4.length() > 0) {
                            sb2.append(str4);
                            mapper5.map(sb2.toString());
                        }
                    } else if (FreezerIconSource.areEqual(value, "text")) {
                        Object textValue2 = d.get("text");
                        JsonPrimitive jsonPrimitive3 = textValue2 instanceof JsonPrimitive ? (JsonPrimitive) textValue2 : null;
                        if (jsonPrimitive3 != null) {
                            String value4 = MistralChatClient.stringValue(jsonPrimitive3);
                            if (value4 != null) {
                                sb.append(value4);
                            }
                        }
                    } else {
                        // Parts of any other type are handed over for the client to pull sources
                        // into the list.
                        MistralChatClient.collectSources(d, arrayList);
                    }
                }
            }
            // If the answer was 10 characters and this chunk added 5, the listener gets all 15; an
            // empty content string leaves the length unchanged, so there is no call.
            if (sb.length() != length) {
                mapper7.map(sb.toString());
            }
        }
        return Unit.INSTANCE;

    }
}
