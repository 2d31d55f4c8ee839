package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

/**
 * The planner's request body (MistralChatClient.toRequestBody): the instructions go as a system message, an earlier
 * reply as the assistant's (without content when it was empty), a picture as an image part with its url.
 */
public class ChatRequestBodyTest {
    @Test
    public void eachMessageIsWrittenWithItsRole() {
        ChatRequest request = new ChatRequest(List.of(new SystemMessage("Plan things"),
                new UserMessage("this", List.of(new ImageRef("data:image/png;base64,AA"))),
                new AssistantMessage(""), new AssistantMessage("Done")), "low", null);
        String messages = MistralChatClient.Companion.toRequestBody(request, false).get("messages").toString();
        assertEquals("[{\"role\":\"system\",\"content\":\"Plan things\"},"
                + "{\"role\":\"user\",\"content\":[{\"type\":\"text\",\"text\":\"this\"},"
                + "{\"type\":\"image_url\",\"image_url\":{\"url\":\"data:image/png;base64,AA\"}}]},"
                + "{\"role\":\"assistant\"},{\"role\":\"assistant\",\"content\":\"Done\"}]", messages);
    }
}
